package app.ads.open;

import android.util.Log;

import androidx.activity.result.d_2;

import com.lib.master.ads.oads.ADGOPEN;

// Minimal full screen listener to reset flags without reloading
public final class OpenAdFullScreenListener extends d_2 {
    private static final String TAG = "AdsTAG-Google";

    public final ADGOPEN ad;

    public OpenAdFullScreenListener(ADGOPEN ad) {
        this.ad = ad;
    }

    /**
     * Sets only the static showing flag; the ad stays stored.
     */
    @Override public final void h() { Log.e(TAG, "Open ad showed"); ADGOPEN.isShowingOpenAd = true; }
    /**
     * Clears the stored ad and the showing flag only; unlike the other listeners it neither
     * refetches nor resets AdManager.isAdInProgress.
     */
    @Override public final void c() { Log.e(TAG, "Open ad dismissed"); ad.openAd = null; ADGOPEN.isShowingOpenAd = false; }
    @Override public final void e() { Log.e(TAG, "Open ad failed to show"); }
}
