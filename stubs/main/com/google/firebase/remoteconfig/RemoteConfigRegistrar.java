// Stand-in for Firebase Remote Config's registrar: a plain remote-config holder built from the
// container's Context. No remote service is reached.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class RemoteConfigRegistrar {

    public final Context context;

    public RemoteConfigRegistrar(Context context) {
        this.context = context;
    }

    public static RemoteConfigRegistrar create(ComponentContainer container) {
        return new RemoteConfigRegistrar(container.get(Context.class));
    }
}
