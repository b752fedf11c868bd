/*
 * Narrows Volley's string request to one fixed method, keeping its listener and error-listener
 * callbacks, so subclasses give only the URL and their parameters.
 */
package requests;

import com.android.volley.Response;

/**
 * A Volley string request sent as POST, so the parameters of each subclass's getParams() go out
 * in the body.
 */
public class StringRequest extends com.android.volley.toolbox.StringRequest {

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Volley hands the decoded response to the listener, and failures to the error listener,
        // on the main thread.
        super(Method.POST, url, listener, errorListener);
    }
}
