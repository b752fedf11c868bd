/*
 * Inflates the search screen's layout and keeps handles to its root and to the no-data group: the
 * layout, its image, its title and its description. All four are looked up once in the
 * constructor, so the search screen can show that group and set its text when a query matches
 * nothing, and hide it when results arrive.
 */
package com.xcoder.textures.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xcoder.textures.minecraftpe.R;

public final class ActivitySearchBinding {

    public final View root;
    public final View noDataLayout;
    public final ImageView noDataImage;
    public final TextView noDataTitle;
    public final TextView noDataDescription;

    private ActivitySearchBinding(View root) {
        this.root = root;
        // Each lookup gives null if the layout has no view with that id, so a renamed id leaves
        // its field null rather than failing here.
        noDataLayout = root.findViewById(R.id.noDataLayout);
        noDataImage = root.findViewById(R.id.noDataImage);
        noDataTitle = root.findViewById(R.id.noDataTitle);
        noDataDescription = root.findViewById(R.id.noDataDescription);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null));
    }
}
