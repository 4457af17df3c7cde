/*
 * Binds the gallery ViewHolder's picture and count views out of its item view when constructed,
 * and clears them in unbind. The holder is kept in target only so unbind can reach it, and a
 * second unbind throws because target is then null.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class ImageGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageGalleryAdapter.ViewHolder target;

    public ImageGalleryAdapter$ViewHolder_ViewBinding(ImageGalleryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is looked up by id in source and must be of the class given; the quoted text
        // names the field being filled.
        target.ivImageGallery = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivImageGallery, "field 'ivImageGallery'", ImageView.class);
        target.tvCountImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvCountImage, "field 'tvCountImage'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageGalleryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails at the null check above.
        this.target = null;

        target.ivImageGallery = null;
        target.tvCountImage = null;
    }
}
