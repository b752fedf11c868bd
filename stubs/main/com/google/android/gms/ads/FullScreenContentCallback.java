// Stand-in for the Google Mobile Ads SDK's full-screen content callback. That SDK's classes
// (play-services-ads-api) are not served here, and ad services are not rebuilt.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError adError) { }

    public void onAdShowedFullScreenContent() { }
}
