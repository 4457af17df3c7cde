/*
 * Lists font file names from the app's assets and previews each one in its own typeface. A tap
 * passes the font file name, not the position, to the listener, then records the position and
 * redraws all rows. Binding gives the selected row a highlighted background and bold white text,
 * and gives the rest a plain style. The selection starts at -1, so no row is highlighted until one
 * is tapped or the caller sets it.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;

public class FontAdapter extends BaseRecyclerAdapter<String> {

    public int selectedPosition = -1;

    public FontSelectListener listener;

    public FontAdapter(Context context, List<String> list, FontSelectListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_font;
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvItemFont;
        public LinearLayout layoutItemFont;

        public Typeface typeface;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                // data holds the file names given to the constructor, so the listener receives the
                // same string the row was built from, for example "Roboto.ttf".
                listener.onFontSelected(data.get(getAdapterPosition()));
                selectedPosition = getAdapterPosition();
                FontAdapter.this.notifyDataSetChanged();
            });
        }

        @Override
        public void bindData(Object item) {
            String linkFont = (String) item;
            typeface = Typeface
                    .createFromAsset(context.getAssets(), "fonts/" + linkFont);
            // Only the shown label loses its extension: "Lobster.otf" becomes "Lobster", while the
            // typeface above was loaded from the full name.
            linkFont = linkFont.replace(".ttf", "").replace(".TTF", "").replace(".otf", "");
            tvItemFont.setText(linkFont);
            if (selectedPosition == getAdapterPosition()) {
                layoutItemFont.setBackgroundResource(R.drawable.custom_bgitem_font_select);
                tvItemFont.setTypeface(typeface, Typeface.BOLD);
                tvItemFont.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                layoutItemFont.setBackgroundResource(R.drawable.custom_bgitem_font);
                tvItemFont.setTypeface(typeface, Typeface.NORMAL);
                tvItemFont.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            }
        }
    }

    public interface FontSelectListener {
        void onFontSelected(String font);
    }
}
