/*
 * Builds a request that sends the config's `api_auth` together with one `data_type` string. The
 * constructor order puts config and data type first, then URL, success listener and error
 * listener.
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class DataTypeRequest extends StringRequest {

    public final AppConfig config;
    public final String dataType;

    public DataTypeRequest(AppConfig config,
                           String dataType,
                           String url,
                           Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {

        super(url, listener, errorListener);

        this.config = config;
        this.dataType = dataType;
    }

    /**
     * The map is rebuilt on every call, and `api_auth` is read from the config at that moment.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("api_auth", config.apiAuth);
        params.put("data_type", dataType);
        return params;
    }
}
