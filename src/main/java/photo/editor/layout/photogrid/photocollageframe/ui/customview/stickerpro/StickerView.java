/*
 * Keeps an ordered list of stickers drawn over the view's children, with later ones on top, and
 * one current sticker that gets the border and icons. A touch-down first tries the current
 * sticker's icons, then the stickers from the top down. If nothing is hit, the touch is refused so
 * the views below get the gesture. The down position, the sticker's matrix at that moment, and the
 * pivot's distance and angle are saved. Each move then rebuilds the matrix from that saved copy
 * rather than adding small steps. Icon gestures pass their move and up events to the icon's
 * iconEvent.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import unnamed.Sticker;
import unnamed.StickerIcon;

/**
 * The sticker canvas over the photo: draws its stickers, and the border and icons of the current
 * one. A touch on a sticker selects and drags it, two fingers scale and rotate it, a touch on an
 * icon goes to the icon's event; a touch that misses them all is left to the views below.
 */
public class StickerView extends FrameLayout {
    /**
     * Gesture state set on touch-down; POINTER_UP and UP put it back to NONE, so later moves do
     * nothing until the next down.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    public List<Sticker> stickers = new ArrayList<>();
    public List<StickerIcon> icons = new ArrayList<>();
    public Sticker handlingSticker;
    public StickerIcon currentIcon;
    public boolean locked, constrained, showBorder, showIcons;
    public OnStickerOperationListener listener;
    /**
     * Both the half-size an icon is drawn at and the hit radius findIcon tests, in pixels.
     */
    public float iconRadius;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = NONE;
    /**
     * Taken at the start of a gesture; every move is measured against these, not against the
     * previous event.
     */
    private float downX, downY, oldDistance, oldRotation;
    /**
     * Pivot for zoom and rotation: the sticker's mapped centre for an icon gesture, the two
     * fingers' midpoint for a pinch.
     */
    private PointF midPoint = new PointF();
    /**
     * The current sticker's matrix when the gesture began; each move starts again from it.
     */
    private final Matrix downMatrix = new Matrix();

    /** Told when a sticker becomes the current one, by addSticker or by a touch. */
    public interface OnStickerOperationListener {
        void onStickerSelected(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = getResources().getDimension(R.dimen.sticker_icon_radius);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(getResources().getDimension(R.dimen.sticker_border_width));
    }

    /** Places the sticker at the centre of the view and makes it current. */
    public StickerView addSticker(Sticker sticker) {
        // Example: a 1000 x 800 view and a 200 x 100 sticker give a translate of (400, 350).
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        // Appended last, so it draws above the others and findSticker finds it first.
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null)
            listener.onStickerSelected(sticker);
        invalidate();
        return this;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Puts the sticker in the place of the current one, keeping that one's position and flip. */
    public void replace(Sticker sticker) {
        // The new sticker takes the old matrix as is, so its local origin lands where the old
        // one's did.
        sticker.matrix.set(handlingSticker.matrix);
        sticker.isFlippedHorizontally = handlingSticker.isFlippedHorizontally;
        // Same list slot, so the stacking order is kept.
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        stickers.remove(handlingSticker);
        handlingSticker = null;
        invalidate();
    }

    /** Scales and rotates the current sticker about its centre, following the pointer from its touch-down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Compares the single pointer against midPoint, oldDistance and oldRotation stored by
        // ACTION_DOWN, so the pivot is the sticker's centre. Example: down 100 px from the centre,
        // now 150 px away and 30 degrees further round, gives scale 1.5 and a 30 degree turn.
        zoomAndRotate(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    /** When set, a dragged sticker is kept inside the view. */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public boolean isControlsVisible() {
        return showBorder || showIcons;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers always lie over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers)
            sticker.draw(canvas);
        if (handlingSticker == null)
            return;
        float[] p = handlingSticker.getMappedBoundPoints();
        // The four mapped corners are x,y pairs; the outline runs corner 0, 1, 3, 2 and back to 0.
        if (showBorder)
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                    p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        if (showIcons) {
            for (StickerIcon icon : icons) {
                // gravity picks the corner: gravity 2 reads p[4] and p[5]. The icon is a square of
                // side 2 * iconRadius centred there.
                float x = p[icon.gravity * 2], y = p[icon.gravity * 2 + 1];
                icon.drawable.setBounds(Math.round(x - iconRadius), Math.round(y - iconRadius),
                        Math.round(x + iconRadius), Math.round(y + iconRadius));
                icon.drawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach the views underneath.
        if (locked)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Icons are tested first and only for the current sticker, so an icon lying over
                // another sticker still wins.
                currentIcon = findIcon(downX, downY);
                if (currentIcon == null) {
                    // A miss clears the current sticker, and the redraw drops its border and
                    // icons. Returning false on the down passes the rest of the gesture to the
                    // views below.
                    handlingSticker = findSticker(downX, downY);
                    if (handlingSticker == null) {
                        invalidate();
                        return false;
                    }
                    if (listener != null)
                        listener.onStickerSelected(handlingSticker);
                }
                mode = currentIcon == null ? DRAG : ICON;
                midPoint = handlingSticker.getMappedCenterPoint();
                // With an icon hit, handlingSticker is still the current sticker, because findIcon
                // returns null when there is none.
                oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
                oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
                downMatrix.set(handlingSticker.matrix);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns only a drag into a pinch; during an icon gesture it is
                // ignored.
                if (mode == DRAG) {
                    mode = ZOOM;
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Reset to the start matrix, then shifted by the whole distance from
                    // touch-down. Example: down at (100,100) and now at (130,90) moves the sticker
                    // 30 right and 10 up from where it began.
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained)
                        constrain(handlingSticker);
                } else if (mode == ZOOM) {
                    zoomAndRotate(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                } else if (mode == ICON) {
                    currentIcon.iconEvent.onActionMove(this, event);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the remaining finger does not drag
                // again until a new touch-down.
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                // Only an icon gesture reports the up; drags and pinches were already applied by
                // the moves.
                if (mode == ICON)
                    currentIcon.iconEvent.onActionUp(this, event);
                mode = NONE;
                invalidate();
                break;
        }
        return true;
    }

    private StickerIcon findIcon(float x, float y) {
        if (!showIcons || handlingSticker == null)
            return null;
        float[] p = handlingSticker.getMappedBoundPoints();
        for (StickerIcon icon : icons) {
            // A hit is within iconRadius of the icon's corner, the circle it is drawn in. When
            // icons overlap, the first in list order wins.
            if (distance(p[icon.gravity * 2], p[icon.gravity * 2 + 1], x, y) <= iconRadius)
                return icon;
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        // Searched from the end because later stickers are drawn on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y))
                return stickers.get(i);
        }
        return null;
    }

    private void zoomAndRotate(float distance, float rotation) {
        Matrix matrix = handlingSticker.matrix;
        // Scales by the ratio of current to start distance, then rotates by the change in angle,
        // both about midPoint. Example: fingers 200 px apart at the start and 300 now, angle from
        // 10 to 40 degrees, give scale 1.5 and a 30 degree turn.
        matrix.set(downMatrix);
        matrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
        matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
    }

    /** Moves the sticker back inside the view where its bounds cross an edge. */
    private void constrain(Sticker sticker) {
        float[] p = sticker.getMappedBoundPoints();
        // The axis-aligned box around the mapped corners, so a rotated sticker is held in by its
        // outer box.
        RectF bounds = new RectF(p[0], p[1], p[0], p[1]);
        for (int i = 2; i < p.length; i += 2)
            bounds.union(p[i], p[i + 1]);
        sticker.matrix.postTranslate(shift(bounds.left, bounds.right, getWidth()), shift(bounds.top, bounds.bottom, getHeight()));
    }

    private static float shift(float min, float max, int size) {
        // An edge past 0 is handled before the far edge, so a box larger than the view aligns to
        // the start and overhangs the end. Example: left -20 gives +20; left 10 and right 1030 in
        // a 1000 view give -30.
        return min < 0 ? -min : max > size ? size - max : 0;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Degrees from the first point to the second, in -180..180. Screen y grows downwards, so a
     * positive change turns clockwise.
     */
    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
