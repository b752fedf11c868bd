/*
 * Creates the LocalDataStore and AdPreferences that later screens read through static fields, then
 * sends the start button to the intro or to the dashboard.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.content.Intent;
import android.os.Bundle;

import app.common.BaseActivity;
import app.content.AdPreferences;
import app.content.LocalDataStore;

import com.xcoder.textures.minecraftpe.R;

public final class WelcomeActivity extends BaseActivity {

    // Shared with the later screens.
    public static LocalDataStore localDataStore;
    public static AdPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The application context is used so these static fields do not keep this activity alive.
        localDataStore = new LocalDataStore(getApplicationContext());
        prefs = new AdPreferences(getApplicationContext());
        // The intro is shown until it has been completed once.
        findViewById(R.id.start).setOnClickListener(v -> {
            // mcIntroduced is read from the same preferences; when it is false or absent, the
            // intro opens.
            startActivity(new Intent(this, prefs.prefs.getBoolean("mcIntroduced", false) ? DashboardActivity.class : IntroActivity.class));
            // finish keeps Back on the next screen from returning here.
            finish();
        });
    }
}
