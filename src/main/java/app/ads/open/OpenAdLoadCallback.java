/*
 * Receives the result of an app open ad load. On success it stores the ad and its load time in the
 * ADGOPEN instance, attaches an OpenAdCallbackDelegate that refers back to this callback, and
 * shows the ad on ad.activity at once. On failure it clears AdManager.isAdInProgress.
 */
package app.ads.open;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lib.master.ads.oads.ADGOPEN;

import java.util.Date;

import ads.AdManager;

// Stores the loaded open ad and shows it right away
public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private static final String TAG = "AdsTAG-Google";

    public final ADGOPEN ad;
    public final String adUnitId;
    public final AdManager.Listener callback;

    public OpenAdLoadCallback(ADGOPEN ad, String adUnitId, AdManager.Listener callback) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * loadTime is in milliseconds since the epoch. The content callback is set before show so that
     * the show and dismiss events reach the delegate.
     */
    @Override public final void onAdLoaded(AppOpenAd appOpenAd) { Log.e(TAG, "Open ad loaded."); ad.openAd = appOpenAd; ad.loadTime = (new Date()).getTime(); ad.openAd.setFullScreenContentCallback(new OpenAdCallbackDelegate(this)); ad.openAd.show(ad.activity); }
    @Override public final void onAdFailedToLoad(LoadAdError loadAdError) { Log.e(TAG, "Open ad " + loadAdError); AdManager.isAdInProgress = false; }
}
