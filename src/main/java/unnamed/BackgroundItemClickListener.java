/*
 * Reads the position at click time. The listener hears of the choice before the adapter records it
 * as selected and rebinds every row to move the highlight.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.main.background.BackgroundAdapter;

/**
 * Selects the tapped background: tells the listener, then highlights the row.
 */
public class BackgroundItemClickListener implements View.OnClickListener {
    public BackgroundAdapter.ViewHolder holder;
    public BackgroundAdapter adapter;

    public BackgroundItemClickListener(BackgroundAdapter.ViewHolder holder, BackgroundAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onBackgroundSelected(position);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
