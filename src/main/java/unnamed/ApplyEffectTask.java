/*
 * Each task takes a number on the thread that creates it, then renders on whatever thread runs it.
 * When renders overlap, the UI-thread step compares that number with latest, so only the newest
 * task's bitmap and settings reach the activity. The steps change one bitmap in a fixed order,
 * filter first and frame last.
 */
package unnamed;

import android.graphics.Bitmap;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.EffectActivity;

/**
 * Renders one EffectSettings on a copy of the photo off the UI thread: filter, blur, light,
 * texture, then frame. The result becomes the edited bitmap on screen unless a later render was
 * started meanwhile.
 */
public class ApplyEffectTask implements Runnable {
    /** Number of the latest render started; older ones drop their result. */
    public static int latest;

    public EffectActivity activity;
    public EffectSettings settings;
    public int number;

    public ApplyEffectTask(EffectActivity activity, EffectSettings settings) {
        this.activity = activity;
        this.settings = settings;
        // Numbered at construction, not at run time, so creation order decides which result wins.
        number = ++latest;
    }

    @Override
    public void run() {
        Bitmap bitmap = render();
        activity.runOnUiThread(() -> {
            // A task finishing after a newer one was created drops its bitmap without showing it.
            if (number == latest) {
                activity.editedBitmap = bitmap;
                activity.editedEffect = settings;
                activity.ivViewEffect.setImageBitmap(bitmap);
            }
        });
    }

    /** The photo with settings applied, on the calling thread. */
    public Bitmap render() {
        // Later steps get this bitmap and none of their return values are kept, so they must
        // change it in place.
        Bitmap bitmap = EffectItem.FILTERS[settings.filterIndex].apply(activity.originalBitmap);
        EffectAssets.blur(bitmap, settings.blurLevel);
        // Index 0 means no light or texture; the frame step always runs with its own index.
        if (settings.lightIndex > 0) {
            // Type 1: the light is screened over the photo.
            activity.blendBitmaps(activity.loadResourceBitmap(settings.lightIndex), bitmap, 1);
        }
        if (settings.textureIndex > 0) {
            activity.applyOverlay(bitmap, settings.textureIndex);
        }
        activity.applyFrame(bitmap, settings.frameIndex, false);
        return bitmap;
    }
}
