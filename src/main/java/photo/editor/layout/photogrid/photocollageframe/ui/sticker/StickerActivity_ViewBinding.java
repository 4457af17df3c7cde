/*
 * Binds StickerActivity's two RecyclerViews and its back button, whose click goes through a
 * debouncing listener to onViewClick. unbind may run once: it nulls target, both lists and the
 * back listener, and a second call throws IllegalStateException.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class StickerActivity_ViewBinding implements Unbinder {
  public StickerActivity target;

  public View viewBackSticker;

  public StickerActivity_ViewBinding(final StickerActivity target, View source) {
    this.target = target;

    View view;
    target.rvCategorySticker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvCategorySticker, "field 'rvCategorySticker'", RecyclerView.class);
    target.rvSticker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvSticker, "field 'rvSticker'", RecyclerView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivBackSticker, "field 'ivBackSticker' and method 'onViewClick'");
    // castView checks that the found view is an ImageView, and the result is kept only in a local
    // variable.
    ImageView ivBackSticker = ButterKnifeUtils.castView(view, R.id.ivBackSticker, "field 'ivBackSticker'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    viewBackSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategorySticker = null;
    target.rvSticker = null;

    viewBackSticker.setOnClickListener(null);
    viewBackSticker = null;
  }
}
