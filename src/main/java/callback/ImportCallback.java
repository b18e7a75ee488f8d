package callback;

/**
 * Goes on with an imported file once the user confirms the import.
 */
public interface ImportCallback {
    void onImport();
}
