package dialog;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import org.garvobex.intercross.fragments.CrossTrackerFragment;

import java.io.FileNotFoundException;

import app.fileimport.FileFailure;
import app.fileimport.FileImportResult;
import app.fileimport.FileSuccess;
import app.fileimport.SuccessDialogCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the file chosen for import to the import screen: a file that exists is a success, a
 * missing one a failure, and the result goes to the screen's import scope.
 */
public final class FileImportListener implements Function1<Object, Object> {

    public final int kind;

    public final Fragment fragment;

    public FileImportListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object chosen) {
        CrossTrackerFragment host = (CrossTrackerFragment) fragment;
        DocumentFile file = (DocumentFile) chosen;
        FileImportResult result = file != null && file.exists() ? new FileSuccess(file)
                : new FileFailure(new FileNotFoundException(String.valueOf(file == null ? null : file.getUri())));
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SuccessDialogCoroutine(host.importScope, result, host, null));
        return Unit.INSTANCE;
    }
}
