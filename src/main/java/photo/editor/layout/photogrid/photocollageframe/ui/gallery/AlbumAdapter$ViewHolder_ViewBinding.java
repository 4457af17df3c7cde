/*
 * Binds the cover image, name and count views of one album-grid row into an
 * AlbumAdapter.ViewHolder and nulls them in unbind. Because unbind clears target first, a second
 * call throws instead of touching the holder again.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class AlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AlbumAdapter.ViewHolder target;

  public AlbumAdapter$ViewHolder_ViewBinding(AlbumAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a label naming the field it fills, so the label and the id match field by
    // field here.
    target.imageView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvAlbumName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvAlbumName, "field 'tvAlbumName'", TextView.class);
    target.tvCount = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvAlbumName = null;
    target.tvCount = null;
  }
}
