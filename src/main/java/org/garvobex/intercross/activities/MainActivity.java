package org.garvobex.intercross.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.garvobex.intercross.R;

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
}
