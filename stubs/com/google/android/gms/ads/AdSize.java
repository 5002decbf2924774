// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner sizes the app
// picks from; the stand-in only takes their height, in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize SMART_BANNER = new AdSize(50);
    public static final AdSize LEADERBOARD = new AdSize(90);

    final int height;

    private AdSize(final int height) {
        this.height = height;
    }
}
