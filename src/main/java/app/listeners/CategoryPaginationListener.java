/*
 * Loads more category items as the user scrolls. onScrolled checks whether the last item is fully
 * visible. If so, it sets the adapter's isLoading flag, shows the progress bar and queues a Volley
 * request for the page at the activity's current offset. The callback turns the response's "data"
 * array into ContentItem objects, appends them to the activity's list, advances the offset and
 * clears the flag. Parse errors and network failures also clear the flag and hide the progress
 * bar, so a later scroll can try again. The list, the offset and the flag all live on the
 * CategoryActivity and its adapter.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import app.content.AppConfig;
import app.content.CategoryRequest;
import app.content.StringResponseListener;
import app.models.ContentItem;
import app.network.ErrorListener;
import com.xcoder.textures.minecraftpe.activity.CategoryActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryPaginationListener extends RecyclerView.OnScrollListener {

	public final CategoryActivity categoryActivity;

	public CategoryPaginationListener(CategoryActivity categoryActivity) {
		this.categoryActivity = categoryActivity;
	}

	/**
	 * Scroll state changes are ignored; paging is driven only from onScrolled.
	 */
	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// The cast expects a LinearLayoutManager; when the RecyclerView has no layout manager, no
		// page is loaded.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (layoutManager != null) {
			int lastChildPos = layoutManager.findLastCompletelyVisibleItemPosition();
			// Load the next page once the last item is fully visible, unless a page is still on its
			// way.
			if (!this.categoryActivity.dataList.isEmpty() && !this.categoryActivity.adapter.isLoading && lastChildPos == (this.categoryActivity.dataList.size() - 1)) {
				// The flag is set before the request goes out, so scroll events that arrive while
				// the request is pending do not queue the same page twice.
				this.categoryActivity.adapter.isLoading = true;
				this.categoryActivity.binding.progressBar.setVisibility(View.VISIBLE);
				AppConfig api = AppConfig.instance;
				// Every item in the list shares the first item's category; an empty list loads no
				// page.
				String categoryId = this.categoryActivity.dataList.get(0).categoryId;
				// The intent's dataType extra is sent to the server in lower case.
				String dataType = this.categoryActivity.getIntent().getStringExtra("dataType").toLowerCase();
				// The offset is read now for the URL. The callback then adds the items received,
				// so the next page starts after them. For example, offset 20 plus 10 items gives 30.
				int offset = this.categoryActivity.offset;
				AppConfig.ConfigCallback callback = new AppConfig.ConfigCallback() {
					@Override
					public final void onConfigLoaded(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							JSONArray dataArray = jsonObject.getJSONArray("data");
							ArrayList<ContentItem> dataList = new ArrayList<>();
							for (int i = 0; i < dataArray.length(); i++) {
								JSONObject json = dataArray.getJSONObject(i);
								// Numeric ids are converted to strings because ContentItem takes
								// every field as a string. A missing key or a wrong type throws
								// JSONException, and then the whole page is dropped, not just that
								// entry.
								String public_unique_id = String.valueOf(json.getInt("unique_id"));
								String category_id = String.valueOf(json.getInt("category_id"));
								String data_name = json.getString("data_name");
								String data_description = json.getString("data_description");
								String data_image = json.getString("data_image");
								String data_bundle = json.getString("data_bundle");
								String data_support_version = json.getString("data_support_version");
								String data_price = json.getString("data_price");
								String data_size = json.getString("data_size");
								dataList.add(new ContentItem(public_unique_id, category_id, data_name, data_description, data_image, data_bundle, data_support_version, data_price, data_size));
							}
							categoryActivity.dataList.addAll(dataList);
							// The offset advances by the items added rather than by a fixed page size.
							categoryActivity.offset += dataList.size();
							// The adapter is pointed at the activity's own list, which now also
							// holds the new items, before it is told to redraw.
							categoryActivity.adapter.items = categoryActivity.dataList;
							categoryActivity.adapter.isLoading = false;
							categoryActivity.adapter.notifyDataSetChanged();
							categoryActivity.binding.progressBar.setVisibility(View.GONE);
						} catch (JSONException e) {
							e.printStackTrace();
							categoryActivity.adapter.isLoading = false;
							categoryActivity.binding.progressBar.setVisibility(View.GONE);
						}
					}

					@Override
					public final void onConfigFailed(VolleyError error) {
						categoryActivity.adapter.isLoading = false;
						categoryActivity.binding.progressBar.setVisibility(View.GONE);
					}
				};
				// A new request queue is created for each page load.
				RequestQueue requestQueue = Volley.newRequestQueue(this.categoryActivity);
				// The offset is the last path segment; for example, offset 30 requests
				// ".../json/view-data/30".
				String url = api.baseUrl + "/json/view-data/" + offset;
				ErrorListener errorListener = new ErrorListener(callback);
				StringResponseListener responseListener = new StringResponseListener(callback);
				CategoryRequest request = new CategoryRequest(errorListener, responseListener, api, categoryId, dataType, url);
				// The retry policy uses an initial timeout of 0 with Volley's default retry count
				// and backoff multiplier.
				request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
				requestQueue.add(request);
			}
		}
	}
}
