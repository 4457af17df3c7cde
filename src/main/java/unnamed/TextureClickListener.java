/*
 * Click handler for a texture row that reads the holder's position at click time.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.texture.TextureAdapter;

/**
 * Applies the tapped texture and marks its row.
 */
public class TextureClickListener implements View.OnClickListener {
    public TextureAdapter.ViewHolder holder;
    public TextureAdapter adapter;

    public TextureClickListener(TextureAdapter.ViewHolder holder, TextureAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Calls the listener first and then the adapter's mark, the same order the template list
        // uses.
        adapter.listener.onItemClick(position);
        adapter.setSelectedPosition(position);
    }
}
