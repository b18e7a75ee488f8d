package app.fileimport;

import android.app.Activity;

import callback.ImportCallback;
import callback.ComponentScope;
import dialog.DismissClickListener;
import listener.ImportClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports an import result to the scope. Only for a FileSuccess does it also show a dialog whose
 * positive button passes control to the callback.
 */
public final class SuccessDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComponentScope scope;

    public final FileImportResult result;

    public final ImportCallback callback;

    public SuccessDialogCoroutine(ComponentScope componentScope, FileImportResult fileImportResult, ImportCallback importCallback, Continuation<Object> continuation) {
        super(2, continuation);
        this.scope = componentScope;
        this.result = fileImportResult;
        this.callback = importCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileImportResult fileImportResult = this.result;
        ImportCallback importCallback = this.callback;
        // Makes a fresh copy bound to the new continuation. The incoming value is ignored, and
        // only the captured scope, result and callback carry over.
        return new SuccessDialogCoroutine(this.scope, fileImportResult, importCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessDialogCoroutine) create((B6.w_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ComponentScope componentScope = this.scope;
        FileImportResult fileImportResult = this.result;
        // The scope is notified for every result, before any dialog appears.
        componentScope.onResult(fileImportResult);
        // After a successful import, ask whether to continue with the imported file
        if (fileImportResult instanceof FileSuccess) {
            // The scope's context must be an Activity here. Any other Context fails this cast with
            // ClassCastException.
            Activity activity = (Activity) componentScope.context;
            new h.k_2(activity).setTitle(activity.getString(2132017855)).d(activity.getString(2132017854)).e(activity.getString(2132017774), new DismissClickListener(11)).h(activity.getString(2132017782), new ImportClickListener(3, this.callback)).i();
        }
        return Unit.INSTANCE;
    }
}
