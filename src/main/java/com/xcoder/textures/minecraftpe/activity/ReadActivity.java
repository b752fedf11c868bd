/*
 * Shows one pack's name and full description, taken from the dataModel extra.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.common.BaseActivity;
import app.listeners.TypedPurchaseClickListener;
import app.models.ContentItem;

import com.xcoder.textures.minecraftpe.R;

public final class ReadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // Needs the dataModel extra, which NextActivity supplies.
        ContentItem dataModel = (ContentItem) getIntent().getSerializableExtra("dataModel");
        ((TextView) findViewById(R.id.title)).setText(dataModel.dataName);
        ((TextView) findViewById(R.id.text)).setText(dataModel.dataDescription);
        // The back button uses TypedPurchaseClickListener, the class DownloadActivity uses for its
        // premium button, here with the argument 1.
        findViewById(R.id.back).setOnClickListener(new TypedPurchaseClickListener(this, 1));
    }
}
