/*
 * Binds TemplateAdapter.ViewHolder's two views by id from a row view: ivItemTemplate as an
 * ImageView and llDoneTemplate as a RelativeLayout. unbind nulls both fields and target, so it
 * works only once, and a second call throws IllegalStateException.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class TemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TemplateAdapter.ViewHolder target;

  public TemplateAdapter$ViewHolder_ViewBinding(TemplateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemTemplate = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemTemplate, "field 'ivItemTemplate'", ImageView.class);
    target.llDoneTemplate = ButterKnifeUtils.findRequiredViewAsType(source, R.id.llDoneTemplate, "field 'llDoneTemplate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated unbind fails at the null check instead of clearing the fields
    // again.
    this.target = null;

    target.ivItemTemplate = null;
    target.llDoneTemplate = null;
  }
}
