/*
 * Fills a ColorPickerAdapter item holder's ivItemColorPicker from its row view by id, and unbind
 * sets it to null again; the holder attaches its own click listener.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.background;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class ColorPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ColorPickerAdapter.ViewHolder target;

    public ColorPickerAdapter$ViewHolder_ViewBinding(ColorPickerAdapter.ViewHolder target,
                                                     View source) {
        this.target = target;

        target.ivItemColorPicker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemColorPicker, "field 'ivItemColorPicker'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColorPickerAdapter.ViewHolder target = this.target;
        // A second unbind throws because the holder reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemColorPicker = null;
    }
}
