/*
 * A sticker icon action that, when the touch on the icon lifts, removes whichever sticker the view
 * currently has selected.
 */
package unnamed;

import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

/**
 * Removes the current sticker.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
