package app.fileimport;

import Z2.G0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds FileImportHelper's dependencies from its context. Kind 0 goes through G0_2.a, and any
 * other kind creates a FileSettings.
 */
public final class DependencySupplier implements Function0<Object> {

    public final int kind;

    public final FileImportHelper helper;

    public DependencySupplier(FileImportHelper fileImportHelper, int i) {
        this.kind = i;
        this.helper = fileImportHelper;
    }

    @Override
    public final Object invoke() {
        FileImportHelper fileImportHelper = this.helper;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fileImportHelper, "this$0");
                return G0_2.a(fileImportHelper.context);
            default:
                Intrinsics.checkNotNullParameter(fileImportHelper, "this$0");
                return new FileSettings(fileImportHelper.context);
        }
    }
}
