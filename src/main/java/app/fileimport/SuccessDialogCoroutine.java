/*
 * Coroutine body that hands an import result to a ComponentScope and, when the import succeeded,
 * shows a dialog offering to go on with the file. create makes a fresh copy bound to each
 * continuation, invoke runs that copy at once with Unit, and invokeSuspend does all the work in
 * one step with no suspension point.
 */
package app.fileimport;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import callback.ImportCallback;
import callback.ComponentScope;
import dialog.DismissClickListener;
import listener.ImportClickListener;

import org.garvobex.intercross.R;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuccessDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComponentScope scope;

    public final FileImportResult result;

    public final ImportCallback callback;

    public SuccessDialogCoroutine(ComponentScope scope, FileImportResult result, ImportCallback callback, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.scope = scope;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileImportResult fileImportResult = this.result;
        ImportCallback importCallback = this.callback;
        // The value argument is not used; the copy keeps this instance's scope, result and
        // callback.
        return new SuccessDialogCoroutine(this.scope, fileImportResult, importCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The CoroutineScope argument only passes the cast; the body uses the ComponentScope
        // stored in the field.
        return ((SuccessDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any side effect.
        ResultKt.throwOnFailure(result);
        ComponentScope componentScope = this.scope;
        FileImportResult fileImportResult = this.result;
        // Every result, success or not, reaches onResult before any dialog appears.
        componentScope.onResult(fileImportResult);
        // After a successful import, ask whether to continue with the imported file
        if (fileImportResult instanceof FileSuccess) {
            // The scope's context must be an Activity, or this cast throws ClassCastException, and
            // the dialog must be shown on the main thread.
            Activity activity = (Activity) componentScope.context;
            // Only the positive button carries the callback; the title, message and both labels
            // come from string resources.
            new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.import_success_title)).setMessage(activity.getString(R.string.import_success_message)).setNegativeButton(activity.getString(R.string.import_success_cancel), new DismissClickListener(11)).setPositiveButton(activity.getString(R.string.import_success_import), new ImportClickListener(3, this.callback)).show();
        }
        return Unit.INSTANCE;
    }
}
