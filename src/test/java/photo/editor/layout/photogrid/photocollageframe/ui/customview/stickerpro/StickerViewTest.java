/*
 * Robolectric tests of StickerView with native graphics. Each test gets a fresh 400 by 400 view at
 * the origin with delete, flip and zoom icons at the left-top, right-top and right-bottom corners,
 * constraint on and icons shown. Stickers are plain coloured shapes. Touches are single-pointer
 * MotionEvents sent through dispatchTouchEvent. Results are checked through drawn pixels, the
 * current sticker, and each sticker's mapped points and angle.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import unnamed.CollageTextSticker;
import unnamed.DeleteIconEvent;
import unnamed.FlipIconEvent;
import unnamed.ImageSticker;
import unnamed.Sticker;
import unnamed.StickerIcon;
import unnamed.ZoomIconEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StickerView view;

    @Before
    public void setUp() {
        view = new StickerView(context, null);
        // Measured and laid out directly because the view has no window; the sticker positions
        // below all follow from this 400 by 400 size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        StickerIcon delete = new StickerIcon(shape(20, 20, Color.BLACK), 0);
        delete.iconEvent = new DeleteIconEvent();
        StickerIcon flip = new StickerIcon(shape(20, 20, Color.BLACK), 1);
        flip.iconEvent = new FlipIconEvent();
        StickerIcon zoom = new StickerIcon(shape(20, 20, Color.BLACK), 3);
        zoom.iconEvent = new ZoomIconEvent();
        view.setIcons(Arrays.asList(delete, flip, zoom));
        view.setConstrained(true);
        view.setShowIcons(true);
    }

    /**
     * setSize gives the drawable an intrinsic width and height, which Sticker's getWidth and
     * getHeight return.
     */
    private static GradientDrawable shape(int width, int height, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(width, height);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Builds a text sticker over a green box with blue text, a largest text size of 35, and text
     * fitted to the given line count by resizeText before use.
     */
    private CollageTextSticker textSticker(String text, int width, int height, int lines) {
        CollageTextSticker sticker = new CollageTextSticker(context, shape(width, height, Color.GREEN));
        sticker.setText(text);
        sticker.setTextColor(Color.BLUE);
        sticker.maxTextSize = 35;
        sticker.setLineCount(lines);
        sticker.resizeText();
        return sticker;
    }

    private boolean touch(int action, float x, float y) {
        // One pointer, with down and event time 0; dispatchTouchEvent returns whether the view
        // took the event.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        return view.dispatchTouchEvent(event);
    }

    private void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void addedStickersAreDrawnCentredAndTheLastIsCurrent() {
        // Centred in the 400 view, the 200 box spans 100..300 and the 120 by 60 text box spans x
        // 140..260 and y 170..230.
        view.addSticker(new ImageSticker(shape(200, 200, Color.RED)));
        CollageTextSticker text = textSticker("Hi", 120, 60, 1);
        view.addSticker(text);

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(110, 110));
        // (160, 225) lies inside the text box, whose green covers the red sticker added before it.
        assertEquals(Color.GREEN, bitmap.getPixel(160, 225));
        int[] row = new int[120];
        // Reads the 120-pixel row at y 200 across the text box; at least one pixel must be the
        // blue text colour.
        bitmap.getPixels(row, 0, 120, 140, 200, 120, 1);
        assertTrue(Arrays.stream(row).anyMatch(color -> color == Color.BLUE));
        // (50, 50) is outside both stickers, so nothing is drawn there.
        assertEquals(0, bitmap.getPixel(50, 50));
        // The sticker added last becomes current.
        assertSame(text, view.getCurrentSticker());
    }

    @Test
    public void iconsFlipAndDeleteTheCurrentSticker() {
        Sticker sticker = new ImageSticker(shape(100, 100, Color.RED));
        view.addSticker(sticker);

        // The 100 box spans 150..250 on both axes, so (250, 150) is its right-top corner with the
        // flip icon, and a tap there flips the sticker.
        drag(250, 150, 250, 150);
        assertTrue(sticker.isFlippedHorizontally);
        float[] origin = {0, 0};
        sticker.matrix.mapPoints(origin);
        // After the mirror, the drawable's local left edge is drawn at the right edge as seen, x
        // 250.
        assertEquals(250, origin[0], 0.01);

        // (150, 150) is the left-top corner with the delete icon; the sticker is removed and
        // nothing stays current.
        drag(150, 150, 150, 150);
        assertNull(view.getCurrentSticker());
        assertTrue(view.stickers.isEmpty());
    }

    @Test
    public void touchesDragAndZoomStickersAndPassMissesOn() {
        Sticker sticker = new ImageSticker(shape(100, 100, Color.RED));
        view.addSticker(sticker);
        // (20, 20) hits no sticker or icon, so the view returns false, leaving the touch to views
        // below, and the current sticker is cleared.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertNull(view.getCurrentSticker());

        // A drag that starts on the sticker moves it by (30, 10), so its centre goes from (200,
        // 200) to (230, 210).
        drag(200, 200, 230, 210);
        assertSame(sticker, view.getCurrentSticker());
        PointF center = sticker.getMappedCenterPoint();
        assertEquals(230, center.x, 0.01);
        assertEquals(210, center.y, 0.01);

        // A move of 670 would put the centre at x 900, but the constraint keeps the 100-wide
        // sticker inside the view: centre x at most 400 − 50 = 350.
        drag(230, 210, 900, 210);
        assertEquals(350, sticker.getMappedCenterPoint().x, 0.01);

        // The box now spans 300..400 by 160..260, so (400, 260) is the zoom icon. From centre
        // (350, 210), dragging from (400, 260) to (450, 310) doubles the offset along the same
        // diagonal, so the width becomes 200, the angle stays 0 and the centre holds.
        drag(400, 260, 450, 310);
        float[] p = sticker.getMappedBoundPoints();
        assertEquals(200, p[2] - p[0], 0.01);
        assertEquals(0, sticker.getCurrentAngle(), 0.01);
        assertEquals(350, sticker.getMappedCenterPoint().x, 0.01);
    }

    @Test
    public void resizeTextShrinksLongTextToTheLineCount() {
        CollageTextSticker shortText = textSticker("Hi", 200, 100, 2);
        // Two letters fit easily, so the size stays at its largest, 35.
        assertEquals(35, shortText.getTextPaint().getTextSize(), 0.01);

        // The long sentence cannot fit two rows at 35, so resizeText shrinks it until the layout
        // has at most 2 lines and fits the box's 100 px height.
        CollageTextSticker longText = textSticker("A much longer text that cannot fit in two lines", 200, 100, 2);
        assertTrue(longText.getTextPaint().getTextSize() < 35);
        assertTrue(longText.staticLayout.getLineCount() <= 2);
        assertTrue(longText.staticLayout.getHeight() <= 100);
    }
}
