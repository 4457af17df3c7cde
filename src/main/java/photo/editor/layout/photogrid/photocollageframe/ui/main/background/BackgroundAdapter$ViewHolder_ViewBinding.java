/*
 * Fills a BackgroundAdapter item holder's ivItemBackground and rlItemBackground from its row view
 * by id, and unbind sets both to null again. No click listener is set here, because the holder's
 * own constructor attaches it.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.background;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class BackgroundAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BackgroundAdapter.ViewHolder target;

    public BackgroundAdapter$ViewHolder_ViewBinding(BackgroundAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        target.ivItemBackground = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivItemBackground, "field 'ivItemBackground'", RoundedImageView.class);
        target.rlItemBackground = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rlItemBackground, "field 'rlItemBackground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BackgroundAdapter.ViewHolder target = this.target;
        // A second unbind throws because the holder reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemBackground = null;
        target.rlItemBackground = null;
    }
}
