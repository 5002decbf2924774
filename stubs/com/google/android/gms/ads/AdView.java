// Stand-in for the Google Mobile Ads SDK, which no registry here serves, and an ad service is not
// rebuilt: a view that shows a plain solid box of its size while visible. loadAd keeps the request
// and reports a loaded ad; destroy drops it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;
    private AdRequest adRequest;
    private boolean paused;

    public AdView(final Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(final AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** The stand-in serves no ads, so the unit id picks nothing. */
    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdListener(final AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(final AdRequest adRequest) {
        this.adRequest = adRequest;
        if (adListener != null)
            adListener.onAdLoaded();
    }

    /** The request of the ad that is loaded, or null. */
    public AdRequest getAdRequest() {
        return adRequest;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void destroy() {
        adRequest = null;
        adListener = null;
    }
}
