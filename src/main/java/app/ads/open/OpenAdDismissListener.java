/*
 * Handles full screen events like OpenAdCallbackDelegate, but the ADGOPEN instance and the unit id
 * are fixed when the object is built. Showing sets the static ADGOPEN.isShowingOpenAd flag.
 * Dismissal clears the stored ad and that flag, calls fetchAd for the same unit, and then clears
 * AdManager.isAdInProgress.
 */
package app.ads.open;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lib.master.ads.oads.ADGOPEN;

import ads.AdManager;

// Resets the flags, reloads the ad unit when dismissed and clears the ad-in-progress flag
public final class OpenAdDismissListener extends FullScreenContentCallback {
    private static final String TAG = "AdsTAG-Google";

    public final String adUnitId;
    public final ADGOPEN ad;
    public final AdManager.Listener callback;

    public OpenAdDismissListener(ADGOPEN ad, String adUnitId, AdManager.Listener callback) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e(TAG, "Open ad showed");
        ADGOPEN.isShowingOpenAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e(TAG, "Open ad dismissed");

        // ad.openAd no longer points at the dismissed ad when the new load is requested.
        ad.openAd = null;
        ADGOPEN.isShowingOpenAd = false;

        ad.fetchAd(adUnitId);
        AdManager.isAdInProgress = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(TAG, "Open ad failed to show");
        // A failure keeps openAd set and requests no reload.
        AdManager.isAdInProgress = false;
    }
}
