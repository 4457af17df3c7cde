/*
 * Shows a list of drawable resource ids as selectable background thumbnails. Each holder binds its
 * views, attaches a BackgroundItemClickListener that is given both the holder and this adapter,
 * and fills its row in the highlight color when its position equals selectedPosition. Because
 * selectedPosition starts at 0, the first item shows as selected before any click.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.background;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BackgroundItemClickListener;
import unnamed.BaseRecyclerAdapter;

public class BackgroundAdapter extends BaseRecyclerAdapter<Integer> {
    public int selectedPosition = 0;
    public SelectListener listener;
    public BackgroundAdapter(Context context, List<Integer> data, SelectListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_background;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        public RoundedImageView ivItemBackground;
        public RelativeLayout rlItemBackground;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(new BackgroundItemClickListener(this, BackgroundAdapter.this));
        }

        @Override
        public void bindData(Object data) {
            // Each data item must be a drawable resource id; a non-Integer item throws
            // ClassCastException here.
            Integer resId = (Integer) data;
            ivItemBackground.setImageResource(resId);
            // Highlight the selected item, leave the others transparent
            rlItemBackground.setBackgroundColor(selectedPosition == getPosition() ? context.getResources().getColor(R.color.colorAlbumSelect) : context.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * ColorPickerAdapter uses the same interface, so one callback can receive positions from both
     * lists with no argument saying which list sent it.
     */
    public interface SelectListener {
        void onBackgroundSelected(int position);
    }
}
