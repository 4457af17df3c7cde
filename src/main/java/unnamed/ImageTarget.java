/*
 * Glide target for the photo load in the magazine editor. When the bitmap arrives, it becomes
 * sourceBitmap (the bitmap FilterRunnable later filters), is shown, and the view's transform is
 * reset. A separate thread then renders thumbnails through LoadTask.filterItems and hands them
 * back to the UI thread, which installs a new FilterAdapter on rvFilter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;
import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;

/**
 * Receives the photo Glide decoded for the magazine editor: shows it centred, builds the filter
 * strip from it off the UI thread, and closes the album panel.
 */
public class ImageTarget extends CustomTarget<Bitmap> {
    public MagazineActivity activity;

    public ImageTarget(MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Stored first so that filter taps, which read sourceBitmap, already work on the new
        // photo.
        activity.sourceBitmap = resource;
        activity.imageView.setImageBitmap(resource);
        MagazineActivity.resetTransform(activity);
        // One filter pass per thumbnail runs on this thread. The adapter and the layout manager
        // are touched only inside runOnUiThread.
        new Thread(() -> {
            List<FilterItem> items = LoadTask.filterItems(resource);
            activity.runOnUiThread(() -> {
                FilterAdapter adapter = MagazineActivity.setFilterAdapter(activity, new FilterAdapter(activity, items, activity));
                activity.rvFilter.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.rvFilter.setAdapter(adapter);
            });
        }).start();
        // The panel is closed through the same back handling a back press uses, and only when the
        // panel is showing.
        if (activity.isPanelVisible()) {
            activity.onBackPressed();
        }
    }

    /**
     * Glide clears the target when the editor is destroyed; nothing is shown after that.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
