/*
 * Static helpers for Robolectric screen tests on a paused main looper. idle moves its clock 100
 * ms. The wait helpers alternate real sleeps with looper runs so results from other threads get
 * posted and run. The other helpers combine these with clicks, storage setup and the share screen.
 */
package photo.editor.layout.photogrid.photocollageframe.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;
import unnamed.FileProviderRoots;

/**
 * Drives screens in tests: runs the main looper (layout, debounced clicks) and taps list rows.
 */
public final class RecyclerClicks {

    public static void idle() {
        // Moving the clock 100 ms also runs delayed posts due within that time, such as a debounce
        // shorter than it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until a background task has handed its result to the screen. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep plus 100 ms of looper time; if done never holds it
        // returns quietly, so the caller must check.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Runs the main looper, without moving its clock, until done holds; fails if it never does. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, about five seconds of real sleep; idle runs only tasks already due, so
        // delayed posts stay queued.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Unlike idleUntil, a timeout here fails the test.
        assertTrue(done.getAsBoolean());
    }

    public static void tap(Activity activity, int id) {
        // If the id is not in the activity's current layout, findViewById gives null and this
        // throws.
        activity.findViewById(id).performClick();
        idle();
    }

    public static void click(RecyclerView list, int position) {
        // The first idle lets the list lay out its rows; a row that is not laid out gives a null
        // holder.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Puts the public Pictures folder under the external-storage root, as a device has it. */
    public static void storageAsOnADevice() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        FileProviderRoots.clear();
    }

    /** Opens the share screen that a save started and returns the picture that it shows. */
    public static Bitmap shownInShare(Intent share) throws InterruptedException {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        // The image view may first hold no drawable or another kind; waitFor runs the looper until
        // a BitmapDrawable is set, and its bitmap is returned.
        waitFor(() -> screen.imageView.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap();
    }
}
