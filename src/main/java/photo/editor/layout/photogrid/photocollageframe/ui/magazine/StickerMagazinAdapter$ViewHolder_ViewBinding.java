/*
 * When constructed, looks up the ImageView with id ivItemSticker in source but does not store
 * target. unbind throws IllegalStateException whenever it is called.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class StickerMagazinAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerMagazinAdapter$ViewHolder_ViewBinding(StickerMagazinAdapter$ViewHolder target, View source) {
    ImageView ivItemSticker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
