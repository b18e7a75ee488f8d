/*
 * Each listener does one fixed job chosen by kind: 0 opens the entry's primaryUrl and 1 its
 * secondaryUrl with a VIEW intent, and any other value shows details through LinkItem.openDetails.
 * Failures to start the activity are swallowed, so a click that no app can handle does nothing.
 */
package app.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * يفتح أحد الرابطين أو التفاصيل حسب النوع
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final LinkItem owner;
    public final Context context;

    /**
     * Arguments come as item, context, kind, unlike the field order kind, owner, context.
     */
    public LinkClickListener(LinkItem item, Context context, int kind) {
        this.kind = kind;
        this.owner = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context ctx = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
                String url = this.owner.entry.primaryUrl;
                try {
                    // A null url makes Uri.parse throw and a uri no app handles makes
                    // startActivity throw; both are caught, leaving the click without effect.
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                }
                return;
            case 1:
                Context ctx2 = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
                String url2 = this.owner.entry.secondaryUrl;
                try {
                    ctx2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                } catch (Exception e2) {
                }
                return;
            default:
                Context ctx3 = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx3, "ctx");
                LinkItem item = this.owner;
                // openDetails is static, so the item is passed explicitly along with its own
                // config and entry.
                LinkItem.openDetails(item, ctx3, item.config, item.entry);
                return;
        }
    }
}
