/*
 * Icon action that runs when the finger lifts and removes the selected sticker's rotation.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

/**
 * Turns the current sticker back to 0 degrees, keeping its centre and scale.
 */
public class ResetRotationIconEvent implements StickerIconEvent {

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        PointF center = sticker.getMappedCenterPoint();
        // Rotating by the negative of the current angle about the on-screen centre cancels the
        // rotation in place. For example, a sticker at 30 degrees turns by -30, keeping its centre
        // and scale.
        sticker.matrix.postRotate(-sticker.getCurrentAngle(), center.x, center.y);
        stickerView.invalidate();
    }
}
