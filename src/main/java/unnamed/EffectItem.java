/*
 * Named colour filters built from Android ColorMatrix values. The static helpers build each matrix
 * once, when FILTERS is initialised, and apply draws a source bitmap through a
 * ColorMatrixColorFilter onto a new canvas. An item without a matrix gives a plain, unchanged
 * copy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * One named photo filter: a colour matrix drawn over the photo (none for the original).
 * FILTERS is the fixed list the filter strips show; entry 0 is the original.
 */
public class EffectItem {
    public static final EffectItem[] FILTERS = {
            new EffectItem("Original"),
            new EffectItem("Mono", saturation(0f)),
            new EffectItem("Sepia", new ColorMatrix(new float[]{
                    0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0})),
            new EffectItem("Warm", scale(1.2f, 1f, 0.8f)),
            new EffectItem("Cool", scale(0.8f, 1f, 1.2f)),
            new EffectItem("Vivid", saturation(1.8f)),
            new EffectItem("Contrast", contrast(1.5f)),
            new EffectItem("Fade", contrast(0.6f)),
    };

    public String name;
    /**
     * Null for the original, in which case apply draws with a plain paint.
     */
    public ColorMatrix matrix;

    public EffectItem(String name) {
        this.name = name;
    }

    public EffectItem(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /**
     * Returns a new mutable ARGB_8888 copy of bitmap with this filter applied; bitmap is not changed.
     */
    public Bitmap apply(Bitmap bitmap) {
        // Always ARGB_8888 at the source's size, whatever the source's config; a bitmap created
        // this way is mutable, so it can be changed in place afterwards.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix matrix = new ColorMatrix();
        // 0 removes all colour and 1 leaves the colour as it is, while values above 1 strengthen
        // it; Mono uses 0 and Vivid 1.8.
        matrix.setSaturation(value);
        return matrix;
    }

    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Multiplies each channel on its own, with alpha kept at 1; Warm raises red by 1.2 and
        // lowers blue to 0.8.
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    /**
     * Stretches (value above 1) or flattens each channel around mid grey.
     */
    private static ColorMatrix contrast(float value) {
        // The shift keeps 128 fixed, since out = value * c + 128 * (1 - value): at 1.5 the shift
        // is -64, so 200 becomes 236; at 0.6 it is 51.2, so black rises to 51. Results are clamped
        // to 0 to 255.
        float shift = 128f * (1f - value);
        return new ColorMatrix(new float[]{
                value, 0, 0, 0, shift,
                0, value, 0, 0, shift,
                0, 0, value, 0, shift,
                0, 0, 0, 1, 0});
    }
}
