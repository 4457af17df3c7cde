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
 * told, and the count is shown only when the grid is not three columns wide.
 */
public class ImageGalleryAdapter extends unnamed.BaseRecyclerAdapter<ImageEffectData> {

    public OnItemClickListener listener;
    public int spanCount;

    public ImageGalleryAdapter(Context context, List<ImageEffectData> data, OnItemClickListener listener, int spanCount) {
        super(context, data);
        this.spanCount = spanCount;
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
            // A span count of exactly 3 hides the count; any other span shows it.
            tvCountImage.setVisibility(spanCount == 3 ? View.GONE : View.VISIBLE);
            Glide.with(ImageGalleryAdapter.this.context).load(item.uri).into(ivImageGallery);
            // Passed as text so setText does not take the numeric count as a string resource id.
            tvCountImage.setText("" + item.selectCount);
        }
    }
}
