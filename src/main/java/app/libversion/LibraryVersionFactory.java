/*
 * Used by `LibraryVersionComponents.ofContext`, which declares the required Context dependency
 * this factory looks up. If the provider returns null, the `LibraryVersion` constructor throws a
 * `NullPointerException` with the message "Null version".
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a LibraryVersion on each create call, reading the version through the
 * container's Context.
 */
public final class LibraryVersionFactory implements ComponentFactory {

    public final LibraryVersionComponents.VersionNameProvider versionNameProvider;

    public final String libraryName;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionNameProvider versionNameProvider) {
        this.libraryName = libraryName;
        this.versionNameProvider = versionNameProvider;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The provider is called on each `create`, so the version reflects the Context supplied at
        // that moment.
        String version = this.versionNameProvider.getVersionName(container.get(Context.class));

        return new LibraryVersion(libraryName, version);
    }
}
