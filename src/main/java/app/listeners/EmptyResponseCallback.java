package app.listeners;

import com.android.volley.VolleyError;

import android.util.Log;

import app.content.AppConfig;

/**
 * Ignores successful responses; failures are only logged.
 */
public final class EmptyResponseCallback implements AppConfig.ConfigCallback {

	@Override
	public final void onConfigLoaded(String response) {

	}

	@Override
	public final void onConfigFailed(VolleyError error) {
		Log.e("TAG", "failure: " + error.getMessage());
	}
}
