/*
 * Runs as a Runnable that makes the intro activity's content layout visible and then starts the
 * activity's fade-in animation on it, in that order.
 */
package app.listeners;

import android.view.View;

import com.xcoder.textures.minecraftpe.activity.IntroActivity;

public final class AnimationStarter implements Runnable {
	public final IntroActivity activity;

	public AnimationStarter(IntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The layout is shown before the animation starts so the fade-in plays on a visible view.
		this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
		this.activity.binding.contentLayout.startAnimation(this.activity.fadeInAnimation);
	}
}
