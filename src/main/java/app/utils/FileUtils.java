/*
 * Gives the folder where downloaded pack files are written and later found by name.
 */
package app.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    /**
     * Where downloaded packs are kept: the app's external files folder, which the FileProvider
     * shares.
     */
    public static File getBaseDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is not available.
        return context.getExternalFilesDir(null);
    }
}
