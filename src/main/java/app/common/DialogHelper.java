/*
 * Builds message dialogs from the dialog_message layout, which must contain views with the ids
 * message, ok and cancel. create returns a dialog with two buttons and leaves OK for the caller to
 * wire. show builds on create: it hides Cancel and makes the relabelled OK button the only way
 * out.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.DismissDialogListener;

import com.xcoder.textures.minecraftpe.R;

public final class DialogHelper {

    /**
     * A dialog with the message, an "OK" button for the caller to wire and a "Cancel" button that
     * closes it.
     */
    public static Dialog create(Activity activity, String message) {
        Dialog dialog = new Dialog(activity);
        // The layout is set before any findViewById, since the views exist only after this call.
        dialog.setContentView(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(dialog));
        return dialog;
    }

    /**
     * Shows a dialog that only its one button closes, then runs the listener.
     */
    public static void show(Activity activity, String title, String description, String button, OnButtonClickListener listener) {
        Dialog dialog = create(activity, description);
        dialog.setTitle(title);
        // Back presses and taps outside no longer dismiss it, so the listener runs only from the
        // button.
        dialog.setCancelable(false);
        // Cancel is hidden, not removed, so the dismiss listener that create attached stays on it.
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        Button ok = dialog.findViewById(R.id.ok);
        ok.setText(button);
        ok.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // screen or dialog does not leave this one on top.
            dialog.dismiss();
            listener.onButtonClick();
        });
        dialog.show();
    }

    public interface OnButtonClickListener {

        void onButtonClick();
    }
}
