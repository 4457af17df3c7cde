/*
 * Checks the sticker screen against the test assets: three categories in name order, the first
 * category's stickers shown at start, a category tap replacing the sticker list, and a sticker tap
 * posting ADD_STICKER with that sticker's asset path and closing the screen. The test registers on
 * EventBus only around the sticker tap, so events holds just that post.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.click;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.idleUntil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventMessage;
import unnamed.StickerCategory;

/**
 * The sticker screen: categories from assets, a category's stickers, and a tap posting ADD_STICKER.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    /**
     * Fills only while the test is registered, which is just around the sticker click.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    @Test
    public void categoriesStickersAndTap() throws Exception {
        StickerActivity a = Robolectric.buildActivity(StickerActivity.class).setup().get();
        // The sticker adapter is not yet set right after setup, so the test waits until it exists
        // before reading its data.
        idleUntil(() -> a.stickerAdapter != null);
        List<String> names = new ArrayList<>();
        for (StickerCategory category : ((CategoryAdapter) a.rvCategorySticker.getAdapter()).data) {
            names.add(category.name);
        }
        assertEquals(asList("circles", "squares", "triangles"), names);
        assertEquals(asList("sticker/circles/blue.png", "sticker/circles/green.png", "sticker/circles/red.png"),
                a.stickerAdapter.data);

        // Index 2 is triangles in the category order checked above; the sticker list switches to
        // its three assets.
        click(a.rvCategorySticker, 2);
        assertEquals(asList("sticker/triangles/brown.png", "sticker/triangles/pink.png", "sticker/triangles/yellow.png"),
                a.stickerAdapter.data);
        EventBus.getDefault().register(this);
        // Index 1 of the triangles list is pink.png, whose full asset path must be the posted
        // value.
        click(a.rvSticker, 1);
        EventBus.getDefault().unregister(this);
        assertEquals("ADD_STICKER", events.get(0).key);
        assertEquals("sticker/triangles/pink.png", events.get(0).value);
        assertTrue(a.isFinishing());
    }
}
