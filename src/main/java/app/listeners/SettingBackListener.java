/*
 * Handles the back button on the settings screen. It calls the SettingActivity's onBackPressed, so
 * it acts the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.xcoder.textures.minecraftpe.activity.SettingActivity;

public final class SettingBackListener implements View.OnClickListener {

	public final SettingActivity activity;

	public SettingBackListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
