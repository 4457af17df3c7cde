/*
 * Tests MainActivity's collage editor with 2 or 3 solid 40×30 photos in red, green and blue,
 * served from MediaStoreStandIn and passed as listPath with typemain 1. start waits until the
 * collage view and the filter adapter exist. tap sends a down and up pair at the centre of one of
 * view.cells. assertListsFollowView checks collageItems' image ids, and checks that
 * activity.bitmaps and view.shapes hold the same bitmap objects index by index. answer presses a
 * button on the latest AlertDialog. The tests cover layout, ratio, frame, spacing, background,
 * rotation, stickers, text, saving, swap, delete and effect edits.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.MediaStoreStandIn;
import photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.EffectActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.main.text.TextActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerActivity;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.CollageData;
import unnamed.CollageTextSticker;
import unnamed.CollageView;
import unnamed.EffectItem;
import unnamed.EffectSettings;
import unnamed.EventMessage;
import unnamed.ImageEffectData;
import unnamed.LayoutTemplates;
import unnamed.TextData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Photo i is filled with COLORS[i], so start supports at most 3 photos.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private MainActivity activity;
    private CollageView view;

    private void start(int count) throws Exception {
        ArrayList<ImageEffectData> photos = new ArrayList<>();
        MediaStoreStandIn.serve();
        for (int i = 0; i < count; i++) {
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(COLORS[i]);
            // Each photo's image id equals its index, which the list checks below rely on.
            photos.add(new ImageEffectData(i, MediaStoreStandIn.put(i, photo), 0, 10));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("listPath", photos).putExtra("typemain", 1);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> activity.collageView != null && activity.rvFilter.getAdapter() != null);
        view = activity.collageView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(RecyclerView list, int position) {
        list.measure(0, 0);
        // Wider than the 1000 pixels used elsewhere, so more rows of these lists get bound
        // holders.
        list.layout(0, 0, 2000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void tap(int cell) {
        RectF r = view.cells[cell];
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share time 0 and the cell centre, so the view sees a tap with no
            // movement.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
        }
    }

    private void assertListsFollowView(int... imageIds) {
        for (int i = 0; i < imageIds.length; i++) {
            assertEquals(imageIds[i], activity.collageItems.get(i).imageId);
            // After deletes collageItems can be longer than shapes. Bitmaps are compared only for
            // indexes that still have a shape.
            if (i < view.shapes.size()) {
                assertSame(activity.bitmaps.get(i), view.shapes.get(i).bitmap);
            }
        }
    }

    private void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void collageLayoutBackgroundToolsStickersTextAndSave() throws Exception {
        start(3);
        assertSame(view, activity.layoutCollage.getChildAt(0));
        assertEquals(3, view.cells.length);
        assertEquals(Color.BLUE, view.shapes.get(2).bitmap.getPixel(5, 5));
        // The layout list is chosen by photo count: 3 photos give TEMPLATES[2], and 2 photos give
        // TEMPLATES[1] in the delete test.
        assertEquals(Arrays.asList(LayoutTemplates.TEMPLATES[2]), activity.layoutAdapter.data);
        assertEquals(EffectItem.FILTERS.length, activity.rvFilter.getAdapter().getItemCount());
        // The wait dialog is hidden once loading has finished.
        assertFalse(activity.waitDialog.isShowing());

        click(R.id.editorLayout);
        pick(activity.rvLayout, 1);
        waitFor(() -> view.getCurrentCollageIndex() == 1);
        // Layout row 1 for three photos is LayoutTemplates.get(3, 1) itself.
        assertSame(LayoutTemplates.get(3, 1), view.template);

        click(R.id.layoutRatio);
        click(R.id.button169);
        // 16:9 sets the height to screen width × 9 / 16 with integer division, for example 1080
        // gives 607.
        assertEquals(AppConfig.getScreenWidth() * 9 / 16, view.getLayoutParams().height);
        click(R.id.layoutFrame);
        pick(activity.rvFrame, 1);
        // Frame row 1 shows the drawable created from CollageData.FRAMES[1].
        assertEquals((int) CollageData.FRAMES[1], shadowOf(activity.imageFrame.getDrawable()).getCreatedFromResId());
        pick(activity.rvFrame, 0);

        click(R.id.layoutSpace);
        activity.seekbarSpace.setProgress(20);
        click(R.id.layoutBackground);
        pick(activity.rvBachground, 1);
        pick(activity.rvBachground, 2);
        // The down-arrow view appears after background row 2 is picked.
        assertEquals(View.VISIBLE, activity.ivDownBackground.getVisibility());

        // Tapping cell 0 selects it and shows the image editor row. Rotate right then changes only
        // shape 0's orientation.
        tap(0);
        assertEquals(View.VISIBLE, activity.layoutEditorImage.getVisibility());
        click(R.id.layoutRotateRight);
        assertFalse(view.shapes.get(0).orientation.isIdentity());
        assertTrue(view.shapes.get(1).orientation.isIdentity());

        click(R.id.layoutSticker);
        assertEquals(StickerActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(new EventMessage("ADD_STICKER", "sticker/circles/red.png"));
        click(R.id.layoutText);
        assertEquals(TextActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(new EventMessage("ADD_TEXT", new TextData("Hello", Color.RED, 1, "DejaVuSansMono.ttf")));
        assertEquals(2, activity.stickerView.stickers.size());
        assertTrue(activity.stickerView.isControlsVisible());
        // The up action of icon 2 opens TextActivity with the current text as EDIT_TEXT. The
        // following EDIT_TEXT event replaces that sticker's text rather than adding a third
        // sticker.
        activity.stickerView.icons.get(2).iconEvent.onActionUp(activity.stickerView, null);
        TextData old = nextStarted().getParcelableExtra("EDIT_TEXT");
        assertEquals("Hello", old.text);
        EventBus.getDefault().post(new EventMessage("EDIT_TEXT", new TextData("Bye", Color.RED, 2, old.font)));
        assertEquals(2, activity.stickerView.stickers.size());
        assertEquals("Bye", ((CollageTextSticker) activity.stickerView.getCurrentSticker()).text);

        RecyclerClicks.storageAsOnADevice();
        click(R.id.btnDone);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertFalse(activity.stickerView.isControlsVisible());
        File file = (File) share.getSerializableExtra("file");
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
        // The saved file is JPEG, which is lossy, so the corner check allows a combined red and
        // blue error below 30 against background colour AppConstants.COLORS[2].
        assertEquals("image/jpeg", options.outMimeType);
        int expected = Color.parseColor(AppConstants.COLORS[2]);
        // Both the saved file and the image ShareActivity shows must match.
        for (Bitmap picture : new Bitmap[]{saved, RecyclerClicks.shownInShare(share)}) {
            int corner = picture.getPixel(1, 1);
            assertTrue(Math.abs(Color.red(corner) - Color.red(expected)) + Math.abs(Color.blue(corner) - Color.blue(expected)) < 30);
        }
    }

    @Test
    public void swapAndDeleteKeepThePhotoListsInStepWithTheView() throws Exception {
        start(3);
        // Tap cell 0, choose swap, then tap cell 2: photos 0 and 2 trade places, giving 2, 1, 0.
        tap(0);
        click(R.id.layoutSwap);
        tap(2);
        assertListsFollowView(2, 1, 0);

        // Deleting cell 1 removes photo 1 from the view. Its item stays after the shown ones, so
        // the lists read 2, 0, 1. The layout list falls back to TEMPLATES[1], and the editor row
        // hides.
        tap(1);
        click(R.id.layoutDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, view.shapes.size());
        assertListsFollowView(2, 0, 1);
        assertEquals(Arrays.asList(LayoutTemplates.TEMPLATES[1]), activity.layoutAdapter.data);
        assertEquals(View.GONE, activity.layoutEditorImage.getVisibility());

        // After a second delete only one photo is shown and the lists read 0, 1, 2. The blur tool
        // appears in place of delete.
        tap(0);
        click(R.id.layoutDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertListsFollowView(0, 1, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutBlur).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDelete).getVisibility());
        // The blur seek bar writes its progress straight into view.blurProgress.
        click(R.id.layoutBlur);
        activity.seekBarBlur.setProgress(70);
        assertEquals(70, view.blurProgress);
    }

    @Test
    public void effectEditsReplaceTheSelectedPhotoAndFiltersStartFromTheOriginals() throws Exception {
        start(2);
        tap(1);
        click(R.id.layoutFilterImage);
        // Filtering a selected cell opens EffectActivity with that photo's data, here image id 1.
        Intent edit = nextStarted();
        assertEquals(EffectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, ((ImageEffectData) edit.getParcelableExtra("IMAGE_EFFECT")).imageId);
        EffectSettings settings = new EffectSettings();
        Bitmap edited = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // EDIT_EFFECT followed by BITMAP_EFFECT replaces only photo 1's settings and displayed
        // bitmap; photo 0 stays red.
        EventBus.getDefault().post(new EventMessage("EDIT_EFFECT", settings));
        EventBus.getDefault().post(new EventMessage("BITMAP_EFFECT", edited));
        assertSame(settings, activity.collageItems.get(1).effectSettings);
        assertSame(edited, view.shapes.get(1).bitmap);
        assertEquals(Color.RED, view.shapes.get(0).bitmap.getPixel(0, 0));

        // Filter 1 turns photo 0 into a pixel whose red equals its green.
        click(R.id.layoutFilter);
        pick(activity.rvFilter, 1);
        int mono = view.shapes.get(0).bitmap.getPixel(0, 0);
        assertEquals(Color.red(mono), Color.green(mono));
        // Filter 0 restores exact red in both the view and activity.bitmaps, so filters are
        // applied from the originals. Photo 1 keeps the edited bitmap.
        pick(activity.rvFilter, 0);
        assertEquals(Color.RED, view.shapes.get(0).bitmap.getPixel(0, 0));
        assertEquals(Color.RED, activity.bitmaps.get(0).getPixel(0, 0));
        assertSame(edited, activity.bitmaps.get(1));

        // Two backs bring up the exit dialog, and its negative button finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
