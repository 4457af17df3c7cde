package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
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
        MainActivity.showStickerControls(activity, false);
        CollageView view = MainActivity.getCollageView(activity);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getLeft(), -view.getTop());
        activity.layoutCollage.draw(canvas);
        return bitmap;
    }

    @Override
    public void run() {
        FutureTask<Bitmap> capture = new FutureTask<>(this::capture);
        activity.runOnUiThread(capture);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage");
        dir.mkdirs();
        File file = new File(dir, "collage_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            capture.get().compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        activity.runOnUiThread(() -> {
            MainActivity.getWaitDialog(activity).dismiss();
            activity.startActivity(new Intent(activity, ShareActivity.class).putExtra("file", file));
        });
    }
}
