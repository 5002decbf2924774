/*
 * Holds two app-wide integers, a position and a non-personalized-ads flag, in one shared instance
 * backed by private SharedPreferences. restore loads both, defaulting to 1, and init runs it on a
 * background thread; until then the fields read 0. Each setter stores its value, then save writes
 * both back. init, restore and save do nothing when Application.getContext() is null.
 */
package com.example.allquotes.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.allquotes.Application;

public class Settings {
    public static class Param {
        public static final String PREFS_KEY = "Settings_preference";
        public static final String POSITION = "position";
        public static final String NON_PERSONALIZED_ADS = "nonPersonalizedAds";

        private Param() {
        }
    }

    private static Settings instance = null;

    private volatile int position;
    private volatile int nonPersonalizedAds;

    private Settings() {

    }

    public void init() {
        if (Application.getContext() == null)
            return;
        // Reading preferences off the calling thread keeps init from blocking; any failure leaves
        // the fields at their current values.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    restore();
                } catch (final Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * Created on first call; the second check under the lock stops two threads from each building
     * an instance.
     */
    public static Settings getInstance() {
        if (instance == null) {
            synchronized (Settings.class) {
                if (instance == null) {
                    instance = new Settings();
                }
            }
        }
        return instance;
    }

    public synchronized void restore() {
        if (Application.getContext() == null)
            return;

        final SharedPreferences settings = Application.getContext().getSharedPreferences(Param.PREFS_KEY,
                Context.MODE_PRIVATE);

        if (settings == null)
            return;
        position = settings.getInt(Param.POSITION, 1);
        nonPersonalizedAds = settings.getInt(Param.NON_PERSONALIZED_ADS, 1);
    }

    public void save() {
        if (Application.getContext() == null)
            return;

        final SharedPreferences settings =
                Application.getContext().getSharedPreferences(Param.PREFS_KEY, Context.MODE_PRIVATE);

        if (settings == null)
            return;

        final SharedPreferences.Editor ed = settings.edit();

        if (ed == null)
            return;

        ed.putInt(Param.POSITION, position);
        ed.putInt(Param.NON_PERSONALIZED_ADS, nonPersonalizedAds);
        // commit writes synchronously, so the setters block until the values are stored.
        ed.commit();
    }

    public int getPosition() {
        // Before restore has run the field is 0, which maps to 1, the same as the stored default.
        return position > 0 ? position : 1;
    }

    /**
     * Shares the lock with restore, so a background load cannot interleave with this write and
     * save.
     */
    public synchronized void setPosition(final int position) {
        this.position = position;
        save();
    }

    public int getNonPersonalizedAds() {
        return nonPersonalizedAds;
    }

    public String getNonPersonalizedAdsStr() {
        return Integer.toString(nonPersonalizedAds);
    }

    public synchronized void setNonPersonalizedAds(final int nonPersonalizedAds) {
        this.nonPersonalizedAds = nonPersonalizedAds;
        save();
    }
}
