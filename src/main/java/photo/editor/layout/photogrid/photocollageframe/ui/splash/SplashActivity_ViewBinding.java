/*
 * Binds the loading ImageView into SplashActivity.imageViewLoading and clears it on unbind, which
 * may run only once.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.imageViewLoading = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageViewLoading, "field 'imageViewLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail the guard with IllegalStateException.
    this.target = null;

    target.imageViewLoading = null;
  }
}
