/*
 * Looks up the album by the holder's adapter position when clicked, not when bound, and hands it
 * to onItemClick. The adapter's listener and data are read on each click, so replacing them takes
 * effect.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.AlbumMagazinAdapter;

/**
 * Opens the tapped album of the magazine's album list.
 */
public class AlbumViewClickListener implements View.OnClickListener {
    public AlbumMagazinAdapter.ViewHolder holder;
    public AlbumMagazinAdapter adapter;

    public AlbumViewClickListener(AlbumMagazinAdapter.ViewHolder holder, AlbumMagazinAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(adapter.data.get(holder.getAdapterPosition()));
    }
}
