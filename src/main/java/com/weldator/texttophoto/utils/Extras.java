package com.weldator.texttophoto.utils;

/**
 * Constant keys
 */
public final class Extras {
    /**
     * Holds a String, but typed as Object.
     */
    public static final Object quoteIntentKey = "quote intent";
}
