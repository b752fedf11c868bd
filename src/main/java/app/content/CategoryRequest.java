/*
 * Builds a request that names a category and a data type. Each request sends three parameters: the
 * shared `api_auth` value from the config plus the two strings given to the constructor. The
 * constructor takes the error listener first and the URL last, unlike `AppCodeRequest`.
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class CategoryRequest extends StringRequest {

    public final AppConfig config;
    public final String categoryId;
    public final String dataType;

    public CategoryRequest(Response.ErrorListener errorListener,
                           Response.Listener<String> listener,
                           AppConfig config,
                           String categoryId,
                           String dataType,
                           String url) {

        super(url, listener, errorListener);

        this.config = config;
        this.categoryId = categoryId;
        this.dataType = dataType;
    }

    /**
     * A new map is built on each call, so `categoryId` and `dataType` are sent exactly as they
     * were passed to the constructor.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("api_auth", config.apiAuth);
        params.put("category_id", categoryId);
        params.put("data_type", dataType);
        return params;
    }
}
