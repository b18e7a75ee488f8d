package app.fileimport;

import Z2.G0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result depends on kind. Kind 0 joins the settings items with f6.j_2.V, kind 1 passes the context
 * to G0_2.a, and kind 2 builds a FileSettings. Kinds 3 to 18 return fixed resource strings.
 */
public final class ResourceStringSupplier implements Function0<Object> {

    public final int kind;

    public final ImportSettings settings;

    public ResourceStringSupplier(ImportSettings importSettings, int i) {
        this.kind = i;
        this.settings = importSettings;
    }

    @Override
    public final Object invoke() {
        ImportSettings importSettings = this.settings;
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return f6.j_2.V(importSettings.items, ",", null, null, null, 62);
            case 1:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return G0_2.a(importSettings.context);
            case 2:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return new FileSettings(importSettings.context);
            case 3:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019399);
            case 4:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019400);
            case 5:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019605);
            case 6:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019607);
            case 7:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019608);
            case 8:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019606);
            case 9:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019611);
            case 10:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019610);
            case 11:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019609);
            case 12:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132019398);
            case 13:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017564);
            case 14:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017565);
            case 15:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017559);
            case 16:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017560);
            case 17:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017567);
            case 18:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017561);
            // Every kind outside 0 to 18, including negative values, returns this last string
            // instead of failing.
            default:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return importSettings.context.getString(2132017570);
        }
    }
}
