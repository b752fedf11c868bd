/*
 * Parses the home-screen response into sections for MainActivity. The response's "trending",
 * "data" and "featured" arrays each become lists of ContentItem. Trending goes into
 * activity.allData first, then one AllDataItem per category, then Featured; trending and featured
 * are also saved to the local data store as they are parsed. The three setup methods draw the
 * screen only after all arrays have parsed, and then allData is saved. A JSONException stops the
 * rest of the work: sections parsed before the error stay in allData, and trending may already be
 * saved, but nothing is drawn.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.VolleyError;

import app.content.AppConfig;
import app.models.AllDataItem;
import app.models.ContentItem;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainResponseCallback implements AppConfig.ConfigCallback {

	public final MainActivity activity;

	public MainResponseCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfigLoaded(String response) {
		try {
			JSONObject mainObj = new JSONObject(response);
			JSONArray categories = mainObj.getJSONArray("data");
			JSONArray trending = mainObj.getJSONArray("trending");
			JSONArray featured = mainObj.getJSONArray("featured");

			// Trending items are appended to the activity's current itemList, so any items already
			// in it stay ahead of them.
			for (int i = 0; i < trending.length(); i++) {
				JSONObject trendObj = trending.getJSONObject(i);
				String public_unique_id = String.valueOf(trendObj.getInt("unique_id"));
				String category_id = String.valueOf(trendObj.getInt("category_id"));
				String data_name = trendObj.getString("data_name");
				String data_description = trendObj.getString("data_description");
				String data_image = trendObj.getString("data_image");
				String data_bundle = trendObj.getString("data_bundle");
				String data_support_version = trendObj.getString("data_support_version");
				String data_price = trendObj.getString("data_price");
				String data_size = trendObj.getString("data_size");
				activity.itemList.add(new ContentItem(public_unique_id, category_id, data_name, data_description, data_image, data_bundle, data_support_version, data_price, data_size));
			}
			// The Trending entry and the saved trending data both use the itemList instance filled
			// above.
			activity.allData.add(new AllDataItem("Trending", activity.itemList));
			WelcomeActivity.localDataStore.saveTrending(activity, activity.itemList);
			for (int i = 0; i < categories.length(); i++) {
				JSONObject catObj = categories.getJSONObject(i);
				// At this level category_id is read as a string, while inside "packs" each item's
				// ids are read as ints and converted.
				String category_id = catObj.getString("category_id");
				String category_name = catObj.getString("category_name");
				JSONArray jsonArray = catObj.getJSONArray("packs");
				ArrayList<ContentItem> items = new ArrayList<>();
				for (int j = 0; j < jsonArray.length(); j++) {
					JSONObject data = jsonArray.getJSONObject(j);
					String public_unique_id = String.valueOf(data.getInt("unique_id"));
					String category = String.valueOf(data.getInt("category_id"));
					String data_name = data.getString("data_name");
					String data_description = data.getString("data_description");
					String data_image = data.getString("data_image");
					String data_bundle = data.getString("data_bundle");
					String data_support_version = data.getString("data_support_version");
					String data_price = data.getString("data_price");
					String data_size = data.getString("data_size");
					items.add(new ContentItem(public_unique_id, category, data_name, data_description, data_image, data_bundle, data_support_version, data_price, data_size));
				}
				activity.allData.add(new AllDataItem(category_name, items));
			}
			// A new list replaces itemList so the featured items do not go into the list that the
			// Trending entry in allData still refers to.
			activity.itemList = new ArrayList<>();
			for (int i = 0; i < featured.length(); i++) {
				JSONObject featObj = featured.getJSONObject(i);
				String public_unique_id = String.valueOf(featObj.getInt("unique_id"));
				String category_id = String.valueOf(featObj.getInt("category_id"));
				String data_name = featObj.getString("data_name");
				String data_description = featObj.getString("data_description");
				String data_image = featObj.getString("data_image");
				String data_bundle = featObj.getString("data_bundle");
				String data_support_version = featObj.getString("data_support_version");
				String data_price = featObj.getString("data_price");
				String data_size = featObj.getString("data_size");
				activity.itemList.add(new ContentItem(public_unique_id, category_id, data_name, data_description, data_image, data_bundle, data_support_version, data_price, data_size));
			}
			activity.allData.add(new AllDataItem("Featured", activity.itemList));
			WelcomeActivity.localDataStore.saveFeatured(activity, activity.itemList);
			// The setup calls run only after every array has parsed without error.
			MainActivity.setupTrending(this.activity);
			MainActivity.setupCategories(this.activity);
			MainActivity.setupFeatured(this.activity);
			// allData is saved last, so the stored copy holds every section in the order Trending,
			// categories, Featured.
			WelcomeActivity.localDataStore.saveAllData(activity, activity.allData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onConfigFailed(VolleyError error) {
		// A failure is only logged; nothing on the screen changes.
		Log.e("TAG", "failure: " + error.getMessage());
	}
}
