/*
 * Produces a space-separated list of "name/version" entries. The entries combine a string fixed at
 * construction from one set with entries read from a registry when `describeLibraries` is called.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements LibraryDescriptionProvider {
    public final String libraries;
    public final LibraryVersionRegistry registry;

    public LibraryVersionList(Set<LibraryInfo> set, LibraryVersionRegistry registry) {
        libraries = formatLibraries(set);
        this.registry = registry;
    }

    /**
     * Joins entries as name, slash, version, with one space between entries and none at the end.
     * Example: {a/1, b/2} gives "a/1 b/2", in the set's iteration order; an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryInfo> it = set.iterator(); it.hasNext(); ) {
            LibraryInfo libraryVersion = it.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());

            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String describeLibraries() {
        Set<LibraryInfo> versions;
        synchronized (registry.libraryVersions) {
            versions = Collections.unmodifiableSet(registry.libraryVersions);
        }
        // With an empty registry only the constructor's string is returned. Otherwise the registry
        // entries follow a space, so "a/1" plus registry {b/2} gives "a/1 b/2", and an empty
        // constructor set gives " b/2".
        if (versions.isEmpty()) {
            return libraries;
        }
        Set<LibraryInfo> currentVersions;
        synchronized (registry.libraryVersions) {
            currentVersions = Collections.unmodifiableSet(registry.libraryVersions);
        }
        return libraries + ' ' + formatLibraries(currentVersions);
    }
}
