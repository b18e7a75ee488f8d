/*
 * Computes values for ImportSettings on demand, one per kind, reading that object's items and
 * context each time invoke runs.
 */
package app.fileimport;

import androidx.preference.PreferenceManager;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result depends on kind. Kind 0 joins the settings items with joinToString, kind 1 passes the context
 * to getDefaultSharedPreferences, and kind 2 builds a FileSettings. Kinds 3 to 18 return fixed resource strings.
 */
public final class ResourceStringSupplier implements Function0<Object> {

    /**
     * Fixed at construction and selects the branch invoke takes.
     */
    public final int kind;

    public final ImportSettings settings;

    public ResourceStringSupplier(ImportSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ImportSettings importSettings = this.settings;
        switch (this.kind) {
            case 0:
                // Fails fast with an exception if settings is null; every branch repeats this
                // check before touching the object.
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                // Separator comma, empty prefix and postfix, limit -1 meaning no limit, so the
                // ellipsis never appears, and no transform, so each item uses toString: items a,
                // b, c give a,b,c and an empty list gives an empty string.
                return CollectionsKt.joinToString(importSettings.items, ",", "", "", -1, "...", null);
            case 1:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                // Kinds 1 and 2 build a new object on every invoke, so reuse depends on the caller
                // keeping the result.
                return PreferenceManager.getDefaultSharedPreferences(importSettings.context);
            case 2:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                return new FileSettings(importSettings.context);
            case 3:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                // Each lookup resolves through the context's current configuration, so the
                // returned text follows its locale.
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
            default:
                Intrinsics.checkNotNullParameter(importSettings, "this$0");
                // Any kind outside 0 to 18, negatives included, returns this resource string.
                return importSettings.context.getString(2132017570);
        }
    }
}
