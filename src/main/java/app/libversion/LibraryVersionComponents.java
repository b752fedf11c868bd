/*
 * Creates Firebase components that each add one `LibraryInfo` to the container's set of
 * `LibraryInfo`. `ofConstant` supplies a fixed `LibraryVersion` built immediately. `ofContext`
 * defers the version to a provider, reading it from the container's Context each time the
 * component is created.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import components.ConstantFactory;

public final class LibraryVersionComponents {

    public static Component<?> ofConstant(String libraryName, String version) {
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        builder.factory(new ConstantFactory(libraryVersion));
        return builder.build();
    }

    /**
     * The required Context dependency is what lets `LibraryVersionFactory.create` fetch Context
     * from the container.
     */
    public static Component<?> ofContext(String libraryName, VersionNameProvider<Context> versionNameProvider) {
        Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionFactory(libraryName, versionNameProvider));
        return builder.build();
    }

    public interface VersionNameProvider<T> {

        String getVersionName(Context context);
    }
}
