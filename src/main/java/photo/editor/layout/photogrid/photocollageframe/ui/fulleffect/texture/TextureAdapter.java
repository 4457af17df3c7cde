/*
 * Supplies the rows of a texture list whose items are drawable resource ids. Each row shows its
 * drawable, and the row at selectedPosition also shows a done marker. getLayoutResId and
 * createViewHolder feed BaseRecyclerAdapter the layout and the holder. Row clicks go through a
 * TextureClickListener built with the holder and this adapter, and the OnTextureClickListener
 * given to the constructor is only stored.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.texture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.TextureClickListener;

public class TextureAdapter extends BaseRecyclerAdapter<Integer> {

    public OnTextureClickListener listener;
    /**
     * Marked row index, initially the first row.
     */
    public int selectedPosition = 0;

    /**
     * A full rebind clears the marker from the old row and sets it on the new one.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    public TextureAdapter(Context context, List<Integer> data,
            OnTextureClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_texture;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public interface OnTextureClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemTexture;
        public RelativeLayout llDoneTexture;

        @Override
        public void bindData(Object data) {
            Integer integer = (Integer) data;
            // The Integer is unboxed as a drawable resource id, so a null item would throw here.
            ivItemTexture.setImageResource(integer);
            // Each bind sets the marker both ways, because a reused row would otherwise keep a
            // marker from an earlier position.
            if (selectedPosition == getPosition()) {
                llDoneTexture.setVisibility(View.VISIBLE);
            } else {
                llDoneTexture.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new TextureClickListener(this, TextureAdapter.this));
        }
    }
}
