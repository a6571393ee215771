package com.android.iap.libs;

import android.app.Activity;

/**
 * Stand-in for the in-app billing library com.android.iap.libs, which no registry here serves. It
 * connects to no store, so the user always stays unpaid.
 */
public final class PurchaseUtils {

    /** Does nothing: there is no store to set up, and nothing here marks the user as paid. */
    public static void init(Activity activity) {
    }
}
