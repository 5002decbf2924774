// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the key under which
// a request carries AdMob's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
