package app.ads.open;

import android.util.Log;

import androidx.activity.result.d_2;

import com.lib.master.ads.oads.ADGOPEN;

import ads.AdManager;

// Resets the flags, reloads the ad unit when dismissed and clears the ad-in-progress flag
public final class OpenAdDismissListener extends d_2 {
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
    public final void h() {
        Log.e(TAG, "Open ad showed");
        ADGOPEN.isShowingOpenAd = true;
    }

    @Override
    public final void c() {
        Log.e(TAG, "Open ad dismissed");

        // The stored ad and showing flag are cleared before fetchAd runs, so openAd is null when
        // the refetch starts; isAdInProgress is cleared last.
        ad.openAd = null;
        ADGOPEN.isShowingOpenAd = false;

        ad.fetchAd(adUnitId);
        AdManager.isAdInProgress = false;
    }

    @Override
    public final void e() {
        Log.e(TAG, "Open ad failed to show");
        // Only the in-progress flag is reset here; openAd and isShowingOpenAd keep their values.
        AdManager.isAdInProgress = false;
    }
}
