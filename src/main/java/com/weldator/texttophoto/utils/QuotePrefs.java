/*
 * Stores one string under a fixed key in the app's default SharedPreferences. init must run before
 * saveQuote or loadQuote, which use the static preferences field without a null check.
 */
package com.weldator.texttophoto.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weldator.texttophoto.TextphotoAppication;

public final class QuotePrefs {
    private static SharedPreferences preferences;

    public static synchronized void init() {
        preferences = PreferenceManager.getDefaultSharedPreferences(TextphotoAppication.getAppContext());
    }

    public static void saveQuote(String quoteList) {
        preferences.edit().putString("list my quote", quoteList).apply();
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    public static String loadQuote() {
        return preferences.getString("list my quote", "");
    }
}
