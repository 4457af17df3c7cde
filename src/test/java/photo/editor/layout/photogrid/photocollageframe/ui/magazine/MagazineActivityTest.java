/*
 * Tests MagazineActivity against the Media content provider, registered under MediaStore's
 * authority and backed by PNG files written to the cache directory before each test. The activity
 * lists albums and photos from that provider, shows a template frame over the chosen photo,
 * applies filters, moves and rotates the photo by touch, adds stickers from EventBus, exports to
 * ShareActivity and reloads from the camera path. click and clickRow trigger views and list rows
 * after running or forcing layout. shows compares the frame image with a decoded resource. The
 * second test covers back handling and the exit dialog's buttons.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.waitFor;
import static unnamed.GestureDetectorTest.event;
import static unnamed.GestureDetectorTest.pointer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks;
import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerActivity;
import unnamed.EffectAssets;
import unnamed.FileProviderRoots;
import unnamed.EffectItem;
import unnamed.EventMessage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagazineActivityTest {
    /**
     * MediaStore: photo rows of id, bucket name, bucket id; photo id is the file p<id>.png. As a strict
     * MediaStore, it refuses a GROUP BY in the selection.
     */
    public static class Media extends ContentProvider {
        /**
         * Photos 1 and 2 share bucket 10 and photo 3 is alone in bucket 20, so the Trips album
         * holds 2 photos and the Pets album holds 1.
         */
        static final Object[][] PHOTOS = {{1, "Trips", 10}, {2, "Trips", 10}, {3, "Pets", 20}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (selection != null && selection.contains("GROUP BY")) {
                throw new IllegalArgumentException("Invalid token GROUP"); // as a strict MediaStore
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            // A projection starting with _data asks for one photo's path: the id is the URI's last
            // segment, and the row holds that cache file's path. Every other query returns all
            // three photos as id, bucket name, bucket id, id again and 0. That projection must
            // have exactly five columns, because MatrixCursor.addRow throws
            // IllegalArgumentException when the lengths differ.
            if (projection[0].equals("_data")) {
                cursor.addRow(new Object[]{photo(uri.getLastPathSegment()).getPath()});
            } else {
                for (Object[] photo : PHOTOS) {
                    cursor.addRow(new Object[]{photo[0], photo[1], photo[2], photo[0], 0});
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Throws FileNotFoundException if p<id>.png was never written.
            return ParcelFileDescriptor.open(photo(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        File photo(String id) {
            return new File(getContext().getCacheDir(), "p" + id + ".png");
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MagazineActivity activity;

    @Before
    public void start() throws Exception {
        FileProviderRoots.clear();
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries and file
        // opens to Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        for (Object[] photo : Media.PHOTOS) {
            // All three files hold the same rgb(200, 60, 40), so the colour checks hold whichever
            // photo is chosen.
            write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + photo[0] + ".png"), Color.rgb(200, 60, 40));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagazineActivity.class).putExtra("magazineId", 1);
        activity = Robolectric.buildActivity(MagazineActivity.class, intent).setup().get();
        // Runs the album and photo loading the activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(File file, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so decoded pixels match the
            // written colour exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 1000×1000 box lets every row of these short lists get a bound holder.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private boolean shows(int frameResId) {
        // sameAs needs equal size and pixels, so this only holds when the frame bitmap has the
        // resource's decoded size.
        return bitmap(activity.imageFrame).sameAs(BitmapFactory.decodeResource(activity.getResources(), frameResId));
    }

    @Test
    public void photoFilterTemplateStickerExportAndCamera() throws Exception {
        // albumList holds 3 entries with Trips first. The photo list starts open on Trips's 2
        // photos, and template frame 1 is shown.
        assertEquals(3, activity.albumList.size());
        assertEquals("Trips", activity.albumList.get(0).getName());
        assertEquals(View.VISIBLE, activity.layoutViewImage.getVisibility());
        assertEquals(2, activity.rvImage.getAdapter().getItemCount());
        assertTrue(shows(EffectAssets.frameResIds[1]));

        // After picking row 0, the thumbnail loads, the filter list is built, the photo view shows
        // sourceBitmap itself, and the photo list closes.
        clickRow(activity.rvImage, 0);
        ImageView thumb = activity.rvImage.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage);
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        waitFor(() -> activity.filterAdapter != null);
        assertSame(activity.sourceBitmap, bitmap(activity.imageView));
        assertEquals(EffectItem.FILTERS.length, activity.filterAdapter.getItemCount());
        assertEquals(View.GONE, activity.layoutViewImage.getVisibility());

        click(R.id.layoutFilter);
        clickRow(activity.rvFilter, 1);
        // Filter 1 makes red equal blue, which the source's red 200 and blue 40 never do.
        waitFor(() -> bitmap(activity.imageView) != activity.sourceBitmap);
        int pixel = bitmap(activity.imageView).getPixel(10, 10);
        assertEquals(Color.red(pixel), Color.blue(pixel));

        click(R.id.layoutTemplate);
        clickRow(activity.rvTemplate, 2);
        assertTrue(shows(EffectAssets.frameResIds[2]));

        float x = activity.translateX;
        // A drag of 30 pixels right raises translateX by exactly 30; only x is checked here.
        activity.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 110, 0));
        assertEquals(x + 30, activity.translateX, 0.01);
        // The second finger turns a quarter turn clockwise about the first: the photo's x axis turns to point down.
        activity.imageView.dispatchTouchEvent(event(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 130, 110, 230, 110));
        activity.imageView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 130, 110, 130, 210));
        // mapVectors ignores translation, so only rotation and scale act. After the finger moves
        // from (230, 110) to (130, 210) around (130, 110), a quarter turn maps (1, 0) to (0, s)
        // with s > 0.
        float[] axis = {1, 0};
        activity.imageView.getImageMatrix().mapVectors(axis);
        assertEquals(0, axis[0], 0.001);
        assertTrue(axis[1] > 0);

        click(R.id.layoutSticker);
        assertEquals(StickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Posting ADD_STICKER with an asset path adds one sticker without StickerActivity running.
        EventBus.getDefault().post(new EventMessage("ADD_STICKER", "sticker/circles/red.png"));
        assertEquals(1, activity.stickerView.stickers.size());

        RecyclerClicks.storageAsOnADevice();
        click(R.id.btnDone);
        // Saving finishes off the main thread. peekNextStartedActivity waits without consuming the
        // intent that is read next.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File file = (File) share.getSerializableExtra("file");
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
        // The exported page has the size of the imageFrame view.
        assertEquals(activity.imageFrame.getWidth(), saved.getWidth());
        assertEquals(activity.imageFrame.getHeight(), saved.getHeight());
        // A point on the moved photo keeps the filtered red within 6, which allows for resampling.
        assertEquals(Color.red(pixel), Color.red(saved.getPixel((int) activity.translateX - 80, (int) activity.translateY)), 6);
        // Sticker controls are hidden once export has run.
        assertFalse(activity.stickerView.isControlsVisible());
        // The bottom rows are the template frame's border, not the white space under the page.
        Bitmap frame = bitmap(activity.imageFrame);
        int border = frame.getPixel(frame.getWidth() / 2, frame.getHeight() - 1);
        // Red and blue at the bottom centre must be within 12 of the frame's own bottom-centre
        // pixel, both in the saved file and in what ShareActivity shows.
        for (Bitmap picture : new Bitmap[]{saved, RecyclerClicks.shownInShare(share)}) {
            int bottom = picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 1);
            assertEquals(Color.red(border), Color.red(bottom), 12);
            assertEquals(Color.blue(border), Color.blue(bottom), 12);
        }

        click(R.id.layoutImage);
        click(R.id.ivCamera);
        // Plays the camera's part: a blue PNG is written at cameraImagePath before RESULT_OK is
        // delivered for the camera intent.
        write(new File(activity.cameraImagePath), Color.BLUE);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The result reloads sourceBitmap from that file, so its pixels turn blue.
        waitFor(() -> activity.sourceBitmap.getPixel(0, 0) == Color.BLUE);
    }

    @Test
    public void backClosesPanelsBeforeAskingAndAlbumsSwitch() {
        // Switching to album row 1 shows its single photo.
        click(R.id.layoutNameFolder);
        clickRow(activity.rvAlbum, 1);
        assertEquals(1, activity.rvImage.getAdapter().getItemCount());

        // The first back only closes the photo panel and brings the header back; no dialog is
        // shown yet.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.layoutViewImage.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutHeader.getVisibility());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // The next back asks with a dialog. The neutral button dismisses it and the activity
        // stays; the negative button finishes the activity.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
