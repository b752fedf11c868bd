// Stand-in for the ad SDK's app-open ad. Ad services are not rebuilt here: a load with a blank unit
// id fails, any other unit loads, and a shown ad is a plain dialog whose close is the dismissal.
package n4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import l4.j_2;

public class a_2 {

    public final String adUnitId;
    public d_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the full-screen callback. */
    public void c(d_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; it fails to show over one that is finishing. */
    public void d(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.e();
            return;
        }
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage(adUnitId).setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.c()).show();
        callback.h();
    }

    /** Loads an ad of the unit, answering on the main thread as the SDK does. */
    public static void b(Context context, String adUnitId, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.d(new j_2(1, "Invalid request: blank ad unit id"));
            } else {
                callback.g(new a_2(adUnitId));
            }
        });
    }

    /** The load callback: g on a loaded ad, d on a failed load. */
    public abstract static class a_3 {

        public abstract void g(Object ad);

        public abstract void d(j_2 error);
    }
}
