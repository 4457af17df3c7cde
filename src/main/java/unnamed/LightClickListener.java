package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.light.LightAdapter;

/**
 * Applies the tapped light and marks its row.
 */
public class LightClickListener2 implements View.OnClickListener {
    public LightAdapter.ViewHolder holder;
    public LightAdapter adapter;

    public LightClickListener2(LightAdapter.ViewHolder holder, LightAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onItemClick2(position);
        adapter.setSelectedPosition(position);
    }
}
