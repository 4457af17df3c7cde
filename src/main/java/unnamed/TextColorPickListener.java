/*
 * AmbilWarna dialog callback for TextActivity: OK sets the edit text's colour and rebuilds the
 * swatch's background, and cancel changes nothing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import photo.editor.layout.photogrid.photocollageframe.ui.main.text.TextActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the colour picked in the text screen's colour dialog to the text and its swatch.
 */
public class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public TextActivity activity;

    public TextColorPickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.edtView.setTextColor(color);
        // A new drawable is built for each pick instead of recolouring the old one: a box with a
        // 10 dp corner radius and a 1 dp grey border, filled with the picked colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DisplayUtils.dpToPx(10.0F));
        drawable.setStroke(DisplayUtils.dpToPx(1.0F), Color.parseColor("#5A5A5A"));
        drawable.setColor(color);
        activity.txtColor.setBackground(drawable);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
