/*
 * Reports whether the device has a connected active network; a null context, an absent
 * connectivity service or any thrown exception all count as offline.
 */
package com.example.allquotes.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class AppUtils {
    private AppUtils() {
    }

    public static boolean isNetworkAvailable(final Context context) {
        if (context == null)
            return false;
        try {
            final ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return false;
            }
            // getActiveNetworkInfo returns null when there is no default network.
            return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (final Exception e) {
            return false;
        }
    }
}
