/*
 * Tests GalleryActivity against four 8×8 photos put into MediaStoreStandIn, with both storage
 * permissions granted before each test. open builds the activity with a typemain extra and idles
 * until an album is selected. assertOpensEditor pops the next started intent and checks it targets
 * MainActivity with the picked photos' content URIs in order. assertCounts checks the header
 * counter and the count badge on grid row 1. The first test covers switching albums, the
 * nine-photo limit, the strip, clear all and Done. The second covers typemain 3, where a single
 * tap opens the editor.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.click;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.idle;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.idleUntil;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.tap;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.MediaStoreStandIn;
import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

import unnamed.ImageEffectData;

/**
 * The gallery: albums from MediaStore, album grid, picking up to 9, the strip, clear all, Done,
 * and single mode.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Before
    public void makePhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application's shadow before any activity is built, so
        // every test starts with storage access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreStandIn.serve();
        for (int id = 1; id <= 4; id++) {
            Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Each id gets its own opaque grey, for example id 1 gives 0xFF3F3F3F and id 4 gives 4
            // × 0x3F3F3F = 0xFFFCFCFC, so the four bitmaps differ.
            photo.eraseColor(0xFF000000 | id * 0x3F3F3F);
            MediaStoreStandIn.put(id, photo);
        }
    }

    private ActivityController<GalleryActivity> screen;

    private GalleryActivity open(int typemain) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
        screen = Robolectric.buildActivity(GalleryActivity.class, intent.putExtra("typemain", typemain)).setup();
        GalleryActivity a = screen.get();
        // Albums load asynchronously. Grid assertions need selectedAlbum set, so the looper is
        // driven until it is.
        idleUntil(() -> a.selectedAlbum != null);
        return a;
    }

    /** Checks the screen opened MainActivity with this typemain and these photo ids. */
    private static void assertOpensEditor(GalleryActivity a, int typemain, int... ids) {
        // getNextStartedActivity removes the intent it returns, so each editor launch can be
        // checked only once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(typemain, next.getIntExtra("typemain", 0));
        List<ImageEffectData> picked = next.getParcelableArrayListExtra("listPath");
        assertEquals(ids.length, picked.size());
        for (int i = 0; i < ids.length; i++) {
            // Each expected URI is the external images content URI with the photo id appended as
            // its last segment, in the order the photos were picked.
            assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + ids[i]), picked.get(i).uri);
        }
    }

    private static void assertCounts(GalleryActivity a, String counter, String photo2) {
        // Lets the adapters rebind after the last click before their texts are read.
        idle();
        assertEquals(counter, a.tvCountAllImageSelect.getText().toString());
        // Row 1's badge counts how many times that one photo is in the selection.
        View row = a.rvImageGallery.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(photo2, ((TextView) row.findViewById(R.id.tvCountImage)).getText().toString());
    }

    @Test
    public void albumsPickingStripClearAllAndDone() throws Exception {
        GalleryActivity a = open(1);
        assertEquals(View.GONE, a.rvNameAlbum.getVisibility());
        assertEquals(3, a.rvImageGallery.getAdapter().getItemCount());
        ImageView thumb = a.rvImageGallery.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImageGallery);
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        // Back in the grid switches to the album list instead of closing the screen.
        tap(a, R.id.ivBackGallery);
        assertEquals(View.VISIBLE, a.rvNameAlbum.getVisibility());
        assertEquals(View.GONE, a.rvImageGallery.getVisibility());
        click(a.rvNameAlbum, 1);
        assertEquals(1, a.rvImageGallery.getAdapter().getItemCount());
        tap(a, R.id.ivBackGallery);
        click(a.rvNameAlbum, 0);
        assertEquals(View.VISIBLE, a.rvImageGallery.getVisibility());

        // The same photo can be picked again and again. Nine taps on row 1 fill the limit, so the
        // counter reads 9/9 and the badge reads 9.
        for (int i = 0; i < 9; i++) {
            click(a.rvImageGallery, 1);
        }
        assertCounts(a, " 9/9", "9");
        // A tenth pick is refused with a toast. The counter is unchanged and row 2's selectCount
        // stays 0.
        click(a.rvImageGallery, 2);
        assertEquals(a.getString(R.string.gallery_no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(" 9/9", a.tvCountAllImageSelect.getText().toString());
        assertEquals(0, a.imageGalleryAdapter.data.get(2).selectCount);

        // Removing the first strip entry lowers both the counter and row 1's badge by one.
        a.rvImageSelected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        assertCounts(a, " 8/9", "8");
        tap(a, R.id.ivDeleteImageSelect);
        assertCounts(a, " 0/9", "0");
        // A second clear on an empty strip shows the delete toast. Done with nothing picked shows
        // its own toast and starts no activity.
        tap(a, R.id.ivDeleteImageSelect);
        assertEquals(a.getString(R.string.messenger_toast_delete), ShadowToast.getTextOfLatestToast());
        tap(a, R.id.btnDone);
        assertEquals(a.getString(R.string.toast_select_no_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a.rvImageGallery, 2);
        click(a.rvImageGallery, 0);
        tap(a, R.id.btnDone);
        // Rows 2 and 0 were picked in that order, so the editor receives ids 3 then 1.
        assertOpensEditor(a, 1, 3, 1);
    }

    @Test
    public void singleModeOpensTheEditorAtOnce() throws Exception {
        GalleryActivity a = open(3);
        // typemain 3 hides the selection strip, and one tap on row 1 opens the editor with photo
        // id 2.
        assertEquals(View.GONE, a.layoutSelectImage.getVisibility());
        click(a.rvImageGallery, 1);
        assertOpensEditor(a, 3, 2);
        // resultCallback stays registered with EventBus while the activity lives, and destroying
        // the activity unregisters it.
        assertTrue(EventBus.getDefault().isRegistered(a.resultCallback));
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(a.resultCallback));
    }
}
