/*
 * Handles the Continue button on the intro screen. If the shared preferences already hold
 * "checkedPermission" as true, it stores "mcIntroduced" as true, opens DashboardActivity and
 * finishes the intro. Otherwise it asks the activity to request permission and the intro stays
 * open.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.xcoder.textures.minecraftpe.activity.DashboardActivity;
import com.xcoder.textures.minecraftpe.activity.IntroActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

public final class IntroContinueListener implements View.OnClickListener {

	public final IntroActivity activity;

	public IntroContinueListener(IntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (WelcomeActivity.prefs.prefs.getBoolean("checkedPermission", false)) {
			SharedPreferences.Editor editor = WelcomeActivity.prefs.prefs.edit();
			editor.putBoolean("mcIntroduced", true);
			// apply() updates the in-memory preferences at once and writes to disk in the
			// background.
			editor.apply();
			activity.startActivity(new Intent(activity, DashboardActivity.class));
			activity.finish();
		} else {
			activity.askForPermission();
		}
	}
}
