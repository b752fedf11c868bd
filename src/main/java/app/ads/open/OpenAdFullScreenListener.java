/*
 * Tracks an open ad's full screen session by setting the static ADGOPEN.isShowingOpenAd flag on
 * show and clearing it, with the instance's openAd, on dismissal.
 */
package app.ads.open;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lib.master.ads.oads.ADGOPEN;

// Minimal full screen listener to reset flags without reloading
public final class OpenAdFullScreenListener extends FullScreenContentCallback {
    private static final String TAG = "AdsTAG-Google";

    public final ADGOPEN ad;

    public OpenAdFullScreenListener(ADGOPEN ad) {
        this.ad = ad;
    }

    @Override public final void onAdShowedFullScreenContent() { Log.e(TAG, "Open ad showed"); ADGOPEN.isShowingOpenAd = true; }
    @Override public final void onAdDismissedFullScreenContent() { Log.e(TAG, "Open ad dismissed"); ad.openAd = null; ADGOPEN.isShowingOpenAd = false; }
    /**
     * Unlike the other two listeners, neither dismissal nor failure here touches
     * AdManager.isAdInProgress, and dismissal requests no new fetch.
     */
    @Override public final void onAdFailedToShowFullScreenContent(AdError adError) { Log.e(TAG, "Open ad failed to show"); }
}
