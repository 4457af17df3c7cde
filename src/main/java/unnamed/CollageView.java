/*
 * Holds the photos as Shapes, one per template cell. Cell rectangles in pixels are rebuilt
 * whenever the ratio, inset, space or layout changes. getShapeMatrix places each photo on every
 * draw from its cell and its own orientation, fit, scale and offset, so cells can change without
 * touching the photos. Touches drag, pinch, select or swap photos and report through
 * OnCollageListener. setViewSize and setRatio only store values, so updateLayout must run after
 * them, directly or through another setter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The collage: draws its photos in the cells of a LayoutTemplate over a background (colour, tiled
 * pattern or blurred photo), and lets the user select, swap, move, zoom, rotate and mirror them.
 * Space, corner radius and collage size are in dp.
 */
public class CollageView extends View {
    /**
     * Zoom in multiplies scale by this and zoom out divides, so one of each returns to the same
     * scale, up to rounding.
     */
    private static final float ZOOM_STEP = 1.1f;
    /**
     * In dp; performAction converts it to pixels.
     */
    private static final float MOVE_STEP = 10f;

    public int blurProgress;
    /**
     * Its own copy of the photos: swaps and deletes here leave the caller's list alone.
     */
    public final ArrayList<Shape> shapes = new ArrayList<>();
    /**
     * The cells in view pixels, one per photo, from updateLayout.
     */
    public RectF[] cells = new RectF[0];
    public LayoutTemplate template;

    private final OnCollageListener listener;
    /**
     * touchSlop is how far one finger must move before the touch counts as a drag.
     */
    private final float density, touchSlop;
    /**
     * Space per layout index in dp, so each layout keeps its own gap; a layout with no entry gets
     * none.
     */
    private final HashMap<Integer, Float> spaces = new HashMap<>();
    private final Paint backgroundPaint = new Paint();
    private final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * shapeIndex is -1 when nothing is selected. The ratio starts square, and viewSize stays 0
     * until set, which gives an empty collage.
     */
    private int currentCollageIndex, shapeIndex = -1, ratioWidth = 1, ratioHeight = 1, viewSize;
    private float width, height, inset, cornerRadius;
    private boolean swapMode;
    /**
     * Bitmaps this view owns and recycles when they are replaced. While blur is set it is drawn;
     * otherwise backgroundPaint is drawn, with tile in its shader.
     */
    private Bitmap tile, blur;
    /**
     * The cell under the first finger, or -1; the whole gesture acts on it.
     */
    private int touchShape;
    private float downX, downY, lastX, lastY, lastSpan;
    /**
     * Set once the gesture becomes a drag or pinch; lifting the finger then does not count as a
     * tap.
     */
    private boolean moved;

    public CollageView(Context context, List<Bitmap> bitmaps, LayoutTemplate template, OnCollageListener listener) {
        super(context);
        for (Bitmap bitmap : bitmaps) {
            // Each photo starts unrotated, filling its cell, at scale 1 with no offset.
            shapes.add(new Shape(bitmap));
        }
        this.template = template;
        this.listener = listener;
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        backgroundPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * density);
        markPaint.setColor(0xFF74BFEE);
    }

    public void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
    }

    public void setViewSize(int size) {
        viewSize = size;
    }

    /**
     * Sizes the collage as MainActivity.setCollageRatio does (height capped at 1.25 widths) and
     * lays the cells out inside the collage size inset, with the current layout's space between.
     */
    public void updateLayout() {
        // Example: width 9 and height 16 give 1.78, over the cap, so the collage is 0.70 wide and
        // 1.25 tall in viewSize units. Width 4 and height 3 give full width and 0.75 height.
        float ratio = (float) ratioHeight / ratioWidth;
        float ratio1 = 1f;
        if (ratio > 1.25f) {
            ratio1 = 1.25f / ratio;
            ratio = 1.25f;
        }
        width = viewSize * ratio1;
        height = viewSize * ratio;
        Float space = spaces.get(currentCollageIndex);
        // Half the gap in pixels. It is added once at the outer edge and again on each side of
        // every cell, so outer margins and gaps between cells both come to the full space.
        // Example: 10 dp at density 2 gives s 10, with neighbours 20 px apart and 20 px inside the
        // inset.
        float s = space == null ? 0 : space * density / 2;
        float left = inset + s, top = inset + s, w = width - 2 * left, h = height - 2 * top;
        cells = new RectF[template.cells.length];
        for (int i = 0; i < cells.length; i++) {
            RectF c = template.cells[i];
            // Template cells are fractions of the inner area, each shrunk by s on every side.
            cells[i] = new RectF(left + c.left * w + s, top + c.top * h + s, left + c.right * w - s, top + c.bottom * h - s);
        }
        invalidate();
    }

    /**
     * Switches to another layout and reports its index.
     */
    public void setLayout(LayoutTemplate template, int index) {
        this.template = template;
        setCurrentCollageIndex(index);
        // Reported after the cells are rebuilt, so the listener sees the new layout.
        listener.onCollageSelected(index);
    }

    public int getCurrentCollageIndex() {
        return currentCollageIndex;
    }

    public void setCurrentCollageIndex(int index) {
        currentCollageIndex = index;
        updateLayout();
    }

    /**
     * The gap between cells for the layout at collageIndex.
     */
    public void setSpace(int collageIndex, float space) {
        // Stored even for a layout not on screen; updateLayout reads only the current index's
        // entry.
        spaces.put(collageIndex, space);
        updateLayout();
    }

    public void setCollageSize(int size) {
        inset = size * density;
        updateLayout();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius * density;
        invalidate();
    }

    /**
     * Paints the background with a blurred copy of the first photo; a preview blurs a smaller copy.
     */
    public void setBlur(int progress, boolean preview) {
        blurProgress = progress;
        Bitmap photo = shapes.get(0).bitmap;
        // The copy is 48 px wide for a preview or 160 for the final, keeping the photo's aspect
        // and at least 1 px tall. The radius is progress * w / 200 in integer maths: progress 100
        // gives 24 and 80, the same share of the width.
        int w = preview ? 48 : 160;
        Bitmap copy = Bitmap.createScaledBitmap(photo, w, Math.max(1, w * photo.getHeight() / photo.getWidth()), true);
        boxBlur(copy, progress * w / 200);
        // The old blur is recycled only once the new one exists. tile and backgroundPaint are kept
        // but not drawn while a blur is set.
        recycle(blur);
        blur = copy;
        invalidate();
    }

    /**
     * Tiles a drawable resource over the background; a value that is not a resource id of this
     * app (package 0x7f), such as Color.WHITE, is painted as a colour.
     */
    public void setPatternPaint(int pattern) {
        if (pattern >>> 24 != 0x7f) {
            setBackgroundPaint(pattern, null);
            return;
        }
        Drawable drawable = getContext().getDrawable(pattern);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // setBackgroundPaint runs first because it recycles the old tile; the new bitmap then
        // stays referenced by tile and the shader.
        setBackgroundPaint(Color.BLACK, new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        tile = bitmap;
    }

    /**
     * Paints the background with AppConstants.COLORS[position].
     */
    public void setPatternPaintColor(int position) {
        // position must lie inside AppConstants.COLORS, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        setBackgroundPaint(Color.parseColor(AppConstants.COLORS[position]), null);
    }

    private void setBackgroundPaint(int color, Shader shader) {
        backgroundPaint.setColor(color);
        backgroundPaint.setShader(shader);
        // Any new colour or shader drops both owned bitmaps, so an earlier blur is no longer
        // drawn.
        recycle(blur);
        recycle(tile);
        blur = null;
        tile = null;
        invalidate();
    }

    public int getShapeIndex() {
        return shapeIndex;
    }

    /**
     * Selects a photo, or none with -1, without telling the listener.
     */
    public void setShapeIndex(int index) {
        // Any change of selection also ends swap mode.
        swapMode = false;
        shapeIndex = index;
        invalidate();
    }

    /**
     * With a photo selected, the next tapped cell swaps photos with it.
     */
    public void setSwapMode(boolean swapMode) {
        this.swapMode = swapMode;
    }

    /**
     * Replaces the selected photo, keeping how it sits in its cell.
     */
    public void setShapeBitmap(Bitmap bitmap) {
        // Only the bitmap changes; orientation, fit, scale and offset stay.
        shapes.get(shapeIndex).bitmap = bitmap;
        invalidate();
    }

    /**
     * Removes the selected photo (the listener hears of it while it is still selected) and lays the
     * rest out in the first layout for their count.
     */
    public void deleteShape() {
        // onShapeDeleted runs while shapeIndex still points at the photo. Then come removal,
        // onShapeDeselected, and last the relayout with its onCollageSelected(0).
        listener.onShapeDeleted();
        shapes.remove(shapeIndex);
        setShapeIndex(-1);
        listener.onShapeDeselected();
        setLayout(LayoutTemplates.get(shapes.size(), 0), 0);
    }

    /**
     * Acts on the selected photo: 0 fit inside, 1 fill, 2/3 rotate right/left, 4/5 mirror
     * horizontally/vertically, 8/9 zoom in/out, 10-13 move left, right, up, down.
     */
    public void performAction(int action) {
        // Nothing happens without a selection; numbers outside the listed ones only redraw.
        if (shapeIndex < 0) {
            return;
        }
        Shape shape = shapes.get(shapeIndex);
        float step = MOVE_STEP * density;
        switch (action) {
            case 0:
            case 1:
                // Fit and fill also reset zoom and offset but keep rotations and mirrors.
                shape.fit = action == 0;
                shape.scale = 1;
                shape.dx = 0;
                shape.dy = 0;
                break;
            case 2:
                // Post-applied, so each turn or mirror comes after earlier ones. It pivots on the
                // photo's centre because getShapeMatrix centres the photo first.
                shape.orientation.postRotate(90);
                break;
            case 3:
                shape.orientation.postRotate(-90);
                break;
            case 4:
                shape.orientation.postScale(-1, 1);
                break;
            case 5:
                shape.orientation.postScale(1, -1);
                break;
            case 8:
                shape.scale *= ZOOM_STEP;
                break;
            case 9:
                shape.scale /= ZOOM_STEP;
                break;
            case 10:
                shape.dx -= step;
                break;
            case 11:
                shape.dx += step;
                break;
            case 12:
                shape.dy -= step;
                break;
            case 13:
                shape.dy += step;
                break;
        }
        invalidate();
    }

    /**
     * Clears the selection marks before the collage is captured.
     */
    public void prepareForSave() {
        setShapeIndex(-1);
    }

    /**
     * Frees the bitmaps this view made (blur and tile); the photos belong to the caller.
     */
    public void release() {
        // White with no shader, which recycles blur and tile.
        setBackgroundPaint(Color.WHITE, null);
    }

    private static void recycle(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Where photo i is drawn: centred in its cell, oriented, fitted or filling, zoomed and moved.
     */
    public Matrix getShapeMatrix(int i) {
        Shape shape = shapes.get(i);
        RectF cell = cells[i];
        Matrix matrix = new Matrix();
        RectF bounds = new RectF(0, 0, shape.bitmap.getWidth(), shape.bitmap.getHeight());
        // The centre goes to the origin first, so the orientation turns and mirrors about it.
        matrix.setTranslate(-bounds.centerX(), -bounds.centerY());
        matrix.postConcat(shape.orientation);
        // bounds becomes the box of the oriented photo, so a quarter turn swaps width and height
        // for the scale test.
        matrix.mapRect(bounds);
        float sx = cell.width() / bounds.width(), sy = cell.height() / bounds.height();
        // Fit takes the smaller ratio so the whole photo shows; fill takes the larger so the cell
        // is covered. Example: a 400 x 200 photo in a 100 x 100 cell gives sx 0.25 and sy 0.5. Fit
        // draws 100 x 50; fill draws 200 x 100, cropped by the clip.
        float scale = (shape.fit ? Math.min(sx, sy) : Math.max(sx, sy)) * shape.scale;
        matrix.postScale(scale, scale);
        // The offset is added after scaling, so dx and dy are plain view pixels.
        matrix.postTranslate(cell.centerX() + shape.dx, cell.centerY() + shape.dy);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blur != null) {
            // Scales to cover the whole collage and centres it, cropping the overflow.
            float scale = Math.max(width / blur.getWidth(), height / blur.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - blur.getWidth() * scale) / 2, (height - blur.getHeight() * scale) / 2);
            canvas.drawBitmap(blur, matrix, photoPaint);
        } else {
            canvas.drawRect(0, 0, width, height, backgroundPaint);
        }
        // Only cells with a photo are drawn; extra cells stay empty and extra photos are not
        // shown.
        for (int i = 0; i < Math.min(cells.length, shapes.size()); i++) {
            path.reset();
            path.addRoundRect(cells[i], cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.save();
            // Clipped to the rounded cell, so a moved or zoomed photo never spills onto its
            // neighbours.
            canvas.clipPath(path);
            canvas.drawBitmap(shapes.get(i).bitmap, getShapeMatrix(i), photoPaint);
            canvas.restore();
            if (i == shapeIndex) {
                // Drawn after restore, outside the clip, so the whole stroke shows.
                canvas.drawPath(path, markPaint);
            }
        }
    }

    /**
     * A tap selects, deselects or swaps; one finger drags the photo under it, two pinch it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchShape = shapeAt(x, y);
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes this a pinch, so it can no longer end as a tap.
                lastSpan = span(event);
                moved = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger still down becomes the drag reference, so the photo does not jump
                // when the other lifts.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchShape < 0) {
                    break;
                }
                Shape shape = shapes.get(touchShape);
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // Scale follows the change in span since the last move: fingers going from 200
                    // to 220 px apart zoom by 1.1.
                    shape.scale *= span / lastSpan;
                    lastSpan = span;
                } else if (moved || Math.hypot(x - downX, y - downY) > touchSlop) {
                    shape.dx += x - lastX;
                    shape.dy += y - lastY;
                    moved = true;
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A touch that never dragged or pinched is a tap, even one that began outside
                    // every cell.
                    tap(touchShape);
                }
                break;
        }
        return true;
    }

    private void tap(int index) {
        // A tap outside every cell, or on the selected photo, deselects and tells the listener.
        if (index < 0 || index == shapeIndex) {
            swapMode = false;
            shapeIndex = -1;
            listener.onShapeDeselected();
        } else if (swapMode && shapeIndex >= 0) {
            // Whole Shapes are swapped, so each photo keeps its zoom, offset and orientation. The
            // selection then moves to the tapped cell, where the selected photo now sits.
            Collections.swap(shapes, index, shapeIndex);
            swapMode = false;
            listener.onSwap(index, shapeIndex);
            shapeIndex = index;
        } else {
            shapeIndex = index;
            listener.onShapeSelected();
        }
        invalidate();
    }

    private int shapeAt(float x, float y) {
        // The first cell containing the point wins.
        for (int i = 0; i < Math.min(cells.length, shapes.size()); i++) {
            if (cells[i].contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Blurs in place with two box passes (rows, then columns) of the given radius.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows and writes them transposed, so the second pass blurs the columns
        // and transposes back; w and h swap between the calls.
        bitmap.setPixels(blurRows(blurRows(pixels, w, h, radius), h, w, radius), 0, w, 0, 0, w, h);
    }

    /**
     * Averages each row over 2 * radius + 1 pixels; the result is transposed.
     */
    private static int[] blurRows(int[] in, int w, int h, int radius) {
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the edges and n counts only real pixels, so edge pixels
                // average fewer neighbours. A radius of 0 copies each pixel.
                for (int k = Math.max(0, x - radius); k <= Math.min(w - 1, x + radius); k++, n++) {
                    int c = in[y * w + k];
                    a += c >>> 24;
                    r += c >> 16 & 255;
                    g += c >> 8 & 255;
                    b += c & 255;
                }
                // Each channel is averaged separately with integer division, and the result goes
                // to the transposed position.
                out[x * h + y] = a / n << 24 | r / n << 16 | g / n << 8 | b / n;
            }
        }
        return out;
    }

    /**
     * One photo and how it sits in its cell.
     */
    public static class Shape {
        public Bitmap bitmap;
        /**
         * Rotations and mirrors about the photo's centre, in the order applied.
         */
        public final Matrix orientation = new Matrix();
        /**
         * scale multiplies the fit or fill size; dx and dy move the centre in pixels.
         */
        public float scale = 1, dx, dy;
        public boolean fit;

        public Shape(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * What MainActivity hears from the collage.
     */
    public interface OnCollageListener {
        /**
         * newPos is the tapped cell and oldPos the one selected before; the photos have already
         * been swapped.
         */
        void onSwap(int newPos, int oldPos);

        /**
         * Sent by setLayout after the cells are rebuilt, including from deleteShape with 0.
         */
        void onCollageSelected(int newPos);

        void onShapeSelected();

        void onShapeDeleted();

        void onShapeDeselected();
    }
}
