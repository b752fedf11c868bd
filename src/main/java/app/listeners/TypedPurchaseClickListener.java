/*
 * Type 0 treats the target as a DownloadActivity and opens PurchasingActivity from it. Any other
 * type treats the target as a ReadActivity and goes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.common.BaseActivity;
import com.xcoder.textures.minecraftpe.activity.DownloadActivity;
import com.xcoder.textures.minecraftpe.activity.ReadActivity;
import com.xcoder.textures.minecraftpe.purchasing.PurchasingActivity;

public final class TypedPurchaseClickListener implements View.OnClickListener {
	public final int type;
	public final BaseActivity target;

	public TypedPurchaseClickListener(BaseActivity target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
				// A target whose class does not match type throws ClassCastException when clicked.
				DownloadActivity context = (DownloadActivity) target;
				// PurchasingActivity is started with no extras.
				context.startActivity(new Intent(context, PurchasingActivity.class));
				break;
			default:
				((ReadActivity) target).onBackPressed();
				break;
		}
	}
}
