/*
 * Copies a URL's contents into a file with blocking I/O on a new thread for each call, then hands
 * control back to the UI thread. Callers get no handle to cancel the copy and no progress reports.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class Downloader {

    /**
     * Copies the url into the file on a worker thread, then runs onDone on the main thread. A
     * failed download is logged and onDone does not run.
     */
    public static void download(String url, File file, Runnable onDone) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // REPLACE_EXISTING lets a second download under the same name overwrite the
                // earlier file instead of failing.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Posting to the main looper lets onDone touch views and start activities.
                new Handler(Looper.getMainLooper()).post(onDone);
            } catch (IOException e) {
                Log.e("Downloader", "Download failed: " + url, e);
            }
        }).start();
    }

    public interface Callback {
    }
}
