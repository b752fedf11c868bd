/*
 * Inflates the category screen's layout and keeps its root and its progress bar, each looked up
 * once in the constructor, so the screen can show or hide the bar without searching the tree
 * again.
 */
package com.xcoder.textures.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.xcoder.textures.minecraftpe.R;

public final class ActivityCategoryBinding {

    public final View root;
    public final View progressBar;

    private ActivityCategoryBinding(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and its own layout_ attributes
        // get no parent parameters.
        return new ActivityCategoryBinding(inflater.inflate(R.layout.activity_category, null));
    }
}
