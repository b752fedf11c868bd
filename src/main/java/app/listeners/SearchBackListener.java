/*
 * Handles the back button on the search screen. It calls the SearchActivity's onBackPressed, so it
 * acts the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.xcoder.textures.minecraftpe.activity.SearchActivity;

public final class SearchBackListener implements View.OnClickListener {
	public final SearchActivity activity;

	public SearchBackListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onBackPressed();
	}
}
