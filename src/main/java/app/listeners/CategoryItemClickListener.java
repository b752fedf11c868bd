package app.listeners;

import android.content.Intent;

import app.adapters.ContentListAdapter;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.NextActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

public final class CategoryItemClickListener implements ContentListAdapter.OnItemClickListener {
	public final MainActivity activity;


	public CategoryItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(int position) {
		// The position indexes the trending list read through WelcomeActivity.localDataStore. The
		// item is Serializable, so it can travel as an intent extra.
		Intent intent = new Intent(activity, NextActivity.class);
		intent.putExtra("dataModel", WelcomeActivity.localDataStore.getTrending(activity).get(position));
		intent.putExtra("dataType", activity.getIntent().getStringExtra("dataType"));
		activity.startActivity(intent);
	}
}
