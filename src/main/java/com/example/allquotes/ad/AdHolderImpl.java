/*
 * Wraps one AdMob banner view: createAd builds it, sized by device and orientation, and prepares a
 * request; initAD then loads that request and hands the view to the listener to place. Load
 * callbacks reach the listener stored by initAD, so results that arrive before it is set are
 * dropped. destroyAd nulls the view, after which the other calls return at once until createAd
 * runs again.
 */
package com.example.allquotes.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.example.allquotes.Constants;
import com.example.allquotes.util.ScreenUtil;
import com.example.allquotes.util.Settings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdHolderImpl implements AdHolder {
    private AdView adView;
    private AdHolderListener adListener;
    private AdRequest adRequest;

    @Override
    public void createAd(final Context context) {
        adView = new AdView(context);
        AdSize adSize;
        final int orientation = adView.getContext().getResources().getConfiguration().orientation;

        // Phones get a fixed banner in landscape and an adaptive smart banner in portrait; tablets
        // get a leaderboard in either orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            adSize = AdSize.BANNER;
        } else {
            adSize = AdSize.SMART_BANNER;
        }
        try {
            adView.setAdSize((ScreenUtil.getInstance().isTablet()) ? AdSize.LEADERBOARD : adSize);
            adView.setAdUnitId(Constants.AD_BANNER_ID);
        } catch (final Exception e) {

        }

        // adListener is read when each callback fires, so a listener set later by initAD still
        // gets the result.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(final int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (adListener != null)
                    adListener.onAdFailedToLoad();
            }
        });
        rebuildRequest();
    }

    @Override
    public void rebuildRequest() {
        // The non-personalized-ads setting goes in as the AdMob "npa" extra; call this again after
        // that setting changes, since every initAD reuses the built request.
        final Bundle extras = new Bundle();

        extras.putString("npa", Settings.getInstance().getNonPersonalizedAdsStr());
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    @Override
    public void showAdView() {
            if (adView == null)
                return;
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdView() {
            if (adView == null)
                return;
        adView.setVisibility(View.GONE);
    }

    @Override
    public void destroyAd() {
        if (adView == null)
            return;
        adView.destroy();
        adView = null;
    }

    @Override
    public void pauseAd() {
        if (adView == null)
            return;
        adView.pause();
    }

    @Override
    public void resumeAd() {
        if (adView == null)
            return;
        // A hidden banner stays paused.
        if (adView.getVisibility() == View.VISIBLE) {
            adView.resume();
        }
    }

    @Override
    public void initAD(final AdHolderListener listener) {
        if (adView == null)
            return;
        try {
            adListener = listener;
            adView.loadAd(adRequest);
        } catch (final Exception e) {
            if (listener != null)
                listener.onAdFailedToLoad();
        }
        // The view is handed over even when loading threw, so the caller places it either way.
        if (listener != null)
            listener.addView(adView);
    }
}
