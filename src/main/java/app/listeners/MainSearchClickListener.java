/*
 * Opens SearchActivity and passes the current screen's dataType extra on to it, so the search
 * keeps the same content type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.SearchActivity;

public final class MainSearchClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainSearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("dataType", activity.getIntent().getStringExtra("dataType"));
		activity.startActivity(intent);
	}
}
