package app.locale;

import androidx.preference.PreferenceManager;

import app.provider.AppSettings;

import e6.l_2;

import s6.j_2;

/**
 * kind 0 builds AppSettings, kind 1 uses requireContext, and any other kind refreshes the list.
 */
public final class ProviderLambda extends j_2 implements r6.a_2 {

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
                // requireContext throws when detached, unlike getContext in case 0.
                return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
            default:
                fragment.refreshItems();
                return l_2.a;
        }
    }
}
