/*
 * Binds the image and done-marker views of one texture-list row into a TextureAdapter.ViewHolder
 * and nulls them in unbind. A second unbind throws because the first one has already cleared
 * target.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.texture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class TextureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TextureAdapter.ViewHolder target;

  public TextureAdapter$ViewHolder_ViewBinding(TextureAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field ivItemTexture is filled from the view whose id is ivItemTextureBoder; the
    // names differ, and the string argument names the field.
    target.ivItemTexture = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemTextureBoder, "field 'ivItemTexture'", ImageView.class);
    target.llDoneTexture = ButterKnifeUtils.findRequiredViewAsType(source, R.id.llDoneTexture, "field 'llDoneTexture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTexture = null;
    target.llDoneTexture = null;
  }
}
