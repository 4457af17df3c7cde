/*
 * Wires the selected-image ViewHolder's picture and remove button from its row view, and releases
 * them in unbind. unbind may run only once per binding, because it nulls target before anything
 * else.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class ImageSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ImageSelectAdapter.ViewHolder target;

    public ImageSelectAdapter$ViewHolder_ViewBinding(ImageSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both views are ImageViews looked up by id in source. btnRemove must be filled here
        // before the holder sets its click listener.
        target.imageView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.btnRemove = ButterKnifeUtils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.btnRemove = null;
    }
}
