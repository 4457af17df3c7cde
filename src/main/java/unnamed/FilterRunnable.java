/*
 * Runs on a worker thread: renders the magazine photo for the strip row that was tapped, then
 * hands the bitmap to the activity's image view on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;

/**
 * Off the UI thread, applies the chosen filter to the magazine photo (row 0 shows the photo as it
 * is), then shows the result in place, keeping the photo's position.
 */
public class FilterRunnable implements Runnable {
    public MagazineActivity activity;
    public int position;
    public EffectItem effect;

    public FilterRunnable(MagazineActivity activity, int position, EffectItem effect) {
        this.activity = activity;
        this.position = position;
        this.effect = effect;
    }

    @Override
    public void run() {
        // Row 0 reuses sourceBitmap and makes no effect call. sourceBitmap is read when the
        // runnable runs, not when it is built, so a photo loaded in between is the one that gets
        // filtered.
        Bitmap bitmap = position == 0 ? activity.sourceBitmap : effect.apply(activity.sourceBitmap);
        // setImageBitmap touches a view, so it has to run on the UI thread.
        activity.runOnUiThread(() -> activity.imageView.setImageBitmap(bitmap));
    }
}
