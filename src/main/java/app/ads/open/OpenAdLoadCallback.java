package app.ads.open;

import android.util.Log;

import com.lib.master.ads.oads.ADGOPEN;

import java.util.Date;

import l4.j_2;

import ads.AdManager;

// Stores the loaded open ad and shows it right away
public final class OpenAdLoadCallback extends n4.a_2.a_3 {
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
     * loadTime is epoch milliseconds taken when the ad arrives. The delegate holds this callback,
     * so a dismissal refetches the same adUnitId.
     */
    @Override public final void g(Object appOpenAd) { n4.a_2 loadedAd = (n4.a_2) appOpenAd; Log.e(TAG, "Open ad loaded."); ad.openAd = loadedAd; ad.loadTime = (new Date()).getTime(); ad.openAd.c(new OpenAdCallbackDelegate(this)); ad.openAd.d(ad.activity); }
    /**
     * A failed load only clears isAdInProgress; any previously stored openAd is kept.
     */
    @Override public final void d(j_2 loadAdError) { Log.e(TAG, "Open ad " + loadAdError); AdManager.isAdInProgress = false; }
}
