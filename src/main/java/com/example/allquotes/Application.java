/*
 * Keeps the application context in a static field so code without a context of its own can reach
 * it, storing it before the shared Settings is initialised at startup.
 */
package com.example.allquotes;

import android.content.Context;

import com.example.allquotes.util.Settings;

public class Application extends android.app.Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Settings.getInstance().init();
    }
}
