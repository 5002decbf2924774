/*
 * Ad banner lifecycle: create, attach with a listener, rebuild the request, show, hide, pause,
 * resume, destroy.
 */
package com.example.allquotes.ad;

import android.content.Context;

public interface AdHolder {
    void createAd(Context context);
    void initAD(final AdHolderListener listener);

    void rebuildRequest();

    void showAdView();
    void hideAdView();
    void destroyAd();
    void pauseAd();
    void resumeAd();
}
