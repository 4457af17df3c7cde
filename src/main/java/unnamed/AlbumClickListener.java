/*
 * Reads the holder's adapter position at click time, so a row that moved after binding still opens
 * the right album. That album goes to the adapter's listener.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.gallery.AlbumAdapter;

/**
 * Opens the tapped album of the gallery's album grid.
 */
public class AlbumClickListener implements View.OnClickListener {
    public AlbumAdapter.ViewHolder holder;
    public AlbumAdapter adapter;

    public AlbumClickListener(AlbumAdapter.ViewHolder holder, AlbumAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAlbumClick(adapter.data.get(holder.getAdapterPosition()));
    }
}
