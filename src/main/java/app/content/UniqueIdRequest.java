/*
 * Builds a request that sends the config's `api_auth` with a unique ID and a data type. Its
 * constructor order and three parameter keys are identical to `DeviceUniqueIdRequest`, so the two
 * build the same parameter map from the same inputs.
 */
package app.content;

import requests.StringRequest;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public final class UniqueIdRequest extends StringRequest {

    public final AppConfig config;
    public final String uniqueId;
    public final String dataType;

    public UniqueIdRequest(Response.ErrorListener errorListener,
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
     * The map is created anew per call from the values fixed at construction.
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
