package org.garvobex.intercross.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.garvobex.intercross.R;

/**
 * The app's one activity: the header toolbar above a navigation host whose graph starts at the
 * cross tracker.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
