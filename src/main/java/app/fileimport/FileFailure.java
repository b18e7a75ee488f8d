package app.fileimport;

/**
 * Import result for a file that could not be had (missing or unreadable).
 */
public final class FileFailure extends FileImportResult {

    public final Exception error;

    public FileFailure(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(error=" + error + ")";
    }
}
