/*
 * Supplies the two values FileImportHelper builds lazily: a Function0 whose invoke result is
 * picked by the kind fixed at construction, reading the helper's context each time it runs.
 */
package app.fileimport;

import androidx.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds FileImportHelper's dependencies from its context. Kind 0 goes through getDefaultSharedPreferences, and any
 * other kind creates a FileSettings.
 */
public final class DependencySupplier implements Function0<Object> {

    public final int kind;

    public final FileImportHelper helper;

    public DependencySupplier(FileImportHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        // invoke builds a new object on every call, so only the Lazy wrapping this supplier makes
        // the result a single shared instance per helper.
        FileImportHelper fileImportHelper = this.helper;
        switch (this.kind) {
            case 0:
                // Fails fast with an exception if the helper is null, before its context is read.
                Intrinsics.checkNotNullParameter(fileImportHelper, "this$0");
                return PreferenceManager.getDefaultSharedPreferences(fileImportHelper.context);
            default:
                Intrinsics.checkNotNullParameter(fileImportHelper, "this$0");
                return new FileSettings(fileImportHelper.context);
        }
    }
}
