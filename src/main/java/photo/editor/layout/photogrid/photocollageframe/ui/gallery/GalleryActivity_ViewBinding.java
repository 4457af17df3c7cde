/*
 * Wires GalleryActivity's views and clicks to its layout. Five views are stored into the
 * activity's fields, and three buttons (back, done and delete) get DebouncingOnClickListener
 * instances that forward the clicked view to onViewClick, which switches on its id. The binding
 * keeps those three views so unbind can detach their listeners and drop every reference. A second
 * unbind throws because target is already null.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class GalleryActivity_ViewBinding implements Unbinder {
  public GalleryActivity target;

  /**
   * The three clickable views are kept only so unbind can clear their listeners.
   */
  public View backGalleryView;

  public View doneView;

  public View deleteImageSelectView;

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.rvNameAlbum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvNameAlbum, "field 'rvNameAlbum'", RecyclerView.class);
    target.rvImageGallery = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvImageGallery, "field 'rvImageGallery'", RecyclerView.class);
    // The single local view variable is reused for each clickable view; each listener is attached
    // before the variable moves on.
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivBackGallery, "field 'ivBackGallery' and method 'onViewClick'");
    // The cast result stays local, because the activity has no field for the back button.
    ImageView ivBackGallery = ButterKnifeUtils.castView(view, R.id.ivBackGallery, "field 'ivBackGallery'", ImageView.class);
    backGalleryView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvImageSelected = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvImageSelected, "field 'rvImageSelected'", RecyclerView.class);
    target.tvCountAllImageSelect = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvCountAllImageSelect, "field 'tvCountAllImageSelect'", TextView.class);
    // Stored as a plain View because setupViews only changes its visibility.
    target.layoutSelectImage = ButterKnifeUtils.findRequiredView(source, R.id.layoutSelectImage, "field 'layoutSelectImage'");
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnDone, "method 'onViewClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivDeleteImageSelect, "method 'onViewClick'");
    deleteImageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.rvNameAlbum = null;
    target.rvImageGallery = null;
    target.rvImageSelected = null;
    target.tvCountAllImageSelect = null;
    target.layoutSelectImage = null;

    // The anonymous listeners capture the activity, so removing them ends the views' hold on it.
    backGalleryView.setOnClickListener(null);
    backGalleryView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    deleteImageSelectView.setOnClickListener(null);
    deleteImageSelectView = null;
  }
}
