/*
 * Lists sticker categories as a row of labels and draws the row at selectedPosition as
 * highlighted. Each ViewHolder binds its views with ButterKnife and passes clicks to
 * CategoryClickListener together with this adapter, whose listener field carries the chosen
 * category out through onCategoryClick. bindData compares selectedPosition with the holder's
 * adapter position, so rows must be rebound after selectedPosition changes before the highlight
 * moves.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.CategoryClickListener;
import unnamed.StickerCategory;

public class CategoryAdapter extends BaseRecyclerAdapter<StickerCategory> {

    /**
     * Starts at 0, so the first row is drawn as selected before any click.
     */
    public int selectedPosition;
    public OnCategoryClickListener listener;

    public CategoryAdapter(Context context, List<StickerCategory> data, OnCategoryClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public BaseRecyclerAdapter<StickerCategory>.BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(StickerCategory stickerCategory);
    }

    public class ViewHolder extends BaseRecyclerAdapter<StickerCategory>.BaseViewHolder {

        public TextView tvNameCategory;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new CategoryClickListener(this, CategoryAdapter.this));
        }

        @Override
        public void bindData(Object item) {
            StickerCategory stickerCategory = (StickerCategory) item;
            tvNameCategory.setText(stickerCategory.name);
            // A selected row gets white bold text on a rounded fill. The other branch must reset
            // all three, because recycled holders would otherwise keep the highlight in a row that
            // is no longer selected.
            if (selectedPosition == getAdapterPosition()) {
                tvNameCategory.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                tvNameCategory.setTypeface(null, Typeface.BOLD);
                // A new drawable is made on each bind, with a 10-pixel corner radius.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(Color.parseColor("#74BFEE"));
                drawable.setCornerRadius(10.0F);
                tvNameCategory.setBackground(drawable);
            } else {
                tvNameCategory.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                tvNameCategory.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                tvNameCategory.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
