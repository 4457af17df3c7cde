/*
 * Wires a FrameAdapter.ViewHolder to the three views of one frame item and later releases them.
 * The constructor looks each view up by ID in the item's root view and assigns it to the holder's
 * fields, and unbind clears them again; unbind may run only once.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.frame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class FrameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FrameAdapter.ViewHolder target;

  public FrameAdapter$ViewHolder_ViewBinding(FrameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemFrame, "field 'ivItemFrame'", ImageView.class);
    target.llDoneFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.llDoneFrame, "field 'llDoneFrame'", RelativeLayout.class);
    target.ivItemFrameBoder = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemFrameBoder, "field 'ivItemFrameBoder'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call fail at the check
    // below rather than clear the holder twice.
    FrameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemFrame = null;
    target.llDoneFrame = null;
    target.ivItemFrameBoder = null;
  }
}
