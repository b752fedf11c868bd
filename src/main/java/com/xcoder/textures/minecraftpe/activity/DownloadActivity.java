/*
 * Pack screen that asks for confirmation, downloads the file and then moves on to the install
 * screen. The download button opens a dialog whose OK goes to DownloadDialogConfirmListener, along
 * with this activity and the dialog. onCreate builds the request queue once and keeps it in a
 * field, because startDownload's completion step reuses it after the file arrives.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import app.common.BaseActivity;
import app.common.DialogHelper;
import app.common.Downloader;
import app.content.AppConfig;
import app.content.DeviceUniqueIdRequest;
import app.content.StringResponseListener;
import app.listeners.DownloadDialogConfirmListener;
import app.listeners.EmptyResponseCallback;
import app.listeners.TypedBackClickListener;
import app.listeners.TypedPurchaseClickListener;
import app.models.ContentItem;
import app.network.ErrorListener;
import app.utils.FileUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.xcoder.textures.minecraftpe.R;

import java.io.File;

public final class DownloadActivity extends BaseActivity {

    public ContentItem dataModel;
    /**
     * Set only by startDownload; InstallActivity receives this name alone, not a path.
     */
    public String fileName;
    /**
     * Lives as long as the screen, because the download completion runs later and needs it.
     */
    public RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        dataModel = (ContentItem) getIntent().getSerializableExtra("dataModel");
        queue = Volley.newRequestQueue(this);
        ((TextView) findViewById(R.id.title)).setText(dataModel.dataName);
        findViewById(R.id.back).setOnClickListener(new TypedBackClickListener(this, 0));
        findViewById(R.id.premium).setOnClickListener(new TypedPurchaseClickListener(this, 0));
        findViewById(R.id.download).setOnClickListener(v -> {
            // The prompt uses the server's size text as given, e.g. "Download Stone (2 MB)?".
            Dialog dialog = DialogHelper.create(this, "Download " + dataModel.dataName + " (" + dataModel.dataSize + ")?");
            dialog.findViewById(R.id.ok).setOnClickListener(new DownloadDialogConfirmListener(this, dialog));
            dialog.show();
        });
    }

    /**
     * Fetches the pack's bundle into the base directory, counts the download on the server, then
     * opens the install screen.
     */
    public void startDownload() {
        // For example, a bundle URL ending in /packs/stone.mcpack gives the name stone.mcpack, and
        // it is stored in the base directory under that name.
        fileName = Uri.parse(dataModel.dataBundle).getLastPathSegment();
        // The completion runs on the main thread only after a successful copy; if the download
        // fails, no count is sent and the install screen never opens.
        Downloader.download(dataModel.dataBundle, new File(FileUtils.getBaseDirectory(this), fileName), () -> {
            AppConfig config = AppConfig.instance;
            EmptyResponseCallback callback = new EmptyResponseCallback();
            // The dataType comes from this screen's intent, which NextActivity fills;
            // EmptyResponseCallback handles both the reply and any error.
            queue.add(new DeviceUniqueIdRequest(new ErrorListener(callback), new StringResponseListener(callback), config, dataModel.uniqueId, getIntent().getStringExtra("dataType"), config.baseUrl + "/json/download-count"));
            // The install screen opens at once, without waiting for the count request to finish.
            startActivity(new Intent(this, InstallActivity.class).putExtra("fileName", fileName));
        });
    }
}
