/*
 * Implements DownloadListAdapter.Listener and holds a DownloadActivity and a raw-typed list; its
 * body declares only these fields and the constructor.
 */
package app.listeners;

import app.adapters.DownloadListAdapter;
import com.xcoder.textures.minecraftpe.activity.DownloadActivity;

import java.util.ArrayList;

public final class DownloadListCallback implements DownloadListAdapter.Listener {

	public final DownloadActivity activity;
	public final ArrayList list;

	public DownloadListCallback(DownloadActivity activity, ArrayList list) {
		this.activity = activity;
		this.list = list;
	}

}
