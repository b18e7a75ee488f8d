package org.garvobex.intercross.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Where the app's storage directory is defined. */
public class DefineStorageActivity extends AppCompatActivity {
}
