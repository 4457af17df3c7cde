/*
 * Click handler for a template row; it reads the position at click time, not at bind time, so rows
 * that have moved still report their current index.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.TemplateAdapter;

/**
 * Selects the tapped magazine template: tells the listener, then moves the done mark to it.
 */
public class TemplateItemClickListener implements View.OnClickListener {
    public TemplateAdapter.ViewHolder holder;
    public TemplateAdapter adapter;

    public TemplateItemClickListener(TemplateAdapter.ViewHolder holder, TemplateAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The listener is told first, so during onTemplateSelected selectedPosition still holds
        // the old row; notifyDataSetChanged then rebinds every row, which clears the old mark.
        adapter.listener.onTemplateSelected(position);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
