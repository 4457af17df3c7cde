/*
 * Shows sticker images from asset-relative paths. Each row loads its image with Glide, and clicks
 * go to StickerClickListener together with this adapter.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.StickerClickListener;

public class StickerAdapter extends BaseRecyclerAdapter<String> {

    public StickerAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public BaseRecyclerAdapter<String>.BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sticker;
    }

    public class ViewHolder extends BaseRecyclerAdapter<String>.BaseViewHolder {

        public ImageView ivItemSticker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new StickerClickListener(this, StickerAdapter.this));
        }

        @Override
        public void bindData(Object item) {
            String path = "file:///android_asset/" + item;
            Glide.with(context).asBitmap().load(path).into(ivItemSticker);
        }
    }
}
