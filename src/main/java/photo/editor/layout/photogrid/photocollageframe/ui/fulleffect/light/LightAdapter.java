/*
 * Supplies the rows of a list of light overlays whose items are drawable resource ids. Each row
 * shows its drawable and a done marker on the row at selectedPosition. BaseRecyclerAdapter gets
 * the row layout and holders through getLayoutResId and createViewHolder. Clicks go to a
 * LightClickListener built with the holder and this adapter, and the OnLightClickListener passed
 * in is only stored here.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.light;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.LightClickListener;

public class LightAdapter extends BaseRecyclerAdapter<Integer> {

    public OnLightClickListener listener;
    /**
     * Index of the marked row. It starts at 0 and is changed only through setSelectedPosition or
     * by direct assignment.
     */
    public int selectedPosition = 0;

    /**
     * Every row is rebound so the old marker hides and the new one shows in a single pass.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    public LightAdapter(Context context, List<Integer> data,
            OnLightClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_light;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public interface OnLightClickListener {
        void onLightClick(int pos);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemLightBoder;
        public RelativeLayout rlDoneLight;

        @Override
        public void bindData(Object data) {
            Integer integer = (Integer) data;
            // Each item is used directly as a drawable resource id, so the list must hold valid
            // ids only.
            ivItemLightBoder.setImageResource(integer);

            // Both branches are needed because recycled rows keep their last visibility.
            if (selectedPosition == getPosition()) {
                rlDoneLight.setVisibility(View.VISIBLE);
            } else {
                rlDoneLight.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new LightClickListener(this, LightAdapter.this));
        }
    }
}
