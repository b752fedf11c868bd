package app.content;

import app.listeners.SearchResultCallback;

import http.Response;

public final class StringResponseListener implements Response.Listener {

    public final AppConfig.ConfigCallback handler;

    public StringResponseListener(SearchResultCallback handler) {
        this.handler = handler;
    }

    /**
     * A response value that is not a String throws ClassCastException before the handler runs.
     */
    @Override
    public final void onValue(Object value) {
        handler.onConfigLoaded((String) value);
    }
}
