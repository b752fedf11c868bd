/*
 * Shows one category's items and extends the list as the user scrolls. It starts from the list
 * passed in the intent. The adapter wraps that same dataList instance, and
 * CategoryPaginationListener receives the activity, which gives it dataList, adapter and offset.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentListAdapter;
import app.common.BaseActivity;
import app.listeners.CategoryPaginationListener;
import app.models.ContentItem;

import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.databinding.ActivityCategoryBinding;

import java.util.ArrayList;

public final class CategoryActivity extends BaseActivity {

    public ActivityCategoryBinding binding;
    public ArrayList<ContentItem> dataList;
    public ContentListAdapter adapter;
    // The number of items shown, so the next page starts after them.
    public int offset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("categoryTitle"));
        // Unchecked cast; without the extra, dataList is null and the next line throws.
        dataList = (ArrayList<ContentItem>) getIntent().getSerializableExtra("categoryList");
        // For example, a category that arrives with 20 items asks next for items from position 20.
        offset = dataList.size();
        // A null listener leaves the category rows unclickable.
        adapter = new ContentListAdapter(dataList, null);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new CategoryPaginationListener(this));
    }
}
