/*
 * Backs a list of chosen images: each row loads its picture from the item's uri with Glide and
 * carries a remove button. Rows are inflated from item_image_selected. When each holder is built,
 * it and this adapter are handed to ImageSelectRemoveListener on that button. The adapter keeps
 * the OnRemoveListener given by its owner.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageEffectData;
import unnamed.ImageSelectRemoveListener;

public class ImageSelectAdapter extends BaseRecyclerAdapter<ImageEffectData> {

    public OnRemoveListener listener;

    public ImageSelectAdapter(Context context, List<ImageEffectData> data, OnRemoveListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter<ImageEffectData>.BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_image_selected;
    }

    public interface OnRemoveListener {
        void onRemove(ImageEffectData imageEffect);
    }

    public class ViewHolder extends BaseRecyclerAdapter<ImageEffectData>.BaseViewHolder {

        public ImageView imageView;

        public ImageView btnRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind must come first: btnRemove stays null until ButterKnife fills it, so setting
            // the listener earlier would throw a NullPointerException.
            ButterKnife.bind(this, itemView);
            btnRemove.setOnClickListener(new ImageSelectRemoveListener(this, ImageSelectAdapter.this));
        }

        @Override
        public void bindData(Object obj) {
            ImageEffectData imageEffect = (ImageEffectData) obj;
            Glide.with(ImageSelectAdapter.this.context).load(imageEffect.uri).into(imageView);
            // This is set on every bind, so a recycled holder shows its button enabled whatever
            // state it was left in.
            btnRemove.setEnabled(true);
        }
    }
}
