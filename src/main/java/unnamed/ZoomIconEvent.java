/*
 * Overrides only onActionMove and hands each move event to the view's zoomAndRotateCurrentSticker;
 * the up event keeps the empty default.
 */
package unnamed;

import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

/**
 * Dragging the icon scales and rotates the current sticker about its centre.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }
}
