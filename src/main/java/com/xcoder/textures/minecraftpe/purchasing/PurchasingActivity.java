/*
 * Shows the subscription screen, with a close button and a subscribe button. Subscribe asks the
 * billing service synchronously and opens a dialog whose message is chosen by the boolean it
 * returns; that dialog offers only an OK button.
 */
package com.xcoder.textures.minecraftpe.purchasing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.common.BaseActivity;
import app.common.DialogHelper;
import app.listeners.TypedDismissOrFinishListener;

import billing.BillingService;

import com.xcoder.textures.minecraftpe.R;

public final class PurchasingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasing);
        // The number picks the listener's action; given this activity, the close button ends the
        // screen, as DownloadScreensTest checks.
        findViewById(R.id.close).setOnClickListener(new TypedDismissOrFinishListener(1, this));
        findViewById(R.id.subscribe).setOnClickListener(v -> {
            // The call runs on the main thread inside the click; a true result gives the
            // subscribed message, and false gives the unpaid one.
            Dialog dialog = DialogHelper.create(this, BillingService.subscribe(this) ? "You are subscribed." : "The subscription was not paid.");
            // With cancel hidden, OK is the only way out of the dialog.
            dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
            // Given the dialog with type 0, OK only dismisses it, so the purchasing screen stays
            // open.
            dialog.findViewById(R.id.ok).setOnClickListener(new TypedDismissOrFinishListener(0, dialog));
            dialog.show();
        });
    }
}
