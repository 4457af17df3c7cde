/*
 * At click time the row's position picks the category from the adapter's data. The listener opens
 * it first; then the adapter stores the position as selected and rebinds all rows to move the
 * highlight.
 */
package unnamed;

import android.view.View;

import photo.editor.layout.photogrid.photocollageframe.ui.sticker.CategoryAdapter;

/**
 * Opens the tapped sticker category and highlights its row.
 */
public class CategoryClickListener implements View.OnClickListener {
    public CategoryAdapter.ViewHolder holder;
    public CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter.ViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.listener.onCategoryClick(adapter.data.get(position));
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
