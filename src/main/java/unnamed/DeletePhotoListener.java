/*
 * Confirm handler for deleting a collage photo: removes the selected shape, then refills the
 * layout list for the photos left and selects its first entry.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Arrays;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * The OK button of the delete dialog: takes the selected photo out of the collage (which lays the
 * rest out in the first layout for their count), shows the layouts for that count and, down to one
 * photo, the blur tools.
 */
public class DeletePhotoListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public DeletePhotoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CollageView view = MainActivity.getCollageView(activity);
        view.deleteShape();
        // Read after deleteShape, so the count is of the remaining photos.
        int count = view.shapes.size();
        // TEMPLATES is indexed by photo count minus one: with 3 photos left this reads
        // TEMPLATES[2].
        activity.layoutAdapter.setData(Arrays.asList(LayoutTemplates.TEMPLATES[count - 1]));
        activity.layoutAdapter.selectedPosition = 0;
        if (count == 1)
            MainActivity.showBlurTools(activity);
    }
}
