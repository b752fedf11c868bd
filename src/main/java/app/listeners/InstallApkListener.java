/*
 * On a click, closes the dialog and opens the file named by InstallActivity.fileName with an
 * ACTION_VIEW intent. The path is the app's base directory plus that name. FileProvider turns the
 * path into a content URI under the "<package>.provider" authority, and the content resolver
 * supplies its MIME type. Any exception, such as a path the provider does not cover or no app able
 * to open the file, is only printed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.utils.FileUtils;
import com.xcoder.textures.minecraftpe.activity.InstallActivity;

import java.io.File;

public final class InstallApkListener implements View.OnClickListener {

	public final InstallActivity activity;
	public final Dialog dialog;

	public InstallApkListener(InstallActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The dialog is dismissed first, so it closes even when opening the file fails.
		dialog.dismiss();
		try {
			String path = FileUtils.getBaseDirectory(activity).getAbsolutePath() + "/" + activity.fileName;
			Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
			String type = activity.getContentResolver().getType(uri);
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, type);
			// This grants the receiving app read access to the content URI, which it could not
			// open otherwise.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
