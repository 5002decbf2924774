// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner sizes the app
// picks from, in dp (-1 width: the screen's full width).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    final int width;
    final int height;

    private AdSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
