/*
 * Handles the splash screen's config request. A non-empty response goes to the activity's
 * handleResponse. An empty response or a failed request shows the same no-response dialog, whose
 * button opens WelcomeActivity and finishes the splash.
 */
package app.listeners;

import android.content.Intent;

import com.android.volley.VolleyError;

import app.common.DialogHelper;
import app.content.AppConfig;
import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

public final class SplashResponseCallback implements AppConfig.ConfigCallback {

	public final SplashActivity activity;

	public SplashResponseCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfigLoaded(String response) {
		// An empty body counts as no response, the same as a network failure.
		if (!response.equals("")) {
			this.activity.handleResponse(response);
		} else {
			DialogHelper.show(this.activity, this.activity.getString(R.string.no_response_title), this.activity.getString(R.string.no_response_description), this.activity.getString(R.string.no_response_btn), new DialogHelper.OnButtonClickListener() {
				@Override
				public final void onButtonClick() {
					Intent intent = new Intent(activity, WelcomeActivity.class);
					// With this flag and overridePendingTransition(0, 0), the switch to
					// WelcomeActivity and the closing of the splash play no transition.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					activity.startActivity(intent);
					activity.overridePendingTransition(0, 0);
					// Finishing removes the splash from the back stack, so pressing back in
					// WelcomeActivity does not return to it.
					activity.finish();
				}
			});
		}
	}

	@Override
	public final void onConfigFailed(VolleyError error) {
		DialogHelper.show(this.activity, this.activity.getString(R.string.no_response_title), this.activity.getString(R.string.no_response_description), this.activity.getString(R.string.no_response_btn), new DialogHelper.OnButtonClickListener() {
			@Override
			public final void onButtonClick() {
				Intent intent = new Intent(activity, WelcomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
				activity.finish();
			}
		});
	}
}
