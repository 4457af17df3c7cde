/*
 * Meant to run off the UI thread. It draws the sample drawable into a bitmap at its intrinsic size
 * and runs every filter over that bitmap. Only then does it post to the UI thread to attach a
 * horizontal strip of the results to rvFilter. The list keeps the order of EffectItem.FILTERS, so
 * a strip position is a filter index.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * Sets up what the collage editor needs before its photos load: the filter strip, each filter
 * shown on the sample image.
 */
public class CollageInitRunnable implements Runnable {
    public MainActivity activity;

    public CollageInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable sample = ContextCompat.getDrawable(activity, R.drawable.image_item_filter);
        Bitmap thumb = Bitmap.createBitmap(sample.getIntrinsicWidth(), sample.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        sample.setBounds(0, 0, thumb.getWidth(), thumb.getHeight());
        sample.draw(new Canvas(thumb));
        List<FilterItem> items = new ArrayList<>();
        for (EffectItem effect : EffectItem.FILTERS)
            items.add(new FilterItem(effect.apply(thumb), effect));
        // View changes happen on the UI thread, after all items are built.
        activity.runOnUiThread(() -> {
            activity.rvFilter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.rvFilter.setAdapter(new FilterAdapter(activity, items, activity));
        });
    }
}
