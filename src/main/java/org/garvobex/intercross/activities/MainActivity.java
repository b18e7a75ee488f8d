package org.garvobex.intercross.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.garvobex.intercross.R;
import org.garvobex.intercross.fragments.CrossTrackerFragment;

import permissions.AfterGrant;

/**
 * The app's one activity: the header toolbar above a navigation host whose graph starts at the
 * cross tracker. Its layout is bound through data binding (HeaderToolbarBinding).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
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
