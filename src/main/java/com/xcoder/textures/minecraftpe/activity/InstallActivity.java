/*
 * Final step of the flow: it shows the downloaded file's name and, after the user confirms, hands
 * the dialog to InstallApkListener.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.common.BaseActivity;
import app.common.DialogHelper;
import app.listeners.InstallApkListener;
import app.listeners.InstallBackListener;

import com.xcoder.textures.minecraftpe.R;

public final class InstallActivity extends BaseActivity {

    public String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        // Only the name arrives here; DownloadActivity wrote the file into FileUtils' base
        // directory.
        fileName = getIntent().getStringExtra("fileName");
        ((TextView) findViewById(R.id.title)).setText(fileName);
        findViewById(R.id.back).setOnClickListener(new InstallBackListener(this));
        findViewById(R.id.install).setOnClickListener(v -> {
            Dialog dialog = DialogHelper.create(this, "Open " + fileName + " in Minecraft?");
            // InstallApkListener gets this activity and the dialog, so it can reach fileName and
            // close the prompt.
            dialog.findViewById(R.id.ok).setOnClickListener(new InstallApkListener(this, dialog));
            dialog.show();
        });
    }
}
