/*
 * Row click handler: it reads the asset path from the adapter's data at the holder's current
 * position, posts it on the default EventBus, and then finishes the activity that is the adapter's
 * context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import photo.editor.layout.photogrid.photocollageframe.ui.sticker.StickerAdapter;

/**
 * Sends the tapped sticker's asset path as ADD_STICKER and closes the sticker screen.
 */
public class StickerClickListener implements View.OnClickListener {
    public StickerAdapter.ViewHolder holder;
    public StickerAdapter adapter;

    public StickerClickListener(StickerAdapter.ViewHolder holder, StickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The post comes before the screen closes, and adapter.context must be an Activity for the
        // cast on the next line.
        EventBus.getDefault().post(new EventMessage("ADD_STICKER", adapter.data.get(holder.getAdapterPosition())));
        ((Activity) adapter.context).finish();
    }
}
