/*
 * Supplies the rows of a filter strip: each row shows a thumbnail, a name and a done marker on the
 * row whose position equals selectedPosition. getLayoutResId and createViewHolder are the hooks
 * this adapter gives BaseRecyclerAdapter, and ViewHolder.bindData fills each row from its
 * FilterItem. Each row's click goes to a FilterClickListener built with the holder and this
 * adapter. The adapter only stores the OnFilterClickListener it is given; nothing in this file
 * calls it.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.EffectItem;
import unnamed.FilterClickListener;
import unnamed.FilterItem;

public class FilterAdapter extends BaseRecyclerAdapter<FilterItem> {

    public OnFilterClickListener listener;
    /**
     * Starts at 0, so the first row shows the done marker until a caller moves the selection.
     */
    public int selectedPosition = 0;

    /**
     * Rebinds every row, because both the previously selected row and the new one must change
     * their marker.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    public FilterAdapter(Context context, List<FilterItem> data,
            OnFilterClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public interface OnFilterClickListener {
        void onItemClick(EffectItem item, int pos);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemFiler;
        public RelativeLayout llDoneFilter;
        public TextView txtNameItemFilter;

        @Override
        public void bindData(Object data) {
            FilterItem effectItem = (FilterItem) data;
            // Row 0 never reads its item's bitmap or effect name and shows a fixed image and the
            // original label instead. The cast above still runs for it.
            if (getPosition() == 0) {
                ivItemFiler.setImageResource(R.drawable.image_item_filter);
                txtNameItemFilter.setText(R.string.original);
            } else {
                ivItemFiler.setImageBitmap(effectItem.bitmap);
                txtNameItemFilter.setText(effectItem.effect.name);
            }

            // Visibility is set both ways because a reused row keeps whatever marker state it had
            // from its last bind.
            if (selectedPosition == getPosition()) {
                llDoneFilter.setVisibility(View.VISIBLE);
            } else {
                llDoneFilter.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are bound before the click listener is attached, so the row's views are set
            // before any click can reach the holder.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new FilterClickListener(this, FilterAdapter.this));
        }
    }
}
