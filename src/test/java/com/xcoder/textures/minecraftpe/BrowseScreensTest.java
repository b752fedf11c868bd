/*
 * Opens the textures list against the test content server and checks what it shows, stores and
 * opens. The first test follows a trending item to its detail and reading screens and checks the
 * view count sent. The second pages a category until an empty page arrives, and checks that
 * scrolling before an answer comes does not load a page twice. The third searches with a matching
 * query and a non-matching one, and checks the no-data group.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.LocalDataStore;
import app.models.ContentItem;

import com.xcoder.textures.minecraftpe.activity.CategoryActivity;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.NextActivity;
import com.xcoder.textures.minecraftpe.activity.ReadActivity;
import com.xcoder.textures.minecraftpe.activity.SearchActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BrowseScreensTest extends AppTestBase {

    /**
     * Built fresh in openTextures before each test, with its four sections already loaded.
     */
    private MainActivity main;

    @Before
    public void openTextures() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The dataType extra picks which content the list screen asks the server for.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("dataType", "Textures")).setup().get();
        // Waiting for all four sections means the stored lists are in place before any test reads
        // them.
        await(() -> main.allData.size() == 4);
    }

    private static List<String> names(List<ContentItem> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.dataName));
        return names;
    }

    @Test
    public void mainShowsAndStoresSectionsAndTrendingItemOpensNextAndRead() throws Exception {
        // The stored lists keep the server's order, and trending and featured share Clear Water.
        assertEquals(List.of("Crisp Stone", "Clear Water", "Autumn Leaves"), names(LocalDataStore.getTrending(main)));
        assertEquals(List.of("Clear Water", "Flat Blocks"), names(LocalDataStore.getFeatured(main)));
        assertEquals("Simple Textures", LocalDataStore.getAllData(main).get(2).title);
        // Each category line is its title with the item count in brackets, and each ends in a
        // newline, the last one included.
        assertEquals("HD Textures (5)\nSimple Textures (2)\n", ((TextView) main.findViewById(R.id.categories)).getText().toString());

        RecyclerView trending = main.findViewById(R.id.trendingList);
        // Waiting for three rows means every trending item has been laid out before one is tapped.
        await(() -> trending.getChildCount() == 3);
        // Row 1 is Clear Water, the second trending item, whose id is 2.
        trending.getChildAt(1).performClick();
        NextActivity next = next(main, NextActivity.class);
        assertEquals("Clear Water", next.dataModel.dataName);
        // The view is counted under the item id, and it arrives after the detail screen opens, so
        // the test waits for it.
        await(() -> Integer.valueOf(1).equals(server.views.get("2")));
        // The view-count request carries the data type exactly as given in the intent extra.
        assertEquals("Textures", server.received.get("/json/view-count").get("data_type"));

        click(next, R.id.read);
        ReadActivity read = next(next, ReadActivity.class);
        assertEquals(next.dataModel.dataDescription, ((TextView) read.findViewById(R.id.text)).getText().toString());
        click(read, R.id.back);
        assertTrue(read.isFinishing());
        click(next, R.id.back);
        assertTrue(next.isFinishing());
    }

    @Test
    public void categoryLoadsTheNextPageWhenItsEndShows() throws Exception {
        click(main, R.id.featured);
        // The featured button opens a category titled Featured; that screen is not driven further
        // here.
        assertEquals("Featured", next(main, CategoryActivity.class).getIntent().getStringExtra("categoryTitle"));
        click(main, R.id.trending);
        CategoryActivity category = next(main, CategoryActivity.class);
        // The last page is followed by an empty one, after which the progress bar stays hidden.
        await(() -> server.received.containsKey("/json/view-data/5") && category.binding.progressBar.getVisibility() == View.GONE);
        // All five items arrive in server order across the pages.
        assertEquals(List.of("Crisp Stone", "Clear Water", "Autumn Leaves", "Bright Nether", "Deep Caves"), names(category.dataList));
        // The paging request sends the data type in lower case, unlike the view-count request.
        assertEquals("textures", server.received.get("/json/view-data/3").get("data_type"));
        // The adapter holds just the five items, with no extra row once loading has stopped.
        assertEquals(5, category.adapter.getItemCount());

        // On a short screen the user scrolls to the end and on there before the page answers: it loads once.
        RuntimeEnvironment.setQualifiers("w411dp-h300dp");
        click(main, R.id.trending);
        CategoryActivity scrolled = next(main, CategoryActivity.class);
        RecyclerView list = scrolled.findViewById(R.id.list);
        // Scrolling down, back one pixel and down again reaches the end repeatedly before the
        // first answer comes.
        list.scrollBy(0, 1000);
        list.scrollBy(0, -1);
        list.scrollBy(0, 1);
        await(() -> scrolled.binding.progressBar.getVisibility() == View.GONE);
        list.scrollBy(0, 1000);
        await(() -> scrolled.binding.progressBar.getVisibility() == View.GONE);
        // Repeated scrolls while a page is loading add no duplicates: the list matches the
        // unscrolled one.
        assertEquals(names(category.dataList), names(scrolled.dataList));
        // The offset stops at 5, the number of items held, after the empty last page.
        assertEquals(5, scrolled.offset);
    }

    @Test
    public void searchShowsMatchesOrNoData() throws Exception {
        click(main, R.id.search);
        SearchActivity search = next(main, SearchActivity.class);
        ((TextView) search.findViewById(R.id.query)).setText("WATER");
        click(search, R.id.searchButton);
        await(() -> !search.dataList.isEmpty());
        assertEquals(List.of("Clear Water"), names(search.dataList));
        // With results shown, the no-data group stays hidden.
        assertEquals(View.GONE, search.binding.noDataLayout.getVisibility());

        ((TextView) search.findViewById(R.id.query)).setText("wolves");
        click(search, R.id.searchButton);
        await(() -> search.binding.noDataLayout.getVisibility() == View.VISIBLE);
        // A query with no match leaves the list empty and shows the no-data group instead.
        assertTrue(search.dataList.isEmpty());
        assertEquals("No data found", search.binding.noDataTitle.getText().toString());
        click(search, R.id.back);
        assertTrue(search.isFinishing());
    }
}
