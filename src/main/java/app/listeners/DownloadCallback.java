/*
 * Pairs a DownloadActivity with a Downloader as a Downloader.Callback; its body declares only
 * these two fields and the constructor.
 */
package app.listeners;

import app.common.Downloader;
import com.xcoder.textures.minecraftpe.activity.DownloadActivity;

public final class DownloadCallback implements Downloader.Callback {

	public final DownloadActivity activity;
	public final Downloader listener;

	public DownloadCallback(DownloadActivity activity, Downloader listener) {
		this.activity = activity;
		this.listener = listener;
	}

}
