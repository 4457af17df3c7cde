/*
 * Static factory for a shared loading dialog; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs shared by the screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A spinner with message that the user cannot cancel; the caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Back presses and outside taps do not close it, so the caller has to call dismiss on
        // every path, failures included.
        dialog.setCancelable(false);
        return dialog;
    }
}
