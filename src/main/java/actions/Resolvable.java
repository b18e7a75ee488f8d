package actions;

/** A link or action that is carried out when resolved. */
public interface Resolvable {
    void resolve();
}
