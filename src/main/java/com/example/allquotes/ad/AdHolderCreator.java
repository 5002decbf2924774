/*
 * Keeps one shared AdHolderImpl, built with its banner on the first request; later calls return it
 * and ignore their context.
 */
package com.example.allquotes.ad;

import android.content.Context;

public class AdHolderCreator {
    private static AdHolder adHolder;

    /**
     * Replaces any holder made earlier.
     */
    public static void createAdHolder(final Context context) {
        adHolder = new AdHolderImpl();
        adHolder.createAd(context);
    }

    public static AdHolder getAdHolder(final Context context) {
        if (adHolder == null) {
            createAdHolder(context);
        }
        return adHolder;
    }
}
