/*
 * Binds a FontAdapter.ViewHolder to its font-name text and the row layout behind it. The
 * constructor assigns both fields from the item's root view; unbind nulls them and throws if it is
 * called again.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.text;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class FontAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FontAdapter.ViewHolder target;

  public FontAdapter$ViewHolder_ViewBinding(FontAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemFont = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvItemFont, "field 'tvItemFont'", TextView.class);
    target.layoutItemFont = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutItemFont, "field 'layoutItemFont'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FontAdapter.ViewHolder target = this.target;
    // Nulling target first marks the binding as spent, which the check above relies on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemFont = null;
    target.layoutItemFont = null;
  }
}
