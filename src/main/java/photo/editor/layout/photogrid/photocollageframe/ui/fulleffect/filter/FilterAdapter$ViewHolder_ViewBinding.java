/*
 * Binds the three views of one filter-list row into a FilterAdapter.ViewHolder and clears them
 * again. The constructor looks each view up by id in the row view and stores it on the holder.
 * unbind nulls those fields and the binding's own target, so a second call to unbind throws.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field is spelled ivItemFiler while the view id is ivItemFilter; the string
    // argument names the field, not the id.
    target.ivItemFiler = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemFilter, "field 'ivItemFiler'", ImageView.class);
    target.llDoneFilter = ButterKnifeUtils.findRequiredViewAsType(source, R.id.llDoneFilter, "field 'llDoneFilter'", RelativeLayout.class);
    target.txtNameItemFilter = ButterKnifeUtils.findRequiredViewAsType(source, R.id.txtNameItemFilter, "field 'txtNameItemFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemFiler = null;
    target.llDoneFilter = null;
    target.txtNameItemFilter = null;
  }
}
