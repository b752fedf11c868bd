/*
 * Keeps at most one app-open ad and shows it on whichever screen starts next. fetchAd marks an ad
 * as in progress in AdManager and starts a load, and OpenAdLoadCallback handles the result. The
 * constructor registers lifecycle callbacks on the Application, so a single instance follows every
 * activity in the process; SplashActivity keeps exactly one in a static field.
 */
package com.lib.master.ads.oads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.open.OpenAdDismissListener;
import app.ads.open.OpenAdFullScreenListener;
import app.ads.open.OpenAdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;

import ads.AdManager;

/**
 * The app's open-ad holder: it follows the activity on screen, fetches app-open ads through the ad
 * SDK and keeps the one that arrives.
 */
public final class ADGOPEN implements AdManager.Listener, Application.ActivityLifecycleCallbacks {

    /**
     * Not changed in this class; while it is true, onActivityStarted will not show the stored ad.
     */
    public static boolean isShowingOpenAd;

    /**
     * Replaced on every activity start, so loads and shows use the current screen rather than the
     * one that made this holder.
     */
    public Activity activity;
    /**
     * A non-null value blocks new loads, so at most one ad is stored at a time.
     */
    public AppOpenAd openAd;
    public long loadTime;

    public ADGOPEN(Activity activity) {
        this.activity = activity;
        // Because the Application holds the registration, the holder lives beyond the activity
        // passed in.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    /**
     * Loads an ad of the unit unless one is already stored; OpenAdLoadCallback shows it on arrival.
     */
    public void fetchAd(String adUnitId) {
        // A stored ad blocks every load, even for a different unit id, until something clears
        // openAd.
        if (openAd != null) {
            return;
        }
        // Set before the load starts, so other code sees an ad pending while the request is still
        // out.
        AdManager.isAdInProgress = true;
        // This holder is passed to the callback twice, once as itself and once as
        // AdManager.Listener.
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new OpenAdLoadCallback(this, adUnitId, this));
    }

    /**
     * A stored ad, one that could not show when it arrived, shows when the next screen starts. On
     * the splash screen it is not reloaded after closing, as the splash fetches ads itself; on any
     * other screen its unit is fetched again.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        this.activity = activity;
        if (openAd != null && !isShowingOpenAd) {
            // The close listener is chosen right before each show, so its behaviour fits the
            // screen that actually shows the ad.
            openAd.setFullScreenContentCallback(activity instanceof SplashActivity ? new OpenAdFullScreenListener(this) : new OpenAdDismissListener(this, openAd.getAdUnitId(), this));
            openAd.show(activity);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
