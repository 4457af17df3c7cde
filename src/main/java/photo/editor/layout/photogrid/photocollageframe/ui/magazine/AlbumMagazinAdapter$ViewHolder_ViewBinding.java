/*
 * Fills an album row holder's image field and two text fields from its item view when constructed,
 * and clears them again on unbind. The holder is kept in target only between those two calls, so
 * each binding can be unbound once.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class AlbumMagazinAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AlbumMagazinAdapter.ViewHolder target;

    /**
     * Each lookup matches a view id from the row layout to one holder field, and the quoted string
     * names that field.
     */
    public AlbumMagazinAdapter$ViewHolder_ViewBinding(AlbumMagazinAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImageAlbum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivImageAlbum, "field 'ivImageAlbum'", ImageView.class);
        target.tvnameAlbum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvnameAlbum, "field 'tvnameAlbum'", TextView.class);
        target.tvCountImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvCountImage, "field 'tvCountImage'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumMagazinAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImageAlbum = null;
        target.tvnameAlbum = null;
        target.tvCountImage = null;
    }
}
