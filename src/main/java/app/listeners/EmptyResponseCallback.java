/*
 * A config callback that ignores successful responses and only logs the failure message under the
 * tag "TAG".
 */
package app.listeners;

import android.util.Log;

import com.android.volley.VolleyError;

import app.content.AppConfig;

public final class EmptyResponseCallback implements AppConfig.ConfigCallback {

	@Override
	public final void onConfigLoaded(String response) {

	}

	@Override
	public final void onConfigFailed(VolleyError error) {
		Log.e("TAG", "failure: " + error.getMessage());
	}
}
