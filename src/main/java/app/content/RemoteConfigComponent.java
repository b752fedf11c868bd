package app.content;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.android.volley.Response;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RemoteConfigComponent implements Response.Listener, ComponentFactory {

    @Override
    public void onResponse(Object value) {

        // A response value that is not a String throws ClassCastException here.
        String file = (String) value;

        AppConfig config = AppConfig.instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return RemoteConfigRegistrar.a(container);
    }
}
