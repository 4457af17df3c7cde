package unnamed;

import android.content.DialogInterface;
import android.view.View;

import java.util.Arrays;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * The OK button of the delete dialog: takes the selected photo out of the collage, lays the rest
 * out in the first layout for their count and, down to one photo, shows the blur tools.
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
        int count = view.getShapeCount();
        view.setLayout(LayoutTemplates.get(count, 0), 0);
        activity.layoutAdapter.setData(Arrays.asList(LayoutTemplates.TEMPLATES[count - 1]));
        activity.layoutAdapter.selectedPosition = 0;
        activity.layoutEditorImage.setVisibility(View.GONE);
        if (count == 1)
            MainActivity.showBlurTools(activity);
    }
}
