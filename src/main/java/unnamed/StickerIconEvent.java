/*
 * Both callbacks default to empty, so an event overrides only the ones it needs, as ZoomIconEvent
 * overrides only onActionMove.
 */
package unnamed;

import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

/**
 * What a sticker icon does with the gesture that starts on it; each event handles the steps it needs.
 */
public interface StickerIconEvent {

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
