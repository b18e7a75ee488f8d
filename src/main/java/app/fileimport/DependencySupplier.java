package app.fileimport;

import androidx.preference.PreferenceManager;

/**
 * Builds FileImportHelper's dependencies from its context. Kind 0 goes through getDefaultSharedPreferences, and any
 * other kind creates a FileSettings.
 */
public final class DependencySupplier implements r6.a_2 {

    public final int kind;

    public final FileImportHelper helper;

    public DependencySupplier(FileImportHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        FileImportHelper fileImportHelper = this.helper;
        switch (this.kind) {
            case 0:
                s6.i.f(fileImportHelper, "this$0");
                return PreferenceManager.getDefaultSharedPreferences(fileImportHelper.context);
            default:
                s6.i.f(fileImportHelper, "this$0");
                return new FileSettings(fileImportHelper.context);
        }
    }
}
