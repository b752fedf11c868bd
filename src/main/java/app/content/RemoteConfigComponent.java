package app.content;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import http.Response;

public final class RemoteConfigComponent implements Response.Listener, ComponentFactory {

    @Override
    public void onValue(Object value) {

        // A response value that is not a String throws ClassCastException here.
        String file = (String) value;

        AppConfig config = AppConfig.instance;
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        return RemoteConfigRegistrar.a(container);
    }
}
