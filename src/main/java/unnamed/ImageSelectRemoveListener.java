/*
 * Remove button for one row of the selection strip: drops the entry from the adapter's list,
 * animates the removal, then hands the removed image to the listener.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.gallery.ImageSelectAdapter;

/**
 * Takes the row's image out of the selection strip (the strip's list is the gallery's selection) and
 * tells the listener. The button stays disabled until the row is bound again.
 */
public class ImageSelectRemoveListener implements View.OnClickListener {
    public ImageSelectAdapter.ViewHolder holder;
    public ImageSelectAdapter adapter;

    public ImageSelectRemoveListener(ImageSelectAdapter.ViewHolder holder, ImageSelectAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Disabling the button first stops a quick second tap from running again while the removal
        // is in flight. A second run would read whatever entry sits at the position by then.
        v.setEnabled(false);
        int position = holder.getAdapterPosition();
        ImageEffectData image = adapter.data.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.listener.onRemove(image);
    }
}
