/*
 * Inflates the intro screen's layout and keeps its root and the content layout, found once in the
 * constructor, so the screen can change that layout's visibility directly.
 */
package com.xcoder.textures.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.xcoder.textures.minecraftpe.R;

public final class ActivityIntroBinding {

    public final View root;
    public final View contentLayout;

    private ActivityIntroBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout has no view with this id, and the field then
        // stays null.
        contentLayout = root.findViewById(R.id.contentLayout);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return new ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null));
    }
}
