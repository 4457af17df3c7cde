/*
 * Connects a LayoutAdapter.ViewHolder to the single image view of a layout item and clears that
 * link on unbind; a second unbind throws IllegalStateException.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class LayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LayoutAdapter.ViewHolder target;

  public LayoutAdapter$ViewHolder_ViewBinding(LayoutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemLayout, "field 'ivItemLayout'", ImageView.class);
  }

  @Override
  public void unbind() {
    LayoutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the item's view be released while the holder object lives on.
    target.ivItemLayout = null;
  }
}
