/*
 * Receives the results of the two launchers of BaseLocaleFragment, chosen by kind: 0 for the
 * voice-data check, and any other value for the return from installIntent. Both paths store a new
 * LocaleProvider in the fragment's session. They pass it a kind 2 ProviderLambda so the provider
 * can call refreshItems.
 */
package app.locale;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.provider.LocaleProvider;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final int kind;

    public final BaseLocaleFragment fragment;

    public ResultCallback(BaseLocaleFragment baseLocaleFragment, int kind) {
        this.kind = kind;
        fragment = baseLocaleFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch(kind) {
            case 0:
                BaseLocaleFragment fragment = this.fragment;
                // For kind 0, any result code other than CHECK_VOICE_DATA_PASS launches
                // installIntent; a pass builds the provider.
                if(result.getResultCode() != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    fragment.settingsLauncher.launch(LocaleProvider.installIntent);
                } else {
                    Context context = fragment.getContext();
                    // getContext is null once the fragment is detached, and no session is built
                    // then.
                    if(context != null) {
                        LocaleProvider session = new LocaleProvider(context, new ProviderLambda(fragment, 2));
                        fragment.session = session;
                    }

                }
                return;
            default:
                fragment = this.fragment;
                Context context = fragment.getContext();
                // The result code is not read here: the provider is built after the install screen
                // whatever that screen returned.
                if(context != null) {
                    LocaleProvider session = new LocaleProvider(context, new ProviderLambda(fragment, 2));
                    fragment.session = session;
                }

                return;
        }
    }
}
