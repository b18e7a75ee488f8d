/*
 * Base fragment for the locale screens: on creation it launches the text-to-speech voice-data
 * check. ResultCallback builds a LocaleProvider session once the check passes or the install
 * screen returns. The session's engine is shut down in onDestroy. prefs and settings are lazies
 * built by ProviderLambda kinds 1 and 0, and subclasses supply refreshItems.
 */
package app.locale;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.provider.LocaleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLocaleFragment extends Fragment {

    /**
     * Default shared preferences, created on first use; creating them needs an attached context.
     */
    public final Lazy prefs;

    public final Lazy settings;

    public LocaleProvider session;

    public final ActivityResultLauncher<Intent> enableLauncher;

    public final ActivityResultLauncher<Intent> settingsLauncher;

    public BaseLocaleFragment(int layoutRes) {
        super(layoutRes);
        ProviderLambda entry = new ProviderLambda(this, 1);
        prefs = LazyKt.lazy(entry);
        entry = new ProviderLambda(this, 0);
        settings = LazyKt.lazy(entry);
        // Launchers are registered in the constructor because AndroidX requires registration
        // before the fragment reaches the CREATED state.
        ActivityResultLauncher<Intent> localeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(localeLauncher, "registerForActivityResul\u2026  setup()\n        }\n    }");
        enableLauncher = localeLauncher;
        localeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(localeLauncher, "registerForActivityResul\u2026{\n\n        setup()\n\n    }");

        settingsLauncher = localeLauncher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = LocaleProvider.checkIntent;
        enableLauncher.launch(intent);
    }

    @Override
    public final void onDestroy() {
        LocaleProvider provider;
        super.onDestroy();
        provider = this.session;
        // session stays null until a result callback has built it, so a fragment that never got a
        // result has no engine to shut down.
        if(provider != null) {
            Log.d(LocaleProvider.TAG, "Closing");
            try {
                provider.engine.shutdown();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public abstract void refreshItems();
}
