/*
 * Keeps one mutable HashSet of LibraryInfo that has no locking of its own.
 */
package app.libversion;

import java.util.HashSet;
import java.util.Set;

/**
 * Library versions registered while the app runs; callers lock the set while they read it.
 */
public final class LibraryVersionRegistry {

    public final Set<LibraryInfo> libraryVersions = new HashSet<>();
}
