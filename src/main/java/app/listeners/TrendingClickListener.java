/*
 * Opens CategoryActivity titled "Trending" with the trending items and passes the current screen's
 * dataType extra on to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.xcoder.textures.minecraftpe.activity.CategoryActivity;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

public final class TrendingClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public TrendingClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, CategoryActivity.class);
		intent.putExtra("categoryTitle", "Trending");
		// The list is read from WelcomeActivity.localDataStore when the view is clicked;
		// CategoryItemClickListener indexes the same stored list by position.
		intent.putExtra("categoryList", WelcomeActivity.localDataStore.getTrending(activity));
		intent.putExtra("dataType", activity.getIntent().getStringExtra("dataType"));
		activity.startActivity(intent);
	}
}
