/*
 * Hosts a three-page ViewPager2 wizard, and the done button records completion under DONE_KEY in
 * the default shared preferences before finishing. Page 0 is SetupFragment, page 1 is a
 * LocaleFragment that holds the pager, and any other position is TtsLanguageFragment.
 */
package org.garvobex.intercross.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.locale.LocaleFragment;
import app.setup.SetupFragment;
import app.tts.TtsLanguageFragment;

import org.garvobex.intercross.R;

/**
 * The first-run wizard: the required setup, the text-to-speech language, then a page that speaks
 * with it. Done closes it for good.
 */
public class AppIntroActivity extends AppCompatActivity {

    /**
     * MainActivity reads this key to decide whether the wizard opens on a fresh start.
     */
    public static final String DONE_KEY = "org.garvobex.intercross.INTRO_DONE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);
        ViewPager2 pager = findViewById(R.id.intro_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new SetupFragment() : position == 1 ? new LocaleFragment(pager) : new TtsLanguageFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // After a recreation, fragments the adapter restores are not built again by
        // createFragment, so a restored LocaleFragment is handed the new pager here.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof LocaleFragment) ((LocaleFragment) restored).viewPager = pager;
        }
        findViewById(R.id.intro_done).setOnClickListener(view -> {
            // apply updates the in-memory preferences at once, so the flag is already set when
            // finish runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(DONE_KEY, true).apply();
            finish();
        });
    }
}
