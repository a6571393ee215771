/*
 * Application subclass that stores itself in a static field during onCreate, so getAppContext
 * returns an application context, then calls QuotePrefs.init.
 */
package com.weldator.texttophoto;

import android.app.Application;
import android.content.Context;

import com.weldator.texttophoto.utils.QuotePrefs;

public class TextphotoAppication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        setAppContext(this);
        QuotePrefs.init();


    }

    /**
     * Only the first instance is stored; later calls leave the field unchanged, and getAppContext
     * returns null until onCreate has run.
     */
    private synchronized static void setAppContext(TextphotoAppication instance) {
        if (appContext == null){
            appContext = instance;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

}
