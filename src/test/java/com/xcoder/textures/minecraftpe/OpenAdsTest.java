/*
 * Drives the app-open ad through SplashActivity's shared ADGOPEN and the static flags AppTestBase
 * clears. It checks which screen shows an ad that loaded too late for the splash, which callback
 * is attached at each stage, and whether a new ad is fetched after one closes. It also checks that
 * a blank unit id ends loading with no ad.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import ads.AdManager;

import app.ads.open.OpenAdCallbackDelegate;
import app.ads.open.OpenAdDismissListener;
import app.ads.open.OpenAdFullScreenListener;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lib.master.ads.oads.ADGOPEN;
import com.xcoder.textures.minecraftpe.activity.DashboardActivity;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OpenAdsTest extends AppTestBase {

    @Test
    public void adThatCouldNotShowOverSplashShowsOnWelcomeAndIsFetchedAgainOnClose() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        ADGOPEN ads = SplashActivity.openAds;
        // It arrived while the splash was finishing, so it is kept for the next screen.
        assertFalse(AdManager.isAdInProgress);
        assertEquals(welcome, ads.activity);
        assertTrue(ADGOPEN.isShowingOpenAd);
        // While shown, the ad carries the dismiss listener.
        assertTrue(ads.openAd.getFullScreenContentCallback() instanceof OpenAdDismissListener);
        AppOpenAd first = ads.openAd;

        // Dismissing the ad dialog starts a fetch for a fresh ad with the same unit.
        ShadowDialog.getLatestDialog().dismiss();
        await(() -> ads.openAd != null && ads.openAd != first);
        assertEquals("open-ad-unit", ads.openAd.getAdUnitId());
        // The new ad is only held, with the delegate callback attached and the showing flag still
        // set.
        assertTrue(ads.openAd.getFullScreenContentCallback() instanceof OpenAdCallbackDelegate);
        assertTrue(ADGOPEN.isShowingOpenAd);
        assertFalse(AdManager.isAdInProgress);
    }

    @Test
    public void adStoredWhenSplashStartsIsNotReloadedAfterClosing() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // An ad stored before the splash starts is shown over the splash itself.
        SplashActivity.openAds = new ADGOPEN(dashboard);
        SplashActivity.openAds.openAd = new AppOpenAd("open-ad-unit");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog ad = ShadowDialog.getLatestDialog();
        // Shown over the splash, the ad carries the full-screen listener rather than the dismiss
        // listener.
        assertTrue(SplashActivity.openAds.openAd.getFullScreenContentCallback() instanceof OpenAdFullScreenListener);
        next(splash, WelcomeActivity.class);

        ad.dismiss();
        // After closing, the flag clears; the extra idle lets any pending reload run, and none
        // does.
        await(() -> !ADGOPEN.isShowingOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SplashActivity.openAds.openAd);
    }

    @Test
    public void blankUnitFailsToLoad() throws Exception {
        ADGOPEN ads = new ADGOPEN(Robolectric.buildActivity(DashboardActivity.class).setup().get());
        // A blank unit id is still accepted as a load.
        ads.fetchAd(" ");
        // The in-progress flag is set as soon as loading starts.
        assertTrue(AdManager.isAdInProgress);
        await(() -> !AdManager.isAdInProgress);
        // The failed load leaves no ad.
        assertNull(ads.openAd);
    }
}
