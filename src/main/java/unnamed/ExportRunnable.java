/*
 * Meant to run off the UI thread: it queues capture on the UI thread through a FutureTask and
 * blocks on get until the bitmap is ready. It then saves that bitmap with ImageUtils.saveJpeg and
 * posts back to start the share screen. The failure path and the success path both dismiss the
 * activity's progressDialog on the UI thread.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.util.concurrent.FutureTask;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;

/**
 * Exports the magazine: on the UI thread hides the sticker controls and draws the page, the
 * template frame's area (photo, template and stickers), into a bitmap, writes it as a JPEG under
 * Pictures off it, then opens the share screen with the file.
 */
public class ExportRunnable implements Runnable {
    public MagazineActivity activity;

    public ExportRunnable(MagazineActivity activity) {
        this.activity = activity;
    }

    public Bitmap capture() {
        // Hidden before drawing so that the sticker controls are left out of the image; nothing in
        // this class shows them again.
        MagazineActivity.setStickerControlsVisible(activity, false);
        Bitmap bitmap = Bitmap.createBitmap(activity.imageFrame.getWidth(), activity.imageFrame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // getLeft and getTop are measured from the frame's parent, so shifting by them puts the
        // frame's top-left at the bitmap origin, and everything outside the frame's size falls off
        // the bitmap.
        canvas.translate(-activity.imageFrame.getLeft(), -activity.imageFrame.getTop());
        activity.layoutContent.draw(canvas);
        return bitmap;
    }

    @Override
    public void run() {
        FutureTask<Bitmap> capture = new FutureTask<>(this::capture);
        activity.runOnUiThread(capture);
        File file;
        try {
            // get blocks until the UI thread has finished drawing; an exception thrown in capture
            // arrives here wrapped in an ExecutionException.
            file = ImageUtils.saveJpeg(activity, capture.get(), "magazine_");
        } catch (Exception e) {
            Logger.error(e.getMessage());
            // On failure the exception message is only logged, and the dialog is closed on the UI
            // thread without any message to the user.
            activity.runOnUiThread(activity.progressDialog::dismiss);
            return;
        }
        activity.runOnUiThread(() -> {
            activity.progressDialog.dismiss();
            // File is Serializable, so the file travels as a serializable extra under the key
            // file.
            activity.startActivity(new Intent(activity, ShareActivity.class).putExtra("file", file));
        });
    }
}
