/*
 * Exercises CollageView directly, without an activity, with native graphics so drawing yields real
 * pixels. collage builds a 400 px square view from solid 40 x 20 bitmaps, the first red and the
 * rest blue, with a listener that logs each callback as a string in events, while tap and touch
 * send synthetic MotionEvents to onTouchEvent. Helpers map the photo's 40 x 20 rectangle or its
 * top-left corner through shape 0's matrix, or draw the view and read one pixel. Tests cover
 * layout templates, touch selection and swapping, the numbered performAction buttons, cell
 * geometry from ratio, size and space, and backgrounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each listener callback appends one string; shape callbacks include the shape index at the
     * moment they are called.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The list handed to the view; the swap test checks that its order and pixels are untouched.
     */
    private final List<Bitmap> photos = new ArrayList<>();
    private CollageView view;

    /** A 400 px square collage of n solid 40 x 20 photos in layout TEMPLATES[n-1][position]. */
    private void collage(int n, int position) {
        for (int i = 0; i < n; i++) {
            Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            // Only photo 0 is red, which lets the blurred-background test expect red at a corner.
            photo.eraseColor(i == 0 ? Color.RED : Color.BLUE);
            photos.add(photo);
        }
        view = new CollageView(context, photos, LayoutTemplates.get(n, position), new CollageView.OnCollageListener() {
            public void onSwap(int newPos, int oldPos) { events.add("swap " + newPos + " " + oldPos); }
            public void onCollageSelected(int newPos) { events.add("layout " + newPos); }
            public void onShapeSelected() { events.add("selected " + view.getShapeIndex()); }
            public void onShapeDeleted() { events.add("deleted " + view.getShapeIndex()); }
            public void onShapeDeselected() { events.add("deselected"); }
        });
        // Ratio and size are set before updateLayout, and the cells are read only after it, as the
        // ratio test also does.
        view.setRatio(1, 1);
        view.setViewSize(400);
        view.updateLayout();
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private RectF photoBounds() {
        // The photo's own pixel rectangle; mapped through the shape matrix, it gives where the
        // photo sits on the view.
        RectF r = new RectF(0, 0, 40, 20);
        view.getShapeMatrix(0).mapRect(r);
        return r;
    }

    private static void assertRect(RectF expected, RectF actual) {
        float[] e = {expected.left, expected.top, expected.right, expected.bottom};
        float[] a = {actual.left, actual.top, actual.right, actual.bottom};
        for (int i = 0; i < 4; i++) {
            // Compares each edge within 0.001 px and reports the actual rect on failure.
            assertEquals(actual.toString(), e[i], a[i], 1e-3);
        }
    }

    private float[] topLeftCorner() {
        float[] p = {0, 0};
        view.getShapeMatrix(0).mapPoints(p);
        return p;
    }

    private int pixel(int x, int y) {
        // Draws the whole view into a fresh 400 x 400 bitmap on every call, so it reflects the
        // latest setters.
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void everyPhotoCountHasLayoutsWithThatManyCellsCoveringTheCollage() {
        // TEMPLATES[k] holds the layouts for k + 1 photos, from one to nine.
        assertEquals(9, LayoutTemplates.TEMPLATES.length);
        for (int k = 0; k < 9; k++) {
            for (int p = 0; p < LayoutTemplates.TEMPLATES[k].length; p++) {
                assertNotNull(context.getDrawable(LayoutTemplates.TEMPLATES[k][p]));
                RectF[] cells = LayoutTemplates.get(k + 1, p).cells;
                assertEquals(k + 1, cells.length);
                float area = 0;
                for (RectF c : cells) {
                    assertTrue(c.left >= 0 && c.top >= 0 && c.right <= 1 && c.bottom <= 1);
                    area += c.width() * c.height();
                }
                // Every cell lies in the unit square and their areas add up to the whole square
                // within 1e-4.
                assertEquals(1, area, 1e-4);
            }
        }
    }

    @Test
    public void tapsSelectDeselectSwapAndDelete() {
        collage(3, 0); // one photo on top, two below
        // The second argument sets a spacing of 20, opening gaps between cells; the fourth tap
        // lands in one and deselects.
        view.setSpace(0, 20);
        tap(200, 100);
        // A second tap on the selected photo deselects it.
        tap(200, 100);
        tap(100, 300);
        tap(200, 300); // the gap between the two lower cells
        assertEquals(Arrays.asList("selected 0", "deselected", "selected 1", "deselected"), events);
        assertEquals(-1, view.getShapeIndex());

        events.clear();
        tap(200, 100);
        // In swap mode a tap on another cell swaps the selected photo into it, reported as "swap
        // new old", and the selection follows the photo to index 2.
        view.setSwapMode(true);
        tap(300, 300);
        assertEquals(Arrays.asList("selected 0", "swap 2 0"), events);
        assertEquals(2, view.getShapeIndex());
        // Only the view's shapes exchange bitmaps; the caller's photos list keeps its order.
        assertSame(photos.get(0), view.shapes.get(2).bitmap);
        assertSame(photos.get(2), view.shapes.get(0).bitmap);
        assertEquals(Color.RED, photos.get(0).getPixel(0, 0)); // the caller's list is left alone

        events.clear();
        // Swap mode lasts for one swap, so this tap only selects.
        tap(100, 300); // swap mode ended: a plain selection
        // DOWN on cell 0 while cell 1 is selected, then a 50 px move: the drag shifts shape 0
        // right (dx > 0) and fires no selection callback.
        touch(MotionEvent.ACTION_DOWN, 200, 100); // a drag moves the photo and selects nothing
        touch(MotionEvent.ACTION_MOVE, 250, 100);
        touch(MotionEvent.ACTION_UP, 250, 100);
        assertEquals(Arrays.asList("selected 1"), events);
        assertTrue(view.shapes.get(0).dx > 0);

        events.clear();
        // Deleting selected shape 1 reports the delete with its index, then a deselect, then the
        // relayout to two-photo template 0; shapes and cells drop to two and photo 2 now fills
        // shape 0.
        view.deleteShape();
        assertEquals(Arrays.asList("deleted 1", "deselected", "layout 0"), events);
        assertEquals(2, view.shapes.size());
        assertEquals(2, view.cells.length);
        assertSame(photos.get(2), view.shapes.get(0).bitmap);

        tap(100, 200);
        // prepareForSave clears the selection made by the tap just before it.
        view.prepareForSave();
        assertEquals(-1, view.getShapeIndex());
    }

    @Test
    public void performActionMovesOnlyTheSelectedPhotoAsItsButtonSays() {
        collage(1, 0);
        Matrix before = view.getShapeMatrix(0);
        // With no shape selected, performAction leaves the matrix unchanged.
        view.performAction(8);
        assertEquals(before, view.getShapeMatrix(0));

        view.setShapeIndex(0);
        // Fill scales the 40 x 20 photo by 20 to the 400 px height, making it 800 wide and
        // centred, so 200 px overflow on each side.
        assertRect(new RectF(-200, 0, 600, 400), photoBounds()); // fills the cell by default
        // Action 0 fits it inside instead: scale 10 gives 400 x 200, centred at y 100 to 300;
        // action 1 returns to fill.
        view.performAction(0);
        assertRect(new RectF(0, 100, 400, 300), photoBounds());
        view.performAction(1);
        assertRect(new RectF(-200, 0, 600, 400), photoBounds());

        // action, its undo, and where the photo's top-left corner goes (+1 right/below the centre)
        int[][] turns = {{2, 3, 1, -1}, {3, 2, -1, 1}, {4, 4, 1, -1}, {5, 5, -1, 1}};
        // From the corner signs and widths, 2 and 3 are quarter turns in opposite directions
        // (width 800 becomes 400) and 4 and 5 mirror left-right and top-bottom (width stays 800);
        // each is undone by its partner.
        for (int[] t : turns) {
            view.performAction(t[0]);
            float[] p = topLeftCorner();
            assertEquals(t[2], Math.signum(p[0] - 200), 0);
            assertEquals(t[3], Math.signum(p[1] - 200), 0);
            assertEquals(t[0] < 4 ? 400 : 800, photoBounds().width(), 1e-3);
            view.performAction(t[1]);
            // Every undo must bring the corner back exactly to (-200, 0), the fill position.
            assertEquals(-200, topLeftCorner()[0], 1e-3);
            assertEquals(0, topLeftCorner()[1], 1e-3);
        }

        view.performAction(8);
        // Action 8 enlarges the width from 800 to 880, a factor of 1.1, and action 9 brings it
        // back to 800.
        assertEquals(880, photoBounds().width(), 1e-3);
        view.performAction(9);
        assertEquals(800, photoBounds().width(), 1e-3);
        // Actions 10 to 13 shift the photo left, right, up and down; only the sign of each centre
        // change is checked.
        int[][] moves = {{10, -1, 0}, {11, 1, 0}, {12, 0, -1}, {13, 0, 1}};
        for (int[] m : moves) {
            RectF r = photoBounds();
            view.performAction(m[0]);
            assertEquals(m[1], Math.signum(photoBounds().centerX() - r.centerX()), 0);
            assertEquals(m[2], Math.signum(photoBounds().centerY() - r.centerY()), 0);
        }

        view.performAction(2);
        Bitmap edited = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Matrix rotated = view.getShapeMatrix(0);
        // Replacing the bitmap keeps the current matrix, so the turn from action 2 survives the
        // edit.
        view.setShapeBitmap(edited);
        assertSame(edited, view.shapes.get(0).bitmap);
        assertEquals(rotated, view.getShapeMatrix(0));
    }

    @Test
    public void ratioSizeAndSpaceShapeTheCells() {
        collage(2, 0); // side by side
        // Two side-by-side cells on a 400 px square, each 200 x 400.
        assertRect(new RectF(0, 0, 200, 400), view.cells[0]);
        view.setRatio(9, 16); // 400 x 711 capped at 500 high, 281.25 wide
        view.updateLayout();
        // The right half of a collage 281.25 px wide starts at 140.625.
        assertRect(new RectF(140.625f, 0, 281.25f, 500), view.cells[1]);
        view.setRatio(1, 1);
        // A size of 45 insets the outer edges by 45 px on every side, while the inner edge stays
        // at 200.
        view.setCollageSize(45);
        assertRect(new RectF(45, 45, 200, 355), view.cells[0]);
        view.setSpace(0, 10);
        // A spacing of 10 puts a 10 px gap between cells and adds 10 to the outer margin, so the
        // left edge moves from 45 to 55.
        assertEquals(10, view.cells[1].left - view.cells[0].right, 1e-3);
        assertEquals(55, view.cells[0].left, 1e-3);

        view.setLayout(LayoutTemplates.get(2, 1), 1); // stacked; index 1 has no space of its own
        // Stacked cells with the 45 px margin and no spacing: cell 1 spans y 200 to 355.
        assertRect(new RectF(45, 200, 355, 355), view.cells[1]);
        view.setLayout(LayoutTemplates.get(2, 0), 0);
        // Back on index 0, its spacing of 10 applies again, so the left edge returns to 55.
        assertEquals(55, view.cells[0].left, 1e-3);
    }

    @Test
    public void backgroundIsWhiteAColourAPatternOrTheBlurredPhoto() {
        collage(1, 0);
        view.setCollageSize(45);
        // The 45 px margin leaves (5, 5) on the background, which is white by default.
        assertEquals(Color.WHITE, pixel(5, 5));
        view.setPatternPaintColor(3);
        // setPatternPaintColor takes an index into AppConstants.COLORS; setPatternPaint is used
        // here with a colour and below with a drawable resource.
        assertEquals(Color.parseColor(AppConstants.COLORS[3]), pixel(5, 5));
        view.setPatternPaint(Color.WHITE);
        assertEquals(Color.WHITE, pixel(5, 5));

        int pattern = CollageData.BACKGROUND_PATTERNS[1][0];
        Drawable drawable = context.getDrawable(pattern);
        // The pattern drawn at its intrinsic size into a tile gives the expected pixels; matching
        // one tile width further right shows it repeats from the view's left edge.
        int size = drawable.getIntrinsicWidth();
        Bitmap tile = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(tile));
        view.setPatternPaint(pattern);
        assertEquals(tile.getPixel(0, 10), pixel(size, 10)); // the tile repeats
        assertEquals(tile.getPixel(10, 10), pixel(size + 10, 10));
        // Requires the two sampled tile pixels to differ, since a uniform tile would let the
        // repeat checks pass without showing anything.
        assertTrue(tile.getPixel(0, 10) != tile.getPixel(10, 10));

        view.setBlur(50, false);
        // The blurred background comes from photo 0, which is solid red, so it is still red at (5,
        // 5); setting white afterwards replaces it.
        assertEquals(Color.RED, pixel(5, 5));
        view.setPatternPaint(Color.WHITE);
        assertEquals(Color.WHITE, pixel(5, 5));
    }
}
