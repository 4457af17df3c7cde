/*
 * Puts a TextureAdapter with two drawable rows into a RecyclerView on a plain activity and lays
 * the list out by hand, since the list is never attached to a window and gets no layout pass of
 * its own. It checks that row 0 starts marked, that clicking row 1 reports position 1 to the
 * listener, and that after another layout the mark has moved to row 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.texture.TextureAdapter;

/**
 * Rows are inflated and bound through ButterKnife; a row click reaches the screen's listener and moves the mark.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @Test
    public void rowsBindThroughButterKnifeAndClicksReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        TextureAdapter adapter = new TextureAdapter(activity,
                Arrays.asList(R.drawable.image_item_filter, R.drawable.icon_item_ratio), clicks::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals(View.VISIBLE, row(list, 0).llDoneTexture.getVisibility());
        assertEquals(View.GONE, row(list, 1).llDoneTexture.getVisibility());

        row(list, 1).itemView.performClick();
        // Lays out again so changes caused by the click reach the visible rows before they are
        // checked.
        layout(list);

        assertEquals(Arrays.asList(1), clicks);
        assertEquals(View.GONE, row(list, 0).llDoneTexture.getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).llDoneTexture.getVisibility());
    }

    /**
     * EXACTLY specs force a 480 x 800 size; both rows fit on screen, so getChildCount counts every
     * row.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static TextureAdapter.ViewHolder row(RecyclerView list, int position) {
        // Returns null for positions that are not laid out; both positions are on screen here.
        return (TextureAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
