/*
 * Tap handler for one gallery grid cell; it passes that cell's data entry to the adapter's own
 * click handling.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.gallery.ImageGalleryAdapter;

/**
 * Picks the tapped image of the gallery grid.
 */
public class ImageGalleryClickListener implements View.OnClickListener {
    public ImageGalleryAdapter.ViewHolder holder;
    public ImageGalleryAdapter adapter;

    public ImageGalleryClickListener(ImageGalleryAdapter.ViewHolder holder, ImageGalleryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up at tap time, so a recycled or shifted cell sends the entry it
        // currently shows.
        adapter.onItemClick(adapter.data.get(holder.getAdapterPosition()));
    }
}
