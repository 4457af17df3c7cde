/*
 * Static asset tables and bitmap helpers for the effect screens. Thumbnail and full-size arrays
 * line up by index, so lightResIds[2] shows light_thumb_2 in the picker while loadResIds[2] draws
 * light_2; loadResIds and overlayResIds hold 0 in the none slot, so there is nothing to load
 * there. loadBitmap opens the uri three times (bounds, pixels, EXIF), so the uri must be readable
 * more than once. blur changes its bitmap in place and needs a mutable one, such as the result of
 * EffectItem.apply.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import photo.editor.layout.photogrid.photocollageframe.R;

/**
 * The effect screens' drawables, photo decoding and blur. Index 0 of the frame, light and texture
 * lists means none; frameResIds[i] is also the frame of magazine template i.
 */
public final class EffectAssets {
    public static final int blendModeOverlay = 2;

    public static final int[] frameResIds = {R.drawable.effect_frame_0, R.drawable.effect_frame_1,
            R.drawable.effect_frame_2, R.drawable.effect_frame_3};
    public static final Integer[] frameThumbResIds = {R.drawable.effect_none, R.drawable.effect_frame_thumb_1,
            R.drawable.effect_frame_thumb_2, R.drawable.effect_frame_thumb_3};
    public static final Integer[] templates = {R.drawable.magazine_template_0, R.drawable.magazine_template_1,
            R.drawable.magazine_template_2, R.drawable.magazine_template_3};

    public static final Integer[] lightResIds = {R.drawable.effect_none, R.drawable.light_thumb_1,
            R.drawable.light_thumb_2, R.drawable.light_thumb_3};
    public static final int[] loadResIds = {0, R.drawable.light_1, R.drawable.light_2, R.drawable.light_3};

    public static final Integer[] textureResIds = {R.drawable.effect_none, R.drawable.texture_thumb_1,
            R.drawable.texture_thumb_2, R.drawable.texture_thumb_3};
    public static final int[] overlayResIds = {0, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};
    /** 0 is SCREEN, 1 MULTIPLY, blendModeOverlay OVERLAY (EffectActivity.applyOverlay). */
    public static final int[] blendModes = {0, 0, 1, blendModeOverlay};

    private EffectAssets() {
    }

    /**
     * Decodes the photo at uri (content or file) upright by its EXIF orientation, sampled down by
     * powers of two while it stays at least requireSize (0: screen width). A collage cell crops the
     * photo, so its shorter side counts; a scrapbook shows it whole, so its longer side counts.
     * sourceType is not needed: the uri's scheme says how to open it. Null if it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int sourceType, int requireSize, boolean isScrapBook) {
        ContentResolver resolver = context.getContentResolver();
        // A requireSize of 0 or below falls back to the screen's pixel width, for example 1080 on
        // a 1080-wide screen.
        int size = requireSize > 0 ? requireSize : context.getResources().getDisplayMetrics().widthPixels;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The first pass reads only the header to fill outWidth and outHeight, without
            // allocating any pixels.
            options.inJustDecodeBounds = true;
            decode(resolver, uri, options);
            int side = isScrapBook ? Math.max(options.outWidth, options.outHeight) : Math.min(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Doubles the sample size only while the next halving still leaves the side at or
            // above size: with side 4000 and size 1080, 4000/2 = 2000 passes and 4000/4 = 1000
            // fails, so the sample size is 2 and the decoded side is 2000.
            while (side / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            // The second pass decodes the pixels at that sample size through a new stream, because
            // the first one is already closed.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(resolver, uri, options);
            int degrees;
            // EXIF is read from a third, fresh stream; getRotationDegrees gives 0, 90, 180 or 270.
            try (InputStream in = resolver.openInputStream(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The rotation is drawn into a new bitmap with filtering on; at 90 or 270 degrees,
            // width and height swap.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Opens a fresh stream on each call and closes it after decoding, so every pass reads from the
     * start.
     */
    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Bytes the heap can still grow by.
     */
    public static long getFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total minus free, and max minus used counts both the free room in the
        // current heap and the room it can still grow: max 256 MB, total 100, free 20 gives used
        // 80 and a result of 176 MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    /**
     * Box-blurs the mutable bitmap in place, rows then columns, with a radius of level / 4 rounded up
     * (level 0 to 100, 0 leaves it as it is).
     */
    public static void blur(Bitmap bitmap, int level) {
        // Integer ceiling of level / 4: level 1 and level 4 give radius 1, level 5 gives 2, and
        // level 100 gives 25.
        int radius = (level + 3) / 4;
        if (radius == 0) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are copied into one row-major array, where pixel x, y is at index y * width +
        // x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Horizontal pass: each row is a line of width pixels, 1 apart, and rows start width
        // apart.
        blurLines(pixels, width, height, 1, width, radius);
        // Vertical pass over the row-blurred values: each column is a line of height pixels, width
        // apart, and columns start 1 apart, which together give a two-dimensional box blur.
        blurLines(pixels, height, width, width, 1, radius);
        // setPixels throws IllegalStateException on an immutable bitmap.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Replaces each channel of each pixel by its mean over 2 * radius + 1 neighbours along its line,
     * clamped at the ends; a line has length pixels step apart, lines start stride apart.
     */
    private static void blurLines(int[] pixels, int length, int lines, int step, int stride, int radius) {
        // The sums read from this copy of the line, which is taken once per line, so bytes already
        // written into pixels never feed back into the averages.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[l * stride + i * step];
            }
            // The four shifts 0, 8, 16 and 24 pick the blue, green, red and alpha bytes of an ARGB
            // int; >>> keeps the alpha byte from coming out negative.
            for (int shift = 0; shift < 32; shift += 8) {
                int sum = 0;
                // Seeds the window for i = 0 with indices clamped to the line, so edge pixels
                // repeat: radius 2 on a line of 3 sums line[0] three times, then line[1] and
                // line[2].
                for (int i = -radius; i <= radius; i++) {
                    sum += line[Math.max(0, Math.min(i, length - 1))] >>> shift & 255;
                }
                for (int i = 0; i < length; i++) {
                    int p = l * stride + i * step;
                    // Clears only this channel's byte and writes the integer mean; the sum is at
                    // most 255 * (2r + 1), so it stays inside one byte after the division.
                    pixels[p] = pixels[p] & ~(255 << shift) | sum / (2 * radius + 1) << shift;
                    // Slides the window one step by adding the pixel entering at i + r + 1 and
                    // dropping the one leaving at i - r, both clamped to the line.
                    sum += (line[Math.min(i + radius + 1, length - 1)] >>> shift & 255) - (line[Math.max(i - radius, 0)] >>> shift & 255);
                }
            }
        }
    }
}
