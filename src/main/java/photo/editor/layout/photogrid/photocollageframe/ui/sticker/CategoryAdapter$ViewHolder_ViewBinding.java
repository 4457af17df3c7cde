/*
 * Fills tvNameCategory in a CategoryAdapter.ViewHolder from an item view, and clears it on unbind.
 * The layoutItemCategory view is also looked up by id, but only into a local variable.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNameCategory = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvNameCategory, "field 'tvNameCategory'", TextView.class);
    LinearLayout layoutItemCategory = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutItemCategory, "field 'layoutItemCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so calling unbind again throws IllegalStateException.
    this.target = null;

    target.tvNameCategory = null;
  }
}
