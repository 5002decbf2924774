package com.example.allquotes.ad;

import android.view.View;

/**
 * Told by an AdHolder when its banner loads or fails, and handed the banner's view to place.
 */
public interface AdHolderListener {
    void onAdLoaded();
    void onAdFailedToLoad();
    void addView(View view);
}
