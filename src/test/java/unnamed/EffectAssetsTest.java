/*
 * Runs on Robolectric with native graphics, so real pixels can be read back from bitmaps. Each
 * test builds its own input: a flat-coloured bitmap for the filters, a 2:1 JPEG for loadBitmap,
 * the bundled resource arrays, and a black-to-white edge for blur.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectAssetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void filtersChangePixelsExceptTheOriginal() {
        // A flat colour lets one pixel stand for the whole result, so each filter is judged at
        // pixel (1, 1).
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 100, 50));
        Set<Integer> colours = new HashSet<>();
        for (EffectItem filter : EffectItem.FILTERS) {
            colours.add(filter.apply(photo).getPixel(1, 1));
        }
        // The first filter returns the colour unchanged, and applying the filters leaves the
        // source bitmap as it was.
        assertEquals(Color.rgb(200, 100, 50), EffectItem.FILTERS[0].apply(photo).getPixel(1, 1));
        assertEquals(Color.rgb(200, 100, 50), photo.getPixel(1, 1));
        // If two filters gave the same colour, the set would be smaller than the array.
        assertEquals(EffectItem.FILTERS.length, colours.size());
    }

    @Test
    public void loadBitmapSamplesRotatesAndReadsFileAndContentUris() throws Exception {
        File file = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 1600x800 JPEG has a 2:1 shape, so the asserted sizes show how loadBitmap scaled
            // it.
            Bitmap.createBitmap(1600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri content = Uri.parse("content://media/external/images/media/7");
        // The content uri reads the same file through the shadow resolver, so the orientation
        // written later reaches it too.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(content, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        // With 200 and false, 1600x800 comes back as 400x200: the shorter side becomes 200 and the
        // 2:1 ratio is kept.
        Bitmap collage = EffectAssets.loadBitmap(context, Uri.fromFile(file), 0, 200, false);
        assertEquals(400, collage.getWidth());
        assertEquals(200, collage.getHeight());
        assertEquals(200, EffectAssets.loadBitmap(context, content, 0, 200, true).getWidth());

        ExifInterface exif = new ExifInterface(file.getPath());
        // A saved quarter-turn orientation makes the next load return the picture upright, with
        // its sides swapped to 200x400.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap upright = EffectAssets.loadBitmap(context, content, 0, 200, false);
        assertEquals(200, upright.getWidth());
        assertEquals(400, upright.getHeight());
    }

    @Test
    public void arraysKeepTheirLengthRulesAndFullImagesDecode() {
        // The parallel resource arrays must keep paired lengths, because entries are matched by
        // index.
        assertTrue(EffectAssets.frameThumbResIds.length >= EffectAssets.frameResIds.length);
        assertEquals(EffectAssets.templates.length, EffectAssets.frameResIds.length);
        assertEquals(EffectAssets.lightResIds.length, EffectAssets.loadResIds.length);
        assertEquals(EffectAssets.textureResIds.length, EffectAssets.overlayResIds.length);
        assertEquals(EffectAssets.overlayResIds.length, EffectAssets.blendModes.length);
        assertNotEquals(1, EffectAssets.blendModeOverlay);
        // Index 0 of the load and overlay arrays is not decoded; every other entry must decode.
        for (int i = 1; i < EffectAssets.loadResIds.length; i++) {
            assertTrue(decode(EffectAssets.loadResIds[i]).getWidth() > 0);
        }
        for (int i = 1; i < EffectAssets.overlayResIds.length; i++) {
            assertTrue(decode(EffectAssets.overlayResIds[i]).getWidth() > 0);
        }
        for (int id : EffectAssets.frameResIds) {
            Bitmap frame = decode(id);
            // Each frame must be opaque at its corner and fully transparent at its centre.
            assertEquals(255, Color.alpha(frame.getPixel(0, 0)));
            assertEquals(0, Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)));
        }
    }

    @Test
    public void blurLevelZeroKeepsAndHundredSmoothsAnEdge() {
        // The left half is black and the right half white, so the edge lies between x = 49 and x =
        // 50.
        Bitmap photo = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 10; y++) {
                photo.setPixel(x, y, Color.WHITE);
            }
        }
        EffectAssets.blur(photo, 0);
        assertEquals(Color.BLACK, photo.getPixel(49, 5));
        EffectAssets.blur(photo, 100);
        // At level 100 the two edge pixels move toward each other, while x = 0, fifty pixels away,
        // stays black.
        assertTrue(Color.red(photo.getPixel(49, 5)) > 100 && Color.red(photo.getPixel(50, 5)) < 155);
        assertEquals(Color.BLACK, photo.getPixel(0, 5));
    }

    private Bitmap decode(int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }
}
