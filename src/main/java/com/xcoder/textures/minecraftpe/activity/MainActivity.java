/*
 * Home screen for one data type. It requests the data-type JSON, and MainResponseCallback fills
 * allData and itemList from the reply. The three static setup methods take the activity and build,
 * from those fields, the trending list, a category summary and the featured text. They can run
 * only after the reply has been parsed, because they index into allData.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentListAdapter;
import app.common.BaseActivity;
import app.content.AppConfig;
import app.content.DataTypeRequest;
import app.content.StringResponseListener;
import app.listeners.CategoryItemClickListener;
import app.listeners.FeaturedClickListener;
import app.listeners.MainResponseCallback;
import app.listeners.MainSearchClickListener;
import app.listeners.TrendingClickListener;
import app.models.AllDataItem;
import app.models.ContentItem;
import app.network.ErrorListener;

import com.android.volley.toolbox.Volley;
import com.xcoder.textures.minecraftpe.R;

import java.util.ArrayList;

public final class MainActivity extends BaseActivity {

    /**
     * The featured text comes from this list, not from the last section in allData.
     */
    public ArrayList<ContentItem> itemList = new ArrayList<>();
    /**
     * Needs at least two sections before setupCategories runs: with one, subList(1, 0) throws, and
     * with two, no categories are listed.
     */
    public ArrayList<AllDataItem> allData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.trending).setOnClickListener(new TrendingClickListener(this));
        findViewById(R.id.featured).setOnClickListener(new FeaturedClickListener(this));
        findViewById(R.id.search).setOnClickListener(new MainSearchClickListener(this));
        AppConfig config = AppConfig.instance;
        MainResponseCallback callback = new MainResponseCallback(this);
        // The dataType is the button label that DashboardActivity passed in; the request queue is
        // created here and not kept.
        Volley.newRequestQueue(this).add(new DataTypeRequest(config, getIntent().getStringExtra("dataType"), config.baseUrl + "/json/data-type", new StringResponseListener(callback), new ErrorListener(callback)));
    }

    // allData holds trending first, then each category, then featured.
    public static void setupTrending(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.trendingList);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Trending rows get a click listener, unlike the category and search lists, which pass
        // null.
        list.setAdapter(new ContentListAdapter(activity.allData.get(0).items, new CategoryItemClickListener(activity)));
    }

    public static void setupCategories(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        // Skips the first and last sections; with 5 sections it lists indices 1 to 3.
        for (AllDataItem category : activity.allData.subList(1, activity.allData.size() - 1)) {
            // Each line reads like "Tools (12)", the count being the number of items in that
            // section.
            text.append(category.title).append(" (").append(category.items.size()).append(")\n");
        }
        ((TextView) activity.findViewById(R.id.categories)).setText(text);
    }

    public static void setupFeatured(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        // One name per line, in list order, with a trailing newline.
        for (ContentItem item : activity.itemList) {
            text.append(item.dataName).append('\n');
        }
        ((TextView) activity.findViewById(R.id.featuredList)).setText(text);
    }
}
