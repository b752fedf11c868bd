/*
 * Type 0 dismisses the target as a Dialog; any other type finishes it as a PurchasingActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.xcoder.textures.minecraftpe.purchasing.PurchasingActivity;

public final class TypedDismissOrFinishListener implements View.OnClickListener {

	public final int type;

	/**
	 * The field is typed Object because it holds either kind, so the caller must pair type with
	 * the matching class or the cast fails on click.
	 */
	public final Object target;

	public TypedDismissOrFinishListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
				((Dialog) target).dismiss();
				break;
			default:
				((PurchasingActivity) target).finish();
				break;
		}
	}
}
