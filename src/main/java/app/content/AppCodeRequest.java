/*
 * Builds a request whose parameters identify the app: `app_code` and `app_version` come from the
 * given `AppConfig`. If that config's package check failed, both values are the literal "error".
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class AppCodeRequest extends StringRequest {

    public final AppConfig config;

    public AppCodeRequest(AppConfig config,
                          String url,
                          Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {

        super(url, listener, errorListener);

        this.config = config;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_code", config.appCode);
        params.put("app_version", config.appVersion);
        return params;
    }
}
