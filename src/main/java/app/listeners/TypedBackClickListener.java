/*
 * One back-button listener for two screens, chosen by type. Type 0 calls onBackPressed on a
 * DownloadActivity, and any other value calls it on a NextActivity.
 */
package app.listeners;

import app.common.BaseActivity;
import com.xcoder.textures.minecraftpe.activity.DownloadActivity;
import com.xcoder.textures.minecraftpe.activity.NextActivity;

public final class TypedBackClickListener implements android.view.View.OnClickListener {
	public final int type;
	public final BaseActivity target;

	public TypedBackClickListener(BaseActivity target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(android.view.View v) {
		// The target must be of the class that type selects; otherwise the cast throws
		// ClassCastException on click.
		switch (type) {
			case 0:
				((DownloadActivity) target).onBackPressed();
				break;
			default:
				((NextActivity) target).onBackPressed();
				break;
		}
	}
}
