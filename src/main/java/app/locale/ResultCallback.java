package app.locale;

import android.content.Context;

import app.provider.LocaleProvider;

/**
 * Shared callback: kind 0 serves enableLauncher, and any other kind serves settingsLauncher.
 */
public final class ResultCallback implements e.b_2 {

    public final int kind;

    public final BaseLocaleFragment fragment;

    public ResultCallback(BaseLocaleFragment baseLocaleFragment, int kind) {
        this.kind = kind;
        fragment = baseLocaleFragment;
    }

    @Override
    public final void b(Object object) {
        e.a_2 result;
        switch(kind) {
            case 0:
                result = (e.a_2)object;
                BaseLocaleFragment fragment = this.fragment;
                // For kind 0, any r other than 1 launches installIntent; r == 1 builds the
                // provider.
                if(result.r != 1) {
                    fragment.settingsLauncher.a(LocaleProvider.installIntent);
                } else {
                    Context context = fragment.getContext();
                    // getContext() is null once detached, and then no provider is created.
                    if(context != null) {
                        LocaleProvider session = new LocaleProvider(context, new ProviderLambda(fragment, 2));
                        fragment.session = session;
                    }

                }
                return;
            // Any other kind builds the provider whatever the result holds.
            default:
                result = (e.a_2)object;
                fragment = this.fragment;
                Context context = fragment.getContext();
                if(context != null) {
                    // ProviderLambda kind 2 makes the provider call refreshItems.
                    LocaleProvider session = new LocaleProvider(context, new ProviderLambda(fragment, 2));
                    fragment.session = session;
                }

                return;
        }
    }
}
