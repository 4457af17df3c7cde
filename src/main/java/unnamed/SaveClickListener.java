/*
 * Dialog button handler that passes the held activity to MagazineActivity.exportMagazine, ignoring
 * which dialog or button it is given.
 */
package unnamed;

import android.content.DialogInterface;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;

/**
 * The save button of the magazine editor's leave dialog: exports the magazine.
 */
public class SaveClickListener implements DialogInterface.OnClickListener {
    public MagazineActivity activity;

    public SaveClickListener(MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MagazineActivity.exportMagazine(activity);
    }
}
