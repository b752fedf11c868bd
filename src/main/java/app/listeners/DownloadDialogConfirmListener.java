/*
 * On a click, asks the DownloadActivity to start its download and then dismisses the confirming
 * dialog. The download is started before the dialog closes, not after.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.xcoder.textures.minecraftpe.activity.DownloadActivity;

public final class DownloadDialogConfirmListener implements View.OnClickListener {

	public final DownloadActivity activity;
	public final Dialog dialog;

	public DownloadDialogConfirmListener(DownloadActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		this.activity.startDownload();
		dialog.dismiss();
	}
}
