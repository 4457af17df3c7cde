/*
 * run() posts capture to the UI thread wrapped in a FutureTask and waits on it, then writes the
 * file on its own thread and posts the closing steps back to the UI thread.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.util.concurrent.FutureTask;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;

/**
 * Saves the collage: on the UI thread hides the sticker controls and draws the collage area
 * (photos, frame and stickers) into a bitmap, writes it as a JPEG under Pictures off it, then opens
 * the share screen with the file.
 */
public class SaveCollageRunnable implements Runnable {
    public MainActivity activity;

    public SaveCollageRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public Bitmap capture() {
        // Hidden before drawing so the current sticker's border and icons stay out of the picture.
        MainActivity.showStickerControls(activity, false);
        CollageView view = MainActivity.getCollageView(activity);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts by the view's offset so the part of layoutCollage under the collage view lands at
        // the bitmap origin; e.g. a view at (0, 120) needs the layout drawn 120 px up.
        canvas.translate(-view.getLeft(), -view.getTop());
        activity.layoutCollage.draw(canvas);
        return bitmap;
    }

    @Override
    public void run() {
        FutureTask<Bitmap> capture = new FutureTask<>(this::capture);
        activity.runOnUiThread(capture);
        File file;
        try {
            // capture.get() waits for the UI thread to finish drawing; a failure there or while
            // writing ends in the catch.
            file = ImageUtils.saveJpeg(activity, capture.get(), "collage_");
        } catch (Exception e) {
            Logger.error(e.getMessage());
            // The wait dialog is dismissed on the failure path too, so it does not stay up after a
            // failed save.
            activity.runOnUiThread(MainActivity.getWaitDialog(activity)::dismiss);
            return;
        }
        activity.runOnUiThread(() -> {
            MainActivity.getWaitDialog(activity).dismiss();
            activity.startActivity(new Intent(activity, ShareActivity.class).putExtra("file", file));
        });
    }
}
