/*
 * Builds a request that registers a device and token string with the server. Its parameters
 * combine the shared `api_auth` and `app_code` from the config with the two strings given to the
 * constructor. The success listener must be a `RemoteConfigComponent`, whose `onResponse` leaves
 * the body unused.
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeviceTokenRequest extends StringRequest {

    public final AppConfig config;
    public final String deviceString;
    public final String tokenString;

    /**
     * Success responses are delivered to RemoteConfigComponent.onResponse.
     */
    public DeviceTokenRequest(Response.ErrorListener errorListener,
                              RemoteConfigComponent listener,
                              AppConfig config,
                              String deviceString,
                              String tokenString,
                              String url) {
        super(url, listener, errorListener);

        this.config = config;
        this.deviceString = deviceString;
        this.tokenString = tokenString;
    }

    /**
     * `app_code` is read from the config when the map is built; it is "error" whenever that
     * config's package check failed.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("api_auth", config.apiAuth);

        params.put("device_string", deviceString);

        params.put("token_string", tokenString);

        params.put("app_code", config.appCode);
        return params;
    }

}
