/*
 * Forwards a tap on one colour cell to the adapter's listener as that cell's current position.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.main.background.ColorPickerAdapter;

/**
 * Hands the position of the tapped colour to the background listener.
 */
public class ColorPickerItemClickListener implements View.OnClickListener {
    public ColorPickerAdapter.ViewHolder holder;
    public ColorPickerAdapter adapter;

    public ColorPickerItemClickListener(ColorPickerAdapter.ViewHolder holder, ColorPickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not when the holder was bound, so it follows later
        // moves; it can be -1 (NO_POSITION) during a pending layout.
        adapter.listener.onBackgroundSelected(holder.getAdapterPosition());
    }
}
