/*
 * Binds the image and done-marker views of one light-list row into a LightAdapter.ViewHolder, and
 * clears them in unbind. After the first unbind, target is null, so a second call throws.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class LightAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LightAdapter.ViewHolder target;

  public LightAdapter$ViewHolder_ViewBinding(LightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemLightBoder = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemLightBoder, "field 'ivItemLightBoder'", ImageView.class);
    // The holder field is named rlDoneLight but is looked up by the id llDoneLight; the string
    // argument names the field.
    target.rlDoneLight = ButterKnifeUtils.findRequiredViewAsType(source, R.id.llDoneLight, "field 'rlDoneLight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemLightBoder = null;
    target.rlDoneLight = null;
  }
}
