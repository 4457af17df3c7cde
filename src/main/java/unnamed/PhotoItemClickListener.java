/*
 * Tap handler for one row of the magazine's photo list; passes that row's data entry to the
 * adapter's imageClickListener.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.PhotoAdapter;

/**
 * Hands the tapped photo of the magazine's photo list to its listener.
 */
public class PhotoItemClickListener implements View.OnClickListener {
    public PhotoAdapter.ViewHolder holder;
    public PhotoAdapter adapter;

    public PhotoItemClickListener(PhotoAdapter.ViewHolder holder, PhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is taken at tap time, so the entry matches what the row shows now.
        adapter.imageClickListener.onImageClick(adapter.data.get(holder.getAdapterPosition()));
    }
}
