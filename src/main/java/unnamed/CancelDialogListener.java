/*
 * Only dismisses the dialog whose button was pressed. The button id is not checked, so any button
 * wired to this closes the dialog with no change.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The cancel button of an editor's dialogs: closes the dialog and leaves the editor as it was.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public Activity activity;

    public CancelDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
