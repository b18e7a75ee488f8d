package app.fileimport;

/**
 * The outcome of choosing a file to import: FileSuccess carries the file, FileFailure the error.
 */
public abstract sealed class FileImportResult permits FileSuccess, FileFailure {
}
