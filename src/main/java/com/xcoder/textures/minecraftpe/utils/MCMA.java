/*
 * Holds a single, empty Companion instance in a static field; no state or behaviour lives here.
 */
package com.xcoder.textures.minecraftpe.utils;

public final class MCMA {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
