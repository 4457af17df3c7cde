/*
 * Dialog button handler that ends the held activity with finish(), whichever dialog and button
 * fired it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The discard button of an editor's leave dialog: closes the editor without saving.
 */
public class DiscardDialogListener implements DialogInterface.OnClickListener {
    public Activity activity;

    public DiscardDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
