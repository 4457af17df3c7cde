/*
 * Sets ivItemSticker in a StickerAdapter.ViewHolder from the item view and nulls it on unbind. A
 * second unbind call throws IllegalStateException.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class StickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerAdapter.ViewHolder target;

  public StickerAdapter$ViewHolder_ViewBinding(StickerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemSticker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSticker = null;
  }
}
