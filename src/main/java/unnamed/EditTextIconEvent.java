/*
 * Sticker icon action that, when the touch lifts, starts the text screen with the selected
 * sticker's text data under the EDIT_TEXT extra, so that text can be changed there.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;
import photo.editor.layout.photogrid.photocollageframe.ui.main.text.TextActivity;

/**
 * The edit icon of a text sticker: opens the text screen with the sticker's text to change it.
 */
public class EditTextIconEvent implements StickerIconEvent {
    public Activity activity;

    public EditTextIconEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // The cast throws ClassCastException if the current sticker is not a CollageTextSticker,
        // so this icon belongs only on text stickers.
        CollageTextSticker sticker = (CollageTextSticker) stickerView.getCurrentSticker();
        activity.startActivity(new Intent(activity, TextActivity.class).putExtra("EDIT_TEXT", sticker.getTextData()));
    }
}
