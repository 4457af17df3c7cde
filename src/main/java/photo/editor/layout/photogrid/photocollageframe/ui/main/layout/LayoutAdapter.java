/*
 * Lists layout thumbnails from drawable resource IDs and marks the chosen one with a background
 * color. A tap sends the position to the listener, records it as the selection and redraws all
 * rows; bindData then colors only the matching row. The selection field starts at the int default
 * 0, so the first row is highlighted until another is tapped.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;

public class LayoutAdapter extends BaseRecyclerAdapter<Integer> {
    public LayoutSelectListener listener;

    public int selectedPosition;

    public LayoutAdapter(Context context, List<Integer> list, LayoutSelectListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout;
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // Order matters here. The callback runs first, then the selection moves, then
                // notifyDataSetChanged rebinds every visible row so the old highlight is removed.
                listener.onLayoutSelected(this.getAdapterPosition());
                selectedPosition = this.getAdapterPosition();
                LayoutAdapter.this.notifyDataSetChanged();
            });
        }

        @Override
        public void bindData(Object item) {
            ivItemLayout.setImageResource((int) item);
            if (selectedPosition == getAdapterPosition()) {
                this.ivItemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAlbumSelect));
            } else {
                this.ivItemLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }
        }
    }

    public interface LayoutSelectListener {
        void onLayoutSelected(int layoutID);
    }
}
