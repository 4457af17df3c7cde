/*
 * On a tap, reads this row's position, sends that row's effect and position to the adapter's
 * listener, and then asks the adapter to select the same row.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter.FilterAdapter;

/**
 * Applies the tapped filter and marks its row.
 */
public class FilterClickListener implements View.OnClickListener {
    public FilterAdapter.ViewHolder holder;
    public FilterAdapter adapter;

    public FilterClickListener(FilterAdapter.ViewHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // shifted since binding still picks the entry it now shows.
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick(adapter.data.get(position).effect, position);
        adapter.setSelectedPosition(position);
    }
}
