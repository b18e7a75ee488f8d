package org.garvobex.intercross.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import app.meta.MetaRepository;
import app.meta.MetaSeedLauncher;

import app.ar.SwitchRunnable;

import com.bytehamster.lib.preferencesearch.SearchPreferenceFragment;
import com.bytehamster.lib.preferencesearch.SearchPreferenceResult;
import com.bytehamster.lib.preferencesearch.SearchPreferenceResultListener;

import info.InfoDialogBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.garvobex.intercross.R;
import org.garvobex.intercross.data.IntercrossDatabase;
import org.garvobex.intercross.data.fts.CrossesDatabase;
import org.garvobex.intercross.fragments.CrossTrackerFragment;

import permissions.AfterGrant;

/**
 * The app's one activity: the header toolbar above a navigation host whose graph starts at the
 * cross tracker. Its layout is bound through data binding (HeaderToolbarBinding). On the first run
 * it opens the setup wizard; the toolbar's menu opens the about screen, the changelog and the
 * Bluetooth screens. It opens the app's two databases and, on a fresh start, seeds the default
 * metadata properties.
 */
public class MainActivity extends AppCompatActivity implements SearchPreferenceResultListener {
    /** The request code of the app's runtime-permission requests. */
    public static final int REQUEST_CODE = 100;

    public IntercrossDatabase database;

    public CrossesDatabase crossesDatabase;

    public MetaRepository metaRepository;

    /** The settings screen shown last; a settings-search result opens its preference there. */
    public PreferenceFragmentCompat preferencesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = Room.databaseBuilder(getApplicationContext(), IntercrossDatabase.class, "intercross.db").build();
        crossesDatabase = Room.databaseBuilder(getApplicationContext(), CrossesDatabase.class, "crosses.db").build();
        metaRepository = new MetaRepository(database.metadataDao());
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The settings search page lies above the navigation, so back closes it first.
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof SearchPreferenceFragment) {
                getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        manager.popBackStack("SearchPreferenceFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                });
            }
        });
        if (savedInstanceState == null) {
            MetaSeedLauncher seeder = new MetaSeedLauncher(this);
            Function2<Object, Continuation<Object>, Object> seeding = (scope, continuation) -> seeder.launchSeeding(continuation);
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) seeding);
        }
        if (savedInstanceState == null && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean(AppIntroActivity.DONE_KEY, false)) {
            startActivity(new Intent(this, AppIntroActivity.class));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main_toolbar);
        toolbar.inflateMenu(R.menu.bluetooth_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new app.clicks.ClickHandler(7, this));
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_about) {
                ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                        .getNavController().navigate(R.id.about);
            } else if (item.getItemId() == R.id.action_settings || item.getItemId() == R.id.action_brapi_import) {
                ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController()
                        .navigate(item.getItemId() == R.id.action_settings ? R.id.database_preferences : R.id.brapi_wishlist_import);
            } else if (item.getItemId() == R.id.barcode_scan) {
                // Mode 1 looks the scanned code up: the event opens, a parent's crosses are listed.
                ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController()
                        .navigate(R.id.barcode_scan, BundleKt.bundleOf(new kotlin.Pair<>("mode", 1)));
            } else if (item.getItemId() == R.id.action_changelog) {
                InfoDialogBuilder changelog = new InfoDialogBuilder();
                changelog.showNegativeButton = true;
                changelog.releasesToShow = 2;
                changelog.show(this);
            } else {
                ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                        .getNavController().navigate(item.getItemId());
            }
            return true;
        });
    }

    @Override
    public void onSearchResultClicked(SearchPreferenceResult result) {
        new SwitchRunnable(this, 4, result).run();
    }

    /** A grant runs the shown screen's import step that asked for it again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment shown = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (shown instanceof CrossTrackerFragment) {
            AfterGrant.run(((CrossTrackerFragment) shown).importHelper, requestCode, grantResults, shown);
        }
    }
}
