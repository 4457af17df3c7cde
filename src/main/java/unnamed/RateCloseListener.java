/*
 * Handler for the rate dialog's close control: it only dismisses the dialog, reading no rating and
 * starting nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;

/**
 * Closes the rate dialog.
 */
public class RateCloseListener implements View.OnClickListener {
    public HomeActivity activity;
    public Dialog dialog;

    public RateCloseListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
