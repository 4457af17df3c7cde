/*
 * Drives EffectActivity under Robolectric with native graphics on a 200×100 photo served through
 * MediaStoreStandIn, checking each tool tab, previewing, committing with Done, discarding with
 * back, reset, and the result posted on OK. The helpers share the activity field. start builds the
 * activity and waits for its filter adapter. render remembers the displayed bitmap, runs an action
 * and waits until a different bitmap object is shown. pick lays a RecyclerView out so its holders
 * exist before clicking a row. The second test runs ApplyEffectTask directly to show that every
 * tool alters the render and that a task created earlier cannot replace a later render.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.MediaStoreStandIn;
import unnamed.ApplyEffectTask;
import unnamed.EffectSettings;
import unnamed.EventMessage;
import unnamed.ImageEffectData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectActivityTest {
    /**
     * Filled by onEvent only while the test is registered with the default EventBus, in arrival
     * order; the OK check reads index 0 and 1 by that order.
     */
    private final List<EventMessage> events = new ArrayList<>();
    private EffectActivity activity;

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    private void start() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 60, 40));
        // Overwrites the rightmost 50 columns (x 150 to 199, all 100 rows) with zeros, which is
        // transparent black. The centre pixel (100, 50) keeps rgb(200, 60, 40), which the colour
        // checks below read.
        photo.setPixels(new int[50 * 100], 0, 50, 150, 0, 50, 100);
        MediaStoreStandIn.serve();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectActivity.class)
                .putExtra("IMAGE_EFFECT", new ImageEffectData(1, MediaStoreStandIn.put(1, photo), 0, 10));
        activity = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();
        // The photo loads asynchronously, so the test waits until filterAdapter exists; picking a
        // filter row before that would find no adapter.
        waitFor(() -> activity.filterAdapter != null);
    }

    private Bitmap shown() {
        // Casts to BitmapDrawable, so it throws if the view shows any other drawable type.
        return ((BitmapDrawable) activity.ivViewEffect.getDrawable()).getBitmap();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main looper so visibility and title changes are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void render(Runnable action) throws InterruptedException {
        Bitmap before = shown();
        action.run();
        // Compares references, not pixels: a new bitmap counts as a render even when it looks the
        // same, and an action that never replaces the shown bitmap keeps the condition false.
        waitFor(() -> shown() != before);
    }

    private static void pick(RecyclerView list, int position) {
        // Measuring and laying out into a 1000×200 box binds holders for the leading positions;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
        // would throw here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void toolsPreviewCommitDiscardResetAndPostOnOk() throws Exception {
        start();
        // Before any tool runs, the preview is the very object the activity holds as
        // originalBitmap.
        assertSame(activity.originalBitmap, shown());
        int[] tabs = {R.id.layoutFx, R.id.layoutFrame, R.id.layoutLight, R.id.layoutTexture, R.id.layoutBlur};
        int[] panels = {R.id.filter, R.id.frame, R.id.light, R.id.texture, R.id.blur};
        int[] titles = {R.string.filter, R.string.frame, R.string.light, R.string.texture, R.string.blur};
        // For every tab, opening must show its panel, hide the main tool row and set the bar
        // title; back must reverse both visibility changes.
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(View.VISIBLE, activity.findViewById(panels[i]).getVisibility());
            assertEquals(View.GONE, activity.layoutEditorEffect.getVisibility());
            assertEquals(activity.getString(titles[i]), activity.tvBarEffect.getText().toString());
            click(R.id.ivBackBarEffect);
            assertEquals(View.GONE, activity.findViewById(panels[i]).getVisibility());
            assertEquals(View.VISIBLE, activity.layoutEditorEffect.getVisibility());
        }

        click(R.id.layoutFrame);
        click(R.id.ivDoneBarEffect);
        // Done on the frame panel with no frame picked commits index 0.
        assertEquals(0, activity.currentEffect.frameIndex);

        click(R.id.layoutFx);
        render(() -> pick(activity.rvFilter, 1));
        int pixel = shown().getPixel(100, 50);
        // The source centre has red 200 and blue 40, so red equal to blue only holds once filter 1
        // has been applied.
        assertEquals(Color.red(pixel), Color.blue(pixel));
        click(R.id.ivDoneBarEffect);
        assertEquals(1, activity.currentEffect.filterIndex);

        click(R.id.layoutLight);
        render(() -> pick(activity.rvLight, 2));
        // Back discards the light preview: the wait ends only when the centre pixel is back to the
        // committed filtered value. Both the committed lightIndex and the adapter's selection stay
        // 0.
        activity.onBackPressed();
        waitFor(() -> shown().getPixel(100, 50) == pixel);
        assertEquals(0, activity.currentEffect.lightIndex);
        assertEquals(0, activity.lightAdapter.selectedPosition);
        click(R.id.layoutLight);
        click(R.id.ivDoneBarEffect);
        assertEquals(0, activity.currentEffect.lightIndex);

        // Reset clears the committed filter and restores the exact original centre colour.
        click(R.id.btnReset);
        assertEquals(0, activity.currentEffect.filterIndex);
        assertEquals(Color.rgb(200, 60, 40), shown().getPixel(100, 50));

        click(R.id.layoutBlur);
        activity.seekBarBlur.setProgress(60);
        // No real drag happens, so the render is triggered by calling the listener's
        // onStopTrackingTouch by hand after setProgress(60).
        render(() -> shadowOf(activity.seekBarBlur).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekBarBlur));
        click(R.id.ivDoneBarEffect);
        assertEquals(60, activity.currentEffect.blurLevel);
        Bitmap committed = shown();

        click(R.id.layoutLight);
        render(() -> pick(activity.rvLight, 2));
        // The light preview differs from the committed blur render. It is then discarded by back
        // before OK, so the posted bitmap must be the committed one.
        assertFalse(shown().sameAs(committed));
        EventBus.getDefault().register(this);
        activity.onBackPressed();
        click(R.id.btnOk);
        EventBus.getDefault().unregister(this);
        // OK posts EDIT_EFFECT carrying the activity's own settings object first, then
        // BITMAP_EFFECT with pixels equal to the last committed render, and finishes the activity.
        assertEquals("EDIT_EFFECT", events.get(0).key);
        assertSame(activity.currentEffect, events.get(0).value);
        assertEquals("BITMAP_EFFECT", events.get(1).key);
        assertTrue(committed.sameAs((Bitmap) events.get(1).value));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyToolChangesTheRenderAndOnlyTheLatestRenderShows() throws Exception {
        start();
        // Each settings object changes a single field from its defaults, so each loop pass tests
        // one tool on its own.
        EffectSettings frame = new EffectSettings(), light = new EffectSettings(), texture = new EffectSettings(), blur = new EffectSettings();
        frame.frameIndex = 1;
        light.lightIndex = 1;
        texture.textureIndex = 1;
        blur.blurLevel = 100;
        for (EffectSettings settings : new EffectSettings[]{frame, light, texture, blur}) {
            new ApplyEffectTask(activity, settings).run();
            assertFalse(shown().sameAs(activity.originalBitmap));
        }
        // Created before the frame task but run after it. The display still holds the framed
        // bitmap, so a task older than the latest completed render does not replace it.
        ApplyEffectTask older = new ApplyEffectTask(activity, new EffectSettings());
        new ApplyEffectTask(activity, frame).run();
        Bitmap framed = shown();
        older.run();
        assertSame(framed, shown());
    }
}
