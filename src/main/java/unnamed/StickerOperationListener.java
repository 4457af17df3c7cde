/*
 * StickerView callback for the sticker that becomes current: it looks the view up in the activity
 * and sets its icons and display flags, then clears the photo selection when the activity is the
 * collage editor.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;
import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * Shows the border and icons of the sticker that becomes current (the text icons for text) and, in
 * the collage editor, deselects the photo, so one kind of selection shows at a time.
 */
public class StickerOperationListener implements StickerView.OnStickerOperationListener {
    public Activity activity;
    public List<StickerIcon> stickerIcons;
    public List<StickerIcon> textIcons;

    public StickerOperationListener(Activity activity, List<StickerIcon> stickerIcons, List<StickerIcon> textIcons) {
        this.activity = activity;
        this.stickerIcons = stickerIcons;
        this.textIcons = textIcons;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // The activity's layout must hold a StickerView with id stickerView; it is looked up again
        // on every call.
        StickerView stickerView = activity.findViewById(R.id.stickerView);
        // Text stickers get their own icon list, and every other Sticker subclass gets
        // stickerIcons.
        stickerView.setIcons(sticker instanceof CollageTextSticker ? textIcons : stickerIcons);
        stickerView.setShowBorder(true);
        stickerView.setShowIcons(true);
        // Only MainActivity has the photo panel and collage view; other activities stop once the
        // sticker flags are set.
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            main.layoutEditorImage.setVisibility(View.GONE);
            // The -1 comes together with hiding layoutEditorImage, so the photo panel and the
            // photo's selection go away at the same time.
            MainActivity.getCollageView(main).setShapeIndex(-1);
        }
    }
}
