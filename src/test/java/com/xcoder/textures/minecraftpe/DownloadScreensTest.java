/*
 * Opens the download screen from a detail screen for one item whose file lives on the test content
 * server. The first test cancels the download dialog, then confirms it, and checks the saved
 * bytes, the server's download count and the view intent the install screen starts. The second
 * goes to the purchasing screen, where the subscribe answer says unpaid, and closes every screen
 * on the way back.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.models.ContentItem;
import app.utils.FileUtils;

import com.xcoder.textures.minecraftpe.activity.DownloadActivity;
import com.xcoder.textures.minecraftpe.activity.InstallActivity;
import com.xcoder.textures.minecraftpe.activity.NextActivity;
import com.xcoder.textures.minecraftpe.purchasing.PurchasingActivity;

import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DownloadScreensTest extends AppTestBase {

    private DownloadActivity download;

    @Before
    public void openDownloadFromNext() throws Exception {
        // The item's id is 2 and its file URL points at this test's server, so the download
        // reaches it and is counted under that id.
        ContentItem clearWater = new ContentItem("2", "1", "Clear Water", "Clear water.", "", server.url() + "/bundles/clear-water.mcpack", "1.20", "Free", "1 MB");
        NextActivity next = Robolectric.buildActivity(NextActivity.class, new Intent().putExtra("dataModel", clearWater).putExtra("dataType", "Textures")).setup().get();
        click(next, R.id.download);
        download = next(next, DownloadActivity.class);
    }

    @Test
    public void confirmedDownloadIsCountedAndInstallOpensTheFile() throws Exception {
        click(download, R.id.download);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog: no screen starts and nothing is fetched.
        cancelled.findViewById(R.id.cancel).performClick();
        assertFalse(cancelled.isShowing());
        assertTrue(shadowOf(download).peekNextStartedActivity() == null);

        click(download, R.id.download);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        InstallActivity install = next(download, InstallActivity.class);
        // The saved name is the last path segment of the item's URL.
        assertEquals("clear-water.mcpack", install.fileName);
        File file = new File(FileUtils.getBaseDirectory(download), install.fileName);
        // The saved copy must match the server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(ContentServer.DIR.resolve("bundles/clear-water.mcpack")), Files.readAllBytes(file.toPath()));
        // The count arrives asynchronously, so the test waits for it.
        await(() -> Integer.valueOf(1).equals(server.downloads.get("2")));

        click(install, R.id.install);
        // OK on the install dialog starts a view intent for the saved file.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Intent view = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through a content URI built from the app's provider authority, not
        // through a file path.
        assertEquals("content://com.xcoder.textures.minecraftpe.provider/downloads/clear-water.mcpack", view.getData().toString());
        click(install, R.id.back);
        assertTrue(install.isFinishing());
    }

    @Test
    public void purchasingSaysUnpaidAndCloses() throws Exception {
        click(download, R.id.premium);
        PurchasingActivity purchasing = next(download, PurchasingActivity.class);
        click(purchasing, R.id.subscribe);
        Dialog answer = ShadowDialog.getLatestDialog();
        // BillingService.paid is false unless a test sets it, so subscribe gives the unpaid
        // message.
        assertEquals("The subscription was not paid.", ((TextView) answer.findViewById(R.id.message)).getText().toString());
        answer.findViewById(R.id.ok).performClick();
        assertFalse(answer.isShowing());
        click(purchasing, R.id.close);
        assertTrue(purchasing.isFinishing());
        click(download, R.id.back);
        assertTrue(download.isFinishing());
    }
}
