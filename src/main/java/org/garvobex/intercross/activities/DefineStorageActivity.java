package org.garvobex.intercross.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tabs.StorageTabsFragment;

/** Where the app's storage directory is defined: the storage screen (its directory and files tabs). */
public class DefineStorageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new StorageTabsFragment()).commit();
        }
    }
}
