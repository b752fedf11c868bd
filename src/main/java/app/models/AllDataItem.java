/*
 * Pairs a section title with its items; the constructor stores the list itself, so later changes
 * to it show through.
 */
package app.models;

import java.util.ArrayList;

/**
 * A titled section of the home screen: trending, a category or featured.
 */
public final class AllDataItem {

    public final String title;
    public final ArrayList<ContentItem> items;

    public AllDataItem(String title, ArrayList<ContentItem> items) {
        this.title = title;
        this.items = items;
    }
}
