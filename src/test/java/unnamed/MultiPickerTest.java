/*
 * Checks that takeCameraPicture starts an image capture aimed at the FileProvider uri of the path
 * it returns. It also checks that handleResults gives that file back to the callback as a
 * PickedImage path, but only after the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MultiPickerTest {
    @Before
    public void clearFileProviderRoots() throws Exception {
        // This runs before each test so FileProvider builds its roots from this run's folders.
        FileProviderRoots.clear();
    }

    @Test
    public void cameraPhotoReachesCallbackAsItsFilePath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiPicker picker = new MultiPicker(activity);
        List<PickedImage> picked = new ArrayList<>();
        picker.callback = picked::addAll;

        String path = picker.takeCameraPicture();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The asserted request code has to match the one the picker uses.
        assertEquals(4222, started.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera app writes to the app's FileProvider uri of the returned path.
        assertEquals(FileProvider.getUriForFile(activity, "photo.editor.layout.photogrid.photocollageframe.fileprovider",
                new File(path)), started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // As MagazineActivity.onActivityResult hands the camera's file back.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The trampoline handler makes handleResults' io work run synchronously. Resetting it
        // afterwards keeps other tests on normal schedulers.
        picker.handleResults(Collections.singletonList(Uri.fromFile(new File(path)).toString()));
        RxJavaPlugins.reset();
        // Nothing is delivered until queued main-thread work is idled.
        assertEquals(0, picked.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(path, picked.get(0).path);
    }
}
