package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageGalleryClickListener;
import unnamed.ImageEffectData;

/**
 * Grid adapter for gallery images. Each click adds one to the item's count before the listener is
 * told, and the count is shown except in single-pick mode (typemain 3).
 */
public class ImageGalleryAdapter extends BaseRecyclerAdapter<ImageEffectData> {

    public OnItemClickListener listener;
    public int mainType;

    public ImageGalleryAdapter(Context context, List<ImageEffectData> data, OnItemClickListener listener, int mainType) {
        super(context, data);
        this.mainType = mainType;
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter<ImageEffectData>.BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_image_gallery;
    }

    public void onItemClick(ImageEffectData item) {
        // Incremented before the listener runs, so the listener already sees the new count.
        item.selectCount++;
        this.listener.onItemClick(item);
    }

    /**
     * Redraws the row of an image just added to the selection, so it shows its new count.
     */
    public void markSelected(ImageEffectData item) {
        notifyItemChanged(data.indexOf(item));
    }

    public interface OnItemClickListener {
        void onItemClick(ImageEffectData data);
    }

    public class ViewHolder extends BaseRecyclerAdapter<ImageEffectData>.BaseViewHolder {

        public ImageView ivImageGallery;

        public TextView tvCountImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new ImageGalleryClickListener(this, ImageGalleryAdapter.this));
        }

        @Override
        public void bindData(Object obj) {
            ImageEffectData item = (ImageEffectData) obj;
            // Single-pick mode (typemain 3) hides the count; the other modes show it.
            tvCountImage.setVisibility(mainType == 3 ? View.GONE : View.VISIBLE);
            Glide.with(ImageGalleryAdapter.this.context).load(item.uri).into(ivImageGallery);
            // Passed as text so setText does not take the numeric count as a string resource id.
            tvCountImage.setText("" + item.selectCount);
        }
    }
}
