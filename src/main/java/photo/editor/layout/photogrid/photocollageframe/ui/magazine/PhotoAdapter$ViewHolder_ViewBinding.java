/*
 * Binds PhotoAdapter.ViewHolder's ivImage to the ImageView with id ivImage in the row view. unbind
 * clears that field once, and since target becomes null, any later call throws
 * IllegalStateException.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhotoAdapter.ViewHolder target;

  public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so a repeated unbind stops at the check above.
    this.target = null;

    target.ivImage = null;
  }
}
