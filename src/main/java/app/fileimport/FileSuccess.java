/*
 * Success case of FileImportResult, carrying the picked DocumentFile so code such as
 * SuccessDialogCoroutine can tell it apart by type.
 */
package app.fileimport;

import androidx.documentfile.provider.DocumentFile;
import kotlin.jvm.internal.Intrinsics;

/**
 * Import result that carries the picked file. Equality and hash depend only on that file's uri.
 */
public final class FileSuccess extends FileImportResult {

    public final DocumentFile file;

    public FileSuccess(DocumentFile file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSuccess)) {
            return false;
        }
        FileSuccess fileSuccess = (FileSuccess) obj;
        // Two instances wrapping different DocumentFile objects with the same uri compare equal;
        // file must be non-null or getUri throws.
        return Intrinsics.areEqual(this.file.getUri(), fileSuccess.file.getUri());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both read only the uri.
        return this.file.getUri().hashCode();
    }

    @Override
    public final String toString() {
        return "Success(file=" + this.file.getUri() + ")";
    }
}
