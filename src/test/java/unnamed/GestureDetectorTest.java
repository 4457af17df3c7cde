/*
 * Feeds one sequence of synthetic touch events to both a rotate detector and a move detector, and
 * records every callback in the angles and deltas lists. The string forms of those lists are then
 * compared. The static helpers pointer and event build the multi-finger events, and MultiPicker's
 * package shares them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureDetectorTest {
    private final List<Float> angles = new ArrayList<>();
    private final List<String> deltas = new ArrayList<>();

    @Test
    public void turnAndDragReportWithoutJumpsWhenFingersChange() {
        Context context = RuntimeEnvironment.getApplication();
        // Listeners read the detectors as MagazineActivity's do: the angle between the two vectors.
        RotateGestureDetector rotate = new RotateGestureDetector(context, new RotateGestureDetector.Listener() {
            @Override
            public boolean onRotate(RotateGestureDetector d) {
                // The angle is the previous vector's direction subtracted from the current one's.
                // Example: the second finger goes from (210,120) to (110,220) about the first at
                // (110,120), so (100,0) becomes (0,100): 90 - 0 = 90 degrees.
                angles.add((float) Math.toDegrees(Math.atan2(d.currentY, d.currentX) - Math.atan2(d.previousY, d.previousX)));
                return true;
            }
        });
        MoveGestureDetector move = new MoveGestureDetector(context, new MoveGestureDetector.Listener() {
            @Override
            public boolean onMove(MoveGestureDetector d) {
                deltas.add("(" + d.focusDelta.x + "," + d.focusDelta.y + ")");
                return true;
            }
        });
        MotionEvent[] events = {
                event(MotionEvent.ACTION_DOWN, 100, 100),
                event(MotionEvent.ACTION_MOVE, 110, 120),
                event(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 110, 120, 210, 120),
                event(MotionEvent.ACTION_MOVE, 110, 120, 110, 220),
                event(pointer(MotionEvent.ACTION_POINTER_DOWN, 2), 110, 120, 110, 220, 500, 500),
                event(pointer(MotionEvent.ACTION_POINTER_UP, 0), 110, 120, 110, 220, 500, 500),
                event(MotionEvent.ACTION_MOVE, 110, 220, 500, 500),
                event(MotionEvent.ACTION_MOVE, 120, 220, 510, 500),
        };
        // Both detectors see every event in the same order.
        for (MotionEvent e : events) {
            rotate.onTouchEvent(e);
            move.onTouchEvent(e);
        }
        // The second finger turns a quarter turn about the first; landing and lifting fingers add nothing.
        assertEquals("[90.0, 0.0, 0.0]", angles.toString());
        // The focus is the fingers' mean point, so it restarts from the new set when one lands or lifts.
        assertEquals("[(10.0,20.0), (-50.0,50.0), (0.0,0.0), (10.0,0.0)]", deltas.toString());
    }

    /**
     * Packs the pointer index into the action's index bits; with index 0 the action stays
     * unchanged.
     */
    public static int pointer(int action, int index) {
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    /**
     * Reads xy as x,y pairs, one per finger, and drops an odd trailing value. The ids are
     * positional, so after a lift the remaining fingers are numbered again from 0.
     */
    public static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Every event has time 0, no meta or button state, and precision 1.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
