/*
 * Base type for the items of StickerView: subclasses draw, while the base maps the drawable's
 * intrinsic size through matrix to give corners, centre, angle and hit tests. Every method reads
 * matrix when called, so the view moves, scales or flips a sticker just by changing matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the StickerView: a drawable of its own size, placed on the canvas by its matrix,
 * which also holds any horizontal flip.
 */
public abstract class Sticker {
    public Drawable drawable;
    public Matrix matrix = new Matrix();
    public boolean isFlippedHorizontally;

    public abstract void draw(Canvas canvas);

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    /**
     * The corners in view coordinates as they are seen: left-top, right-top, left-bottom,
     * right-bottom (x, y each), so a flipped sticker keeps its icons where they were.
     */
    public float[] getMappedBoundPoints() {
        // When flipped, the local x of the two sides swap; e.g. width 100 gives left 100 and right
        // 0, which the mirrored matrix maps back to the left and right as seen.
        float left = isFlippedHorizontally ? getWidth() : 0;
        float right = getWidth() - left;
        float[] points = {left, 0, right, 0, left, getHeight(), right, getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Rotation in degrees, read from the vertical axis, which a horizontal flip leaves alone. */
    public float getCurrentAngle() {
        float[] values = new float[9];
        matrix.getValues(values);
        // For rotation θ at scale s, MSCALE_Y is s·cos θ and MSKEW_X is −s·sin θ, so atan2 gives
        // θ; a flip negates only MSCALE_X and MSKEW_Y, so no rotation still reads 0.
        return (float) Math.toDegrees(Math.atan2(-values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]));
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into the drawable's own box, so rotation and flip need no special
        // case; if matrix cannot be inverted, invert returns false and inverse stays the identity.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside; for width 100 both x 0 and x 100 hit.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
