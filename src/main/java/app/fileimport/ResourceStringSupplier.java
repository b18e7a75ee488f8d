package app.fileimport;

import androidx.preference.PreferenceManager;

import kotlin.collections.CollectionsKt;

/**
 * Result depends on kind. Kind 0 joins the settings items with joinToString, kind 1 passes the context
 * to getDefaultSharedPreferences, and kind 2 builds a FileSettings. Kinds 3 to 18 return fixed resource strings.
 */
public final class ResourceStringSupplier implements r6.a_2 {

    public final int kind;

    public final ImportSettings settings;

    public ResourceStringSupplier(ImportSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ImportSettings importSettings = this.settings;
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                s6.i.f(importSettings, "this$0");
                return CollectionsKt.joinToString(importSettings.items, ",", "", "", -1, "...", null);
            case 1:
                s6.i.f(importSettings, "this$0");
                return PreferenceManager.getDefaultSharedPreferences(importSettings.context);
            case 2:
                s6.i.f(importSettings, "this$0");
                return new FileSettings(importSettings.context);
            case 3:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019399);
            case 4:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019400);
            case 5:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019605);
            case 6:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019607);
            case 7:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019608);
            case 8:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019606);
            case 9:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019611);
            case 10:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019610);
            case 11:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019609);
            case 12:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132019398);
            case 13:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017564);
            case 14:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017565);
            case 15:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017559);
            case 16:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017560);
            case 17:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017567);
            case 18:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017561);
            // Every kind outside 0 to 18, including negative values, returns this last string
            // instead of failing.
            default:
                s6.i.f(importSettings, "this$0");
                return importSettings.context.getString(2132017570);
        }
    }
}
