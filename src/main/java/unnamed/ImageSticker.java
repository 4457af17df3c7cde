/*
 * A sticker backed by a Drawable and painted through the sticker's matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows a drawable (a picture from the sticker assets) at its own size.
 */
public class ImageSticker extends Sticker {

    public ImageSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around concat keeps the matrix for this draw only, so whatever is
        // drawn next sees the canvas unchanged.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
