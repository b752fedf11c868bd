/*
 * A click listener that calls the InstallActivity's onBackPressed, so the button acts the same as
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.xcoder.textures.minecraftpe.activity.InstallActivity;

public final class InstallBackListener implements View.OnClickListener {

	public final InstallActivity activity;

	public InstallBackListener(InstallActivity installActivity) {
		this.activity = installActivity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onBackPressed();
	}
}
