/*
 * Handles full screen events for an open ad loaded through OpenAdLoadCallback. It reads the
 * ADGOPEN instance and the unit id from that callback each time an event fires.
 */
package app.ads.open;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lib.master.ads.oads.ADGOPEN;

import ads.AdManager;

// Full screen callback for an ad loaded by OpenAdLoadCallback; reloads the ad unit when dismissed
public final class OpenAdCallbackDelegate extends FullScreenContentCallback {
    private static final String TAG = "AdsTAG-Google";

    public final OpenAdLoadCallback loadCallback;

    public OpenAdCallbackDelegate(OpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * isShowingOpenAd is already false when fetchAd runs, while AdManager.isAdInProgress stays
     * true until fetchAd returns.
     */
    @Override public final void onAdDismissedFullScreenContent() { Log.e(TAG, "Open ad dismissed"); ADGOPEN ad = loadCallback.ad; ad.openAd = null; ADGOPEN.isShowingOpenAd = false; ad.fetchAd(loadCallback.adUnitId); AdManager.isAdInProgress = false; }
    /**
     * A failed show leaves openAd and isShowingOpenAd as they were and starts no new fetch.
     */
    @Override public final void onAdFailedToShowFullScreenContent(AdError adError) { Log.e(TAG, "Open ad failed to show"); AdManager.isAdInProgress = false; }
    @Override public final void onAdShowedFullScreenContent() { Log.e(TAG, "Open ad showed"); ADGOPEN.isShowingOpenAd = true; }
}
