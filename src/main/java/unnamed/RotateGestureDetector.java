/*
 * Turns touch events into the vector between two fingers and calls the listener on each move with
 * that vector beside the one from the event before. onTouchEvent works out the vector from the
 * first two pointers still down. On ACTION_MOVE it stores the vector in currentX/Y and calls
 * onRotate. After every event with two fingers it copies the vector into previousX/Y, so the two
 * pairs differ by one event when the listener reads them.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the vector between the first two fingers and reports each move to its listener.
 */
public class RotateGestureDetector {
    public Listener listener;
    public float currentX;
    public float currentY;
    public float previousX;
    public float previousY;

    public RotateGestureDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting finger no longer counts, so the vector restarts from the fingers that stay.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // Counts the fingers that stay down; with fewer than two there is no vector and the event
        // is refused, e.g. two fingers down with one lifting.
        if (event.getPointerCount() - (skip < 0 ? 0 : 1) < 2) {
            return false;
        }
        // With skip 0 the pair is pointers 1 and 2, with skip 1 it is 0 and 2, otherwise 0 and 1;
        // e.g. three fingers with the second lifting give i = 0, j = 2.
        int i = skip == 0 ? 1 : 0;
        int j = skip == i + 1 ? i + 2 : i + 1;
        float x = event.getX(j) - event.getX(i);
        float y = event.getY(j) - event.getY(i);
        if (action == MotionEvent.ACTION_MOVE) {
            currentX = x;
            currentY = y;
            listener.onRotate(this);
        }
        // Stored after the callback so onRotate still sees the earlier vector in previousX/Y; on
        // non-move events such as a second finger landing this only resets the base.
        previousX = x;
        previousY = y;
        return true;
    }

    /** Hears two-finger turns; currentX/Y and previousX/Y hold the vectors. */
    public static class Listener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }
}
