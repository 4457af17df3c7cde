/*
 * Shows ImageEffectData items as image rows in a RecyclerView. getLayoutResId names the row
 * layout, createViewHolder wraps each row view, and bindData loads the item's uri into ivImage
 * with Glide. A click on a row is sent to PhotoItemClickListener along with the holder and this
 * adapter. The listener passed to the constructor is kept in imageClickListener.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ImageEffectData;
import unnamed.PhotoItemClickListener;

public class PhotoAdapter extends BaseRecyclerAdapter<ImageEffectData> {

  public ImageClickListener imageClickListener;

  public PhotoAdapter(Context context, List<ImageEffectData> photos, ImageClickListener imageClickListener) {
    super(context, photos);
    this.imageClickListener = imageClickListener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_image_magazin;
  }

  @Override
  public BaseViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  public interface ImageClickListener {
    void onImageClick(ImageEffectData image);
  }

  public class ViewHolder extends BaseViewHolder {
    public ImageView ivImage;

    public ViewHolder(View view) {
      super(view);
      // Binding must happen before bindData runs, since it is what fills ivImage through
      // PhotoAdapter$ViewHolder_ViewBinding.
      ButterKnife.bind(this, view);
      view.setOnClickListener(new PhotoItemClickListener(this, PhotoAdapter.this));
    }

    @Override
    public void bindData(Object object) {
      // The cast relies on each item being the adapter's ImageEffectData type.
      final ImageEffectData imageEffectData = (ImageEffectData) object;
      // Glide loads asynchronously with the adapter's context, and a new load into the same
      // ImageView replaces a recycled row's earlier request.
      Glide.with(PhotoAdapter.this.context)
              .load(imageEffectData.uri)
              .into(ivImage);
    }
  }
}
