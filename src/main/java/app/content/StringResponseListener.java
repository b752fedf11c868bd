/*
 * Adapts a `ConfigCallback` to Volley's listener interface, so each successful string response
 * reaches `onConfigLoaded` unchanged.
 */
package app.content;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {

    public final AppConfig.ConfigCallback handler;

    public StringResponseListener(AppConfig.ConfigCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void onResponse(String value) {
        handler.onConfigLoaded(value);
    }
}
