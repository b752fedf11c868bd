/*
 * Checks three small rules without starting the app: how library versions are described as text,
 * that equal versions count once in a set, and the digest format.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;

import app.libversion.LibraryInfo;
import app.libversion.LibraryVersion;
import app.libversion.LibraryVersionList;
import app.libversion.LibraryVersionRegistry;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import security.Digests;

public class LibraryRulesTest {

    @Test
    public void describeLibrariesAppendsRegisteredVersionsOnlyWhenThereAreAny() {
        // A LinkedHashSet keeps the insertion order, so the expected text can be fixed as a then
        // b.
        Set<LibraryInfo> set = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        LibraryVersionRegistry registry = new LibraryVersionRegistry();
        LibraryVersionList list = new LibraryVersionList(set, registry);
        assertEquals("a/1 b/2", list.describeLibraries());
        // A version registered after the list was built still shows up, so the registry is read at
        // each call.
        registry.libraryVersions.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", list.describeLibraries());
        // An empty set gives an empty string, with no separator.
        assertEquals("", LibraryVersionList.formatLibraries(Set.of()));
    }

    @Test
    public void equalNameAndVersionCountOnceInASet() {
        // Two versions with the same name and version are equal, so the set keeps one.
        assertEquals(1, Set.copyOf(List.of(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"))).size());
    }

    @Test
    public void digestIsUpperCaseSha256() {
        // The known SHA-256 of abc, so both the algorithm and the upper-case hex are checked.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", Digests.digest("abc"));
    }
}
