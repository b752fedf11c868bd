/*
 * Builds a search request that sends a category, a query string and the config's `api_auth`.
 * Success responses go through a `StringResponseListener`, which forwards the body to its
 * `ConfigCallback`. The constructor takes the error listener first and the URL last.
 */
package app.content;

import com.android.volley.Response;

import requests.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SearchRequest extends StringRequest {

    public final AppConfig config;

    public final String searchCategory;
    public final String searchQuery;

    public SearchRequest(Response.ErrorListener errorListener,
                         StringResponseListener listener,
                         AppConfig config,
                         String searchCategory,
                         String searchQuery,
                         String url) {

        super(url, listener, errorListener);

        this.searchCategory = searchCategory;
        this.searchQuery = searchQuery;
        this.config = config;
    }

    /**
     * Values are captured at construction, so one instance always sends the same category and
     * query; a new search needs a new request.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("search_category", searchCategory);
        params.put("search_query", searchQuery);
        params.put("api_auth", config.apiAuth);
        return params;
    }
}
