/*
 * Holds an icon's drawable, its corner and its handler; the constructor leaves iconEvent null, so
 * it is set separately, as StickerViewTest does.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A control drawn at one corner of the current sticker, by gravity: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. A touch that starts on it goes to its iconEvent.
 */
public class StickerIcon {
    public Drawable drawable;
    public int gravity;
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
