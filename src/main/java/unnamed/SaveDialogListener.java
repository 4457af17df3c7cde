/*
 * Dialog button handler that calls MainActivity.save for the held activity, whatever dialog or
 * button index it is given.
 */
package unnamed;

import android.content.DialogInterface;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * The save button of the collage editor's leave dialog: saves the collage.
 */
public class SaveDialogListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public SaveDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.save(activity);
    }
}
