/*
 * Builds the effect editor's filter strip. The static filterItems renders every filter onto a
 * small copy of a photo and is also used by the magazine editor's ImageTarget. run calls it on
 * originalBitmap off the UI thread, then on the UI thread stores the list, installs a
 * FilterAdapter and selects currentEffect.filterIndex.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.EffectActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;

/**
 * Off the UI thread, draws one thumbnail of the photo per filter; then on it fills the effect
 * editor's filter strip and marks the committed filter.
 */
public class LoadTask implements Runnable {
    public EffectActivity activity;

    public LoadTask(EffectActivity activity) {
        this.activity = activity;
    }

    /**
     * One FilterItem per entry of EffectItem.FILTERS (row 0 the original) on a 150-pixel-wide copy
     * of photo.
     */
    public static List<FilterItem> filterItems(Bitmap photo) {
        // The height keeps the aspect ratio with integer math and is floored at 1. A 4000x3000
        // photo gives 150*3000/4000 = 112. A 2000x10 photo gives 0, raised to 1 so
        // createScaledBitmap gets a valid size.
        Bitmap thumb = Bitmap.createScaledBitmap(photo, 150, Math.max(1, 150 * photo.getHeight() / photo.getWidth()), true);
        List<FilterItem> items = new ArrayList<>();
        for (EffectItem effect : EffectItem.FILTERS) {
            items.add(new FilterItem(effect.apply(thumb), effect));
        }
        return items;
    }

    @Override
    public void run() {
        List<FilterItem> items = filterItems(activity.originalBitmap);
        activity.runOnUiThread(() -> {
            activity.filterItems = items;
            activity.filterAdapter = new FilterAdapter(activity, items, activity);
            activity.rvFilter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.rvFilter.setAdapter(activity.filterAdapter);
            // Selected only after the adapter is attached, so the strip opens on the filter
            // already committed to the photo.
            activity.filterAdapter.setSelectedPosition(activity.currentEffect.filterIndex);
        });
    }
}
