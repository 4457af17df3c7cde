/*
 * Drag tracker fed raw MotionEvents. Every event recomputes the focus from the pointers that
 * count, and only moves reach the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the fingers' mean point and reports how far it moved at each move to its listener.
 */
public class MoveGestureDetector {
    public Listener listener;
    public PointF focusDelta = new PointF();
    public PointF focus = new PointF();

    public MoveGestureDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting finger no longer counts, so the focus restarts from the fingers that stay.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        // Mean of the counted pointers; for example, fingers at (100, 200) and (300, 400) give
        // (200, 300). On pointer-up at least one finger remains, so count is not 0 there.
        x /= count;
        y /= count;
        // Down and up events only reset focus below. As a result, the first move after a finger
        // lands or lifts measures from the new mean instead of jumping.
        if (action == MotionEvent.ACTION_MOVE) {
            focusDelta.set(x - focus.x, y - focus.y);
            listener.onMove(this);
        }
        focus.set(x, y);
        return true;
    }

    /** Hears drags; focusDelta holds the move. */
    public static class Listener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }
}
