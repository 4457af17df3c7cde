/*
 * Tap handler for one light row: sends the row's current position to the adapter's listener, then
 * asks the adapter to select that row.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.light.LightAdapter;

/**
 * Applies the tapped light and marks its row.
 */
public class LightClickListener implements View.OnClickListener {
    public LightAdapter.ViewHolder holder;
    public LightAdapter adapter;

    public LightClickListener(LightAdapter.ViewHolder holder, LightAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only the index reaches the listener; no data entry is looked up from the adapter here.
        int position = holder.getAdapterPosition();
        adapter.listener.onLightClick(position);
        adapter.setSelectedPosition(position);
    }
}
