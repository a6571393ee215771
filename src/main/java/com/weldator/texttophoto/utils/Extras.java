/*
 * Holds one shared string constant, quoteIntentKey, for use as a key.
 */
package com.weldator.texttophoto.utils;

/**
 * Constant keys
 */
public final class Extras {
    public static final String quoteIntentKey = "quote intent";
}
