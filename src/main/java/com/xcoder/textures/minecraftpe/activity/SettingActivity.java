/*
 * Settings screen in which only the back button is wired, to SettingBackListener.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.os.Bundle;

import app.common.BaseActivity;
import app.listeners.SettingBackListener;

import com.xcoder.textures.minecraftpe.R;

public final class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.back).setOnClickListener(new SettingBackListener(this));
    }
}
