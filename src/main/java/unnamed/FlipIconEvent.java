/*
 * Icon action that runs when the finger lifts and mirrors the selected sticker.
 */
package unnamed;

import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

/**
 * Mirrors the current sticker horizontally about its centre.
 */
public class FlipIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        // preScale puts the mirror in the sticker's local coordinates about its local centre, so
        // the on-screen centre, rotation and position stay where they were. The flag is toggled
        // next so it keeps matching the matrix.
        sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.isFlippedHorizontally = !sticker.isFlippedHorizontally;
        stickerView.invalidate();
    }
}
