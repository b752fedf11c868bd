/*
 * Detail screen for one pack. It shows the pack's supported version, size and price, and leads on
 * to downloading it or reading its description. Opening it sends a view-count request, and
 * EmptyResponseCallback discards the reply.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.common.BaseActivity;
import app.content.AppConfig;
import app.content.StringResponseListener;
import app.content.UniqueIdRequest;
import app.listeners.EmptyResponseCallback;
import app.listeners.TypedBackClickListener;
import app.models.ContentItem;
import app.network.ErrorListener;

import com.android.volley.toolbox.Volley;
import com.xcoder.textures.minecraftpe.R;

public final class NextActivity extends BaseActivity {

    public ContentItem dataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        dataModel = (ContentItem) getIntent().getSerializableExtra("dataModel");
        // Read once, then passed on to the download screen and sent with the view count.
        String dataType = getIntent().getStringExtra("dataType");
        ((TextView) findViewById(R.id.title)).setText(dataModel.dataName);
        ((TextView) findViewById(R.id.details)).setText("Minecraft " + dataModel.dataSupportVersion + " · " + dataModel.dataSize + " · " + dataModel.dataPrice);
        findViewById(R.id.back).setOnClickListener(new TypedBackClickListener(this, 1));
        // Passes both the item and the dataType, because DownloadActivity reads the dataType for
        // its download count.
        findViewById(R.id.download).setOnClickListener(v -> startActivity(new Intent(this, DownloadActivity.class).putExtra("dataModel", dataModel).putExtra("dataType", dataType)));
        // ReadActivity gets only the item.
        findViewById(R.id.read).setOnClickListener(v -> startActivity(new Intent(this, ReadActivity.class).putExtra("dataModel", dataModel)));
        // Counts the view on the server.
        AppConfig config = AppConfig.instance;
        EmptyResponseCallback callback = new EmptyResponseCallback();
        // Sent on every creation, so a screen rebuilt after, for example, a rotation counts
        // another view.
        Volley.newRequestQueue(this).add(new UniqueIdRequest(new ErrorListener(callback), new StringResponseListener(callback), config, dataModel.uniqueId, dataType, config.baseUrl + "/json/view-count"));
    }
}
