/*
 * Opening menu: each content button opens MainActivity for one data type, and a third button opens
 * settings.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.common.BaseActivity;

import com.xcoder.textures.minecraftpe.R;

public final class DashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Each data type's button is labelled with the type that it opens.
        View.OnClickListener openDataType = v -> startActivity(new Intent(this, MainActivity.class).putExtra("dataType", ((Button) v).getText().toString()));
        // Changing either button's label also changes the dataType sent to MainActivity and from
        // there to the server.
        findViewById(R.id.textures).setOnClickListener(openDataType);
        findViewById(R.id.addons).setOnClickListener(openDataType);
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }
}
