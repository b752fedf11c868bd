/*
 * Handles a search response for SearchActivity. When the trimmed "message" is "success" in any
 * letter case, each entry of the "data" array becomes a ContentItem appended to the activity's
 * list. Any other message clears the list and fills the no-data layout with an icon and text. In
 * both cases showResults then displays the outcome. A malformed body is rethrown as a
 * RuntimeException, and a failed request is only logged.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;

import app.content.AppConfig;
import app.models.ContentItem;
import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.activity.SearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultCallback implements AppConfig.ConfigCallback {

	public final SearchActivity activity;

	public SearchResultCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfigLoaded(String response) {
		try {
			JSONObject responseObj = new JSONObject(response);
			String res = responseObj.getString("message").trim();
			// For example, " Success " passes this check because the value is trimmed and compared
			// without regard to case.
			if (res.equalsIgnoreCase("success")) {
				JSONArray dataArray = responseObj.getJSONArray("data");
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject json = dataArray.getJSONObject(i);
					String public_unique_id = String.valueOf(json.getInt("unique_id"));
					String category_id = String.valueOf(json.getInt("category_id"));
					String data_name = json.getString("data_name");
					String data_description = json.getString("data_description");
					String data_image = json.getString("data_image");
					String data_file = json.getString("data_bundle");
					String data_support = json.getString("data_support_version");
					String data_price = json.getString("data_price");
					String data_size = json.getString("data_size");
					activity.dataList.add(new ContentItem(public_unique_id, category_id, data_name, data_description, data_image, data_file, data_support, data_price, data_size));
				}
			} else {
				// Clearing the list removes items from an earlier search, so the no-data state is
				// not shown next to stale results.
				activity.dataList.clear();
				activity.binding.noDataLayout.setVisibility(View.VISIBLE);
				activity.binding.noDataImage.setImageResource(R.drawable.icon_no_data);
				activity.binding.noDataTitle.setText("No data found");
				activity.binding.noDataDescription.setText("We will add the new data as soon as possible.");
			}
			// This runs in both branches, after the list and the no-data views have been updated.
			SearchActivity.showResults(this.activity);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void onConfigFailed(VolleyError error) {
		Log.e("TAG", "failure: " + error.getMessage());
	}
}
