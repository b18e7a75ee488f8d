package app.callbacks;

/**
 * firebase-common's LibraryVersionComponent.VersionExtractor as the shrinker merged it: kind picks
 * which version value it extracts (15 target SDK, 16 min SDK, 17 device type, else installer).
 */
public final class PrinterException {
    public final int kind;

    public PrinterException(int kind) {
        this.kind = kind;
    }
}
