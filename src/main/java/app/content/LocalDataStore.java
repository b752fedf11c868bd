/*
 * Reads and writes app state in two preference files. Instance methods use the `CounterPreference`
 * file through a cached handle. Static methods open the file named by `R.string.prefFile` on each
 * call and store `Featured`, `Trending` and `AllData` as JSON arrays via Gson. Each getter returns
 * null when its key was never written, and otherwise returns a new mutable list rebuilt from the
 * stored JSON.
 */
package app.content;

import android.content.Context;
import android.content.SharedPreferences;

import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.activity.MainActivity;

import app.models.AllDataItem;
import app.models.ContentItem;
import app.models.SubscriptionItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalDataStore {

    /**
     * Used only by the instance methods; the static methods never touch the `CounterPreference`
     * file.
     */
    public final SharedPreferences prefs;

    public LocalDataStore(Context context) {
        // Cache a SharedPreferences instance for repeated use.
        prefs = context.getSharedPreferences("CounterPreference", Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored universal counter.
     */
    public final int getUniversalCounter() {
        // Returns 0 until `setUniversalCounter` has stored a value.
        return prefs.getInt("universalCounterOne", 0);
    }

    /**
     * Stores the universal counter.
     *
     * @param newUniversalCounter The new counter value.
     */
    public final void setUniversalCounter(int newUniversalCounter) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("universalCounterOne", newUniversalCounter);
        // `apply` updates the in-memory value at once, so a following `getUniversalCounter` sees
        // it. The disk write happens in the background and reports no failure.
        editor.apply();
    }

    /**
     * Whether an app subscription is currently being processed.
     *
     * @return Whether an app subscription is currently being processed.
     */
    public final boolean isPurchasing() {
        // No method in this class writes this key, so it reads false until another writer stores
        // it.
        return prefs.getBoolean("isPurchasing", false);
    }

    /**
     * Retrieves the stored app subscriptions.
     *
     * @return The stored app subscriptions, or null if none are stored.
     */
    public final ArrayList<SubscriptionItem> getAppSubscriptions() {
        // The key is checked first so that an absent entry yields null rather than an empty list;
        // callers must handle null.
        if (prefs.contains("appSubscription")) {

            String prefsString = prefs.getString("appSubscription", null);

            Gson gson = new Gson();
            SubscriptionItem[] elements = gson.fromJson(prefsString, SubscriptionItem[].class);
            List<SubscriptionItem> subscriptions = Arrays.asList(elements);
            // `Arrays.asList` gives a fixed-size view, so the copy into an `ArrayList` lets
            // callers add or remove items. Example: stored JSON holding two objects returns a list
            // of size 2.
            return new ArrayList<>(subscriptions);
        } else {
            return null;
        }
    }

    public static ArrayList<ContentItem> getFeatured(Context context) {
        // Opens the `R.string.prefFile` file on each call, separate from the `CounterPreference`
        // file, and creates a new `Gson` each time.
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        if (prefs.contains("Featured")) {

            String prefsString = prefs.getString("Featured", null);

            Gson gson = new Gson();
            ContentItem[] elements = gson.fromJson(prefsString, ContentItem[].class);
            List<ContentItem> featured = Arrays.asList(elements);
            return new ArrayList<>(featured);
        } else {
            return null;
        }
    }

    public static ArrayList<ContentItem> getTrending(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        if (prefs.contains("Trending")) {

            String prefsString = prefs.getString("Trending", null);

            Gson gson = new Gson();
            ContentItem[] elements = gson.fromJson(prefsString, ContentItem[].class);
            // A stored "[]" takes the first branch and yields an empty list, the same contents the
            // copy branch would give; either list is then copied once more.
            List<ContentItem> trending = elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
            return new ArrayList<>(trending);
        } else {
            return null;
        }
    }

    public static ArrayList<AllDataItem> getAllData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        // Same pattern as `getFeatured`: null if `saveAllData` was never called, otherwise a
        // mutable list of the stored items.
        if (prefs.contains("AllData")) {

            String prefsString = prefs.getString("AllData", null);

            Gson gson = new Gson();
            AllDataItem[] elements = gson.fromJson(prefsString, AllDataItem[].class);
            List<AllDataItem> allData = Arrays.asList(elements);
            return new ArrayList<>(allData);
        } else {
            return null;
        }
    }

    /**
     * Writes the whole list as one JSON array under `Featured`, replacing any earlier value, which
     * `getFeatured` reads back. It requires a `MainActivity`, while `saveAllData` accepts any
     * Context.
     */
    public static void saveFeatured(MainActivity context, ArrayList<ContentItem> featured) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String settingsList = gson.toJson(featured);
        editor.putString("Featured", settingsList);
        editor.apply();
    }

    public static void saveTrending(MainActivity context, ArrayList<ContentItem> trending) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String settingsList = gson.toJson(trending);
        editor.putString("Trending", settingsList);
        // `apply` makes the new JSON visible to `getTrending` at once and writes it to disk later.
        editor.apply();
    }

    /**
     * Overwrites `AllData` with the full list; saving a list of three items makes `getAllData`
     * return three items.
     */
    public static void saveAllData(Context context, ArrayList<AllDataItem> allData) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.prefFile),  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String settingsList = gson.toJson(allData);
        editor.putString("AllData", settingsList);
        editor.apply();
    }
}
