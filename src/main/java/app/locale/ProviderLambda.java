/*
 * Zero-argument function whose invoke depends on kind: 0 builds AppSettings from the fragment's
 * context, 1 returns the default shared preferences, and any other value calls the fragment's
 * refreshItems and returns Unit.
 */
package app.locale;

import androidx.preference.PreferenceManager;

import app.provider.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda<Object> implements Function0<Object> {

    public final BaseLocaleFragment fragment;
    public final int kind;

    public ProviderLambda(BaseLocaleFragment baseLocaleFragment, int kind) {
        super(0);
        this.kind = kind;
        fragment = baseLocaleFragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return new AppSettings(fragment.getContext());
            case 1:
                // requireContext throws if the fragment is not attached.
                return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
            default:
                fragment.refreshItems();
                return Unit.INSTANCE;
        }
    }
}
