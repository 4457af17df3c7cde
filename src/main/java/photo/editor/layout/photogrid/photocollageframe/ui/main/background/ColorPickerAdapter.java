/*
 * Shows a list of color strings as swatches. Each holder binds its ImageView and attaches a
 * ColorPickerItemClickListener that is given itself and this adapter. On bind it sets a rounded
 * GradientDrawable of that color as the view's background. Unlike BackgroundAdapter it keeps no
 * selected position, so no swatch is highlighted.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ColorPickerItemClickListener;
import unnamed.DisplayUtils;

public class ColorPickerAdapter extends BaseRecyclerAdapter<String> {
    public BackgroundAdapter.SelectListener listener;
    public ColorPickerAdapter(Context context, List<String> data, BackgroundAdapter.SelectListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_colorpicker;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemColorPicker;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(new ColorPickerItemClickListener(this, ColorPickerAdapter.this));
        }

        @Override
        public void bindData(Object data) {
            String color = (String) data;

            GradientDrawable drawable = new GradientDrawable();
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for unsupported input, so one bad entry in data fails when
            // that row is bound.
            drawable.setColor(Color.parseColor(color));
            // Each bind builds a new drawable, so recycled rows never share one mutable drawable;
            // the corner radius is 6 dp converted to pixels.
            drawable.setCornerRadius(DisplayUtils.dpToPx(6f));
            ivItemColorPicker.setBackground(drawable);
        }
    }
}
