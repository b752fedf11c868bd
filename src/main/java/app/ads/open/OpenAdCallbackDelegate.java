package app.ads.open;

import android.util.Log;

import androidx.activity.result.d_2;

import com.lib.master.ads.oads.ADGOPEN;

import ads.AdManager;

// Full screen callback for an ad loaded by OpenAdLoadCallback; reloads the ad unit when dismissed
public final class OpenAdCallbackDelegate extends d_2 {
    private static final String TAG = "AdsTAG-Google";

    public final OpenAdLoadCallback loadCallback;

    public OpenAdCallbackDelegate(OpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Takes the ad and adUnitId from the load callback, so the refetch targets the unit that
     * produced this ad; isAdInProgress is cleared after fetchAd.
     */
    @Override public final void c() { Log.e(TAG, "Open ad dismissed"); ADGOPEN ad = loadCallback.ad; ad.openAd = null; ADGOPEN.isShowingOpenAd = false; ad.fetchAd(loadCallback.adUnitId); AdManager.isAdInProgress = false; }
    @Override public final void e() { Log.e(TAG, "Open ad failed to show"); AdManager.isAdInProgress = false; }
    @Override public final void h() { Log.e(TAG, "Open ad showed"); ADGOPEN.isShowingOpenAd = true; }
}
