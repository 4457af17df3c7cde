/*
 * Holds a rendered thumbnail together with the EffectItem that made it, so tapping a strip row can
 * apply that effect again.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A filter thumbnail: the photo with the filter applied, and the filter.
 */
public class FilterItem {
    public Bitmap bitmap;
    public EffectItem effect;

    public FilterItem(Bitmap bitmap, EffectItem effect) {
        this.bitmap = bitmap;
        this.effect = effect;
    }
}
