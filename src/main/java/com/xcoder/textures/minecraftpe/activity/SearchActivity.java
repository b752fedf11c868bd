/*
 * Searches the packs of the intent's data type and lists the results on the same screen. Each tap
 * of the search button clears dataList and queues a SearchRequest with a new SearchResultCallback
 * that holds this activity. showResults then refreshes the adapter, which wraps that same list.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentListAdapter;
import app.common.BaseActivity;
import app.content.AppConfig;
import app.content.SearchRequest;
import app.content.StringResponseListener;
import app.listeners.SearchBackListener;
import app.listeners.SearchResultCallback;
import app.models.ContentItem;
import app.network.ErrorListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.databinding.ActivitySearchBinding;

import java.util.ArrayList;

public final class SearchActivity extends BaseActivity {

    public ActivitySearchBinding binding;
    /**
     * Shared with the adapter and the callback; this class only clears it and never replaces it,
     * so the adapter keeps seeing the same instance.
     */
    public ArrayList<ContentItem> dataList = new ArrayList<>();
    public ContentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A null listener leaves the result rows unclickable.
        adapter = new ContentListAdapter(dataList, null);
        RecyclerView results = findViewById(R.id.results);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new SearchBackListener(this));
        // One queue for the screen, reused by every search.
        RequestQueue queue = Volley.newRequestQueue(this);
        findViewById(R.id.searchButton).setOnClickListener(v -> {
            // A new query starts from an empty list.
            dataList.clear();
            AppConfig config = AppConfig.instance;
            // A new callback for each query, so each reply is tied to the search that asked for
            // it.
            SearchResultCallback callback = new SearchResultCallback(this);
            // The text is sent as typed, including an empty string.
            String query = ((TextView) findViewById(R.id.query)).getText().toString();
            queue.add(new SearchRequest(new ErrorListener(callback), new StringResponseListener(callback), config, getIntent().getStringExtra("dataType"), query, config.baseUrl + "/json/search"));
        });
    }

    /**
     * Shows the results; with none, the no-data views stay as the callback set them.
     */
    public static void showResults(SearchActivity activity) {
        if (!activity.dataList.isEmpty()) {
            activity.binding.noDataLayout.setVisibility(View.GONE);
        }
        // A full refresh, because the list may have been cleared and refilled with any number of
        // items.
        activity.adapter.notifyDataSetChanged();
    }
}
