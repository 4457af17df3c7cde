/*
 * Any touch hides the sticker controls, hides layoutEditorImage and clears the collage selection
 * without telling the collage listener. Returning false leaves the event for the view's own
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * Touches on the collage area that no photo or sticker took: hide the sticker controls and
 * deselect the photo.
 */
public class CollageTouchListener implements View.OnTouchListener {
    public MainActivity activity;

    public CollageTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MainActivity.showStickerControls(activity, false);
        activity.layoutEditorImage.setVisibility(View.GONE);
        MainActivity.getCollageView(activity).setShapeIndex(-1);
        return false;
    }
}
