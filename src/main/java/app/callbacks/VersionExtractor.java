package app.callbacks;

/**
 * firebase-common's LibraryVersionComponent.VersionExtractor, its variants in one class: kind picks
 * which version value it extracts (15 target SDK, 16 min SDK, 17 device type, else installer).
 */
public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
