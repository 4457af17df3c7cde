/*
 * Adapts a list of albums to recycler rows built from the album item layout, each showing a
 * thumbnail, the album name and its image count. Each holder has its views injected by ButterKnife
 * when it is created, then registers a click handler that receives both the holder and this
 * adapter. The holder fills its views from an album whenever bindData is called.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.Album;
import unnamed.AlbumViewClickListener;
import unnamed.BaseRecyclerAdapter;

public class AlbumMagazinAdapter extends BaseRecyclerAdapter<Album> {

    @Override
    public BaseRecyclerAdapter<Album>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_album_magazin;
    }

    public interface OnItemClickListener {
        void onItemClick(Album album);
    }

    public AlbumMagazinAdapter.OnItemClickListener listener;

    public AlbumMagazinAdapter(Context context, List<Album> albums, AlbumMagazinAdapter.OnItemClickListener listener) {
        super(context, albums);
        this.listener = listener;
    }

    public class ViewHolder extends BaseRecyclerAdapter<Album>.BaseViewHolder {

        public ImageView ivImageAlbum;
        public TextView tvnameAlbum;
        public TextView tvCountImage;

        @Override
        public void bindData(Object o) {
            Album model = (Album) o;
            // Albums without images leave the row untouched
            if (model.imageIds.size() > 0) {
                tvnameAlbum.setText(model.getName());
                // For an album with 12 image ids, this shows 12, a space, then the localized
                // images string.
                tvCountImage.setText(model.imageIds.size() + " " + AlbumMagazinAdapter.this.context.getString(R.string.images));
                Glide.with(AlbumMagazinAdapter.this.context).load(model.images.get(0).uri).into(ivImageAlbum);
            }
        }

        public ViewHolder(View view) {
            super(view);
            // Injects the three view fields before anything else, since bindData writes to them
            // directly.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new AlbumViewClickListener(this, AlbumMagazinAdapter.this));
        }
    }


}
