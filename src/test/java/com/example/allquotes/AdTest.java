/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the banner AdView that
 * the ad holder places as the first child of the ad container. They cover the non-personalised
 * flag taken from Settings, pausing and resuming with the activity, clearing on destroy, and
 * hiding after a failed load. They also cover skipping the banner without a connected network and
 * picking the size from orientation and smallest width.
 */
package com.example.allquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.example.allquotes.util.AppUtils;
import com.example.allquotes.util.Settings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private static ViewGroup container(ActivityController<MainActivity> controller) {
        return controller.get().findViewById(R.id.ad_container);
    }

    /**
     * setup runs create, start, resume and visible, so the banner is already loaded into the
     * container when child 0 is read.
     */
    private static AdView startAndGetBanner(ActivityController<MainActivity> controller) {
        return (AdView) container(controller.setup()).getChildAt(0);
    }

    @Test
    public void bannerLoadsIntoMainActivityWithTheNonPersonalisedFlag() {
        // Saved before the activity starts so the request built in onCreate carries it; the extras
        // under the AdMob adapter key must hold it as the string "0".
        Settings.getInstance().setNonPersonalizedAds(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        AdView banner = startAndGetBanner(controller);

        assertTrue(banner.isShown());
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals("0", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());
        controller.pause().stop().destroy();
        // A null request after destroy shows that the activity's destroy reached the banner's
        // destroy.
        assertNull(banner.getAdRequest());
    }

    @Test
    public void failedLoadHidesTheBannerWhichThenStaysPaused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        AdView banner = startAndGetBanner(controller);

        // Fires the failure callback by hand. The view is then hidden, and the test expects the
        // following resume to leave the banner paused.
        banner.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
        controller.pause().resume();
        assertTrue(banner.isPaused());
    }

    @Test
    public void noBannerIsLoadedWithoutAConnectedNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that is present but disconnected counts as unavailable, and so does no active
        // network at all; either way the container gets no child.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(0, container(Robolectric.buildActivity(MainActivity.class).setup()).getChildCount());

        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(0, container(Robolectric.buildActivity(MainActivity.class).setup()).getChildCount());
        // A null context also reads as no network.
        assertFalse(AppUtils.isNetworkAvailable(null));
    }

    @Test
    public void bannerSizeFollowsOrientationExceptOnATablet() {
        // A landscape phone gets BANNER. Adding sw600dp on top of landscape, the tablet threshold,
        // switches the size to LEADERBOARD.
        RuntimeEnvironment.setQualifiers("+land");
        assertSame(AdSize.BANNER, startAndGetBanner(Robolectric.buildActivity(MainActivity.class)).getAdSize());

        RuntimeEnvironment.setQualifiers("+sw600dp");
        assertSame(AdSize.LEADERBOARD, startAndGetBanner(Robolectric.buildActivity(MainActivity.class)).getAdSize());
    }
}
