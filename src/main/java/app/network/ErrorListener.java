/*
 * Adapts a Volley error callback to the app's ConfigCallback, so one callback object can serve as
 * both the success and the failure handler of a request.
 */
package app.network;

import app.content.AppConfig;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands a failed request's error to the callback's onConfigFailed.
 */
public final class ErrorListener implements Response.ErrorListener {

    public final AppConfig.ConfigCallback handler;

    public ErrorListener(AppConfig.ConfigCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        handler.onConfigFailed(error);
    }
}
