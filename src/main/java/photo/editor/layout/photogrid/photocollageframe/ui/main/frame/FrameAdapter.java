/*
 * Shows a selectable row of frame images and reports taps to a listener. Each item's views are
 * bound through ButterKnife when its holder is built. A tap forwards the position to the listener,
 * stores it as the selection and redraws every row. Binding then shows the check marker only on
 * the row whose position matches. The selection starts at 0, which is the ratio icon row.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.frame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;

/**
 * Items are frame drawable resource IDs. At position 0, the item's own resource is ignored and a
 * fixed ratio icon is shown instead.
 */
public class FrameAdapter extends BaseRecyclerAdapter<Integer> {

    public FrameSelectListener listener;
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refresh all items so the selection marker moves
        notifyDataSetChanged();
    }

    public FrameAdapter(Context context, List<Integer> list, FrameSelectListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_frame;
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemFrame;
        public RelativeLayout llDoneFrame;
        public ImageView ivItemFrameBoder;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener hears the new position before selectedPosition changes, so during the
            // callback the field still holds the previous choice.
            view.setOnClickListener(v -> {
                listener.onFrameSelected(getAdapterPosition());
                selectedPosition = getAdapterPosition();
                FrameAdapter.this.notifyDataSetChanged();
            });
        }

        @Override
        public void bindData(Object item) {
            if (getAdapterPosition() == 0) {
                ivItemFrameBoder.setImageResource(R.drawable.icon_item_ratio);
                ivItemFrame.setVisibility(View.VISIBLE);
            } else {
                // Item values are drawable resource IDs boxed as Integer, so the cast unboxes them
                // straight into setImageResource.
                ivItemFrameBoder.setImageResource((int) item);
            }
            // Example: after a tap on row 2, rows 0, 1 and 3 hide the marker with GONE and row 2
            // shows it.
            if (selectedPosition == getAdapterPosition()) {
                llDoneFrame.setVisibility(View.VISIBLE);
            } else {
                llDoneFrame.setVisibility(View.GONE);
            }
        }
    }

    public interface FrameSelectListener {
        void onFrameSelected(int frame);
    }
}
