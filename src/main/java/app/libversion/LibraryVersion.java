/*
 * Immutable name-and-version pair registered as `LibraryInfo`. The constructor rejects null for
 * either field with a `NullPointerException`, which lets `equals` and `hashCode` call methods on
 * both fields without checks. Equality compares name and version against any `LibraryInfo`, not
 * only this class.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    /**
     * Accepts any `LibraryInfo`, so an instance equals another implementation that reports the
     * same name and version.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Evaluates as `((nameHash ^ 1000003) * 1000003) ^ versionHash`, with the multiplication
        // wrapping on int overflow. It uses the same two fields as `equals`, so equal instances of
        // this class share a hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }
}
