/*
 * Serves as a Volley string listener whose `onResponse` does nothing with the body. It is also a
 * Firebase component factory that hands the container to `RemoteConfigRegistrar.create` and
 * returns that result.
 */
package app.content;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.android.volley.Response;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RemoteConfigComponent implements Response.Listener<String>, ComponentFactory {

    @Override
    public void onResponse(String value) {

    }

    @Override
    public Object create(ComponentContainer container) {
        return RemoteConfigRegistrar.create(container);
    }
}
