/*
 * Builds a request that sends the config's `api_auth` with a unique ID and a data type. Its
 * constructor takes the error listener first and the URL last, and its parameters match
 * `UniqueIdRequest` key for key.
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DeviceUniqueIdRequest extends StringRequest {

    public final AppConfig config;
    public final String uniqueId;
    public final String dataType;

    public DeviceUniqueIdRequest(Response.ErrorListener errorListener,
                                 Response.Listener<String> listener,
                                 AppConfig config,
                                 String uniqueId,
                                 String dataType,
                                 String url) {

        super(url, listener, errorListener);

        this.config = config;
        this.uniqueId = uniqueId;
        this.dataType = dataType;
    }

    /**
     * Each call creates a fresh map of the three values captured at construction.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("api_auth", config.apiAuth);
        params.put("unique_id", uniqueId);
        params.put("data_type", dataType);
        return params;
    }
}
