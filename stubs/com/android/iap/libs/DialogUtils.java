package com.android.iap.libs;

import android.app.Activity;

/**
 * Stand-in for the dialog of the in-app billing library com.android.iap.libs, which no registry here
 * serves. Kept minimal on purpose: showDialog shows nothing, so nothing blocks or covers the home
 * screen.
 */
public final class DialogUtils {

    /** Does nothing (see the class comment). */
    public static void showDialog(Activity activity) {
    }
}
