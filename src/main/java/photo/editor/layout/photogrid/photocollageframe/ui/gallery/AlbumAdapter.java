/*
 * Supplies the album grid. Each row shows an album's name, its number of image ids and, when it
 * has any, the first image loaded with Glide. getLayoutResId and createViewHolder are the hooks
 * BaseRecyclerAdapter uses. Each row's click goes to an AlbumClickListener built with the holder
 * and this adapter, while the OnAlbumClickListener passed in is only stored here.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.Album;
import unnamed.AlbumClickListener;
import unnamed.BaseRecyclerAdapter;

public class AlbumAdapter extends BaseRecyclerAdapter<Album> {

    public OnAlbumClickListener listener;

    public AlbumAdapter(Context context, List<Album> listalbum, OnAlbumClickListener listener) {
        super(context, listalbum);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_album_gallery;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(Album album);
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView imageView;
        public TextView tvAlbumName;
        public TextView tvCount;

        @Override
        public void bindData(Object data) {
            Album album = (Album) data;
            tvAlbumName.setText(album.getName());
            // The count is the size of imageIds turned into text; for example, an album with 12
            // ids shows 12.
            tvCount.setText("" + album.imageIds.size());
            // The guard checks imageIds but loads images.get(0), so images needs at least one
            // entry whenever imageIds does. GalleryActivity.loadAlbums builds exactly one image
            // per id.
            if (album.imageIds.size() > 0) {
                // Glide is tied to the adapter's context rather than the row view.
                Glide.with(AlbumAdapter.this.context)
                        .load(album.images.get(0).uri).into(imageView);
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new AlbumClickListener(this, AlbumAdapter.this));
        }
    }
}
