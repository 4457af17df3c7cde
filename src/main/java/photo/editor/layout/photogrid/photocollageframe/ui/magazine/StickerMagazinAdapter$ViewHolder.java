/*
 * Abstract base holder for an adapter of String items. BaseViewHolder is an inner class, so
 * construction needs an adapter instance, passed in through adapter.super.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;

import unnamed.BaseRecyclerAdapter;

public abstract class StickerMagazinAdapter$ViewHolder extends BaseRecyclerAdapter<String>.BaseViewHolder {
  protected StickerMagazinAdapter$ViewHolder(BaseRecyclerAdapter<String> adapter) {
    adapter.super((View) null);
  }
}
