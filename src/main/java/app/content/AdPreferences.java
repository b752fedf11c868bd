package app.content;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {

    public final SharedPreferences prefs;
    public final Context context;

    /**
     * Opens the file literally named "prefFile", not the R.string.prefFile resource used by
     * LocalDataStore. The two are the same file only if that resource holds the same text.
     */
    public AdPreferences(Context context) {
        this.context = context;

        // Cache a SharedPreferences instance for repeated use.
        prefs = context.getSharedPreferences("prefFile", Context.MODE_PRIVATE);
    }

    /**
     * Gets the stored open-ads value.
     *
     * @return The stored open-ads value, or "openAdsOne" if none is stored.
     */
    public final String getOpenAdsText() {

        return prefs.getString("openAdsOne", "openAdsOne");
    }

    /**
     * Gets the stored isAppAds flag.
     *
     * @return The stored isAppAds flag, or false if none is stored.
     */
    public final boolean isAppAds() {
        return prefs.getBoolean("isAppAds", false);
    }
}
