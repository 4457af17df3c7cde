/*
 * Static helpers that turn a uri into a File and write a bitmap to shared storage as a JPEG that
 * media apps can list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file helpers.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The file behind a MediaStore or file uri (copied to the cache when it has no path).
     */
    public static File getFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /**
     * Writes bitmap as a JPEG under Pictures/PhotoCollage, named prefix + time, and tells the media
     * scanner about it.
     */
    public static File saveJpeg(Context context, Bitmap bitmap, String prefix) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoCollage");
        dir.mkdirs();
        // A millisecond timestamp after the prefix gives each save a new name.
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even if compress throws. Quality 95 of 100 keeps
        // output close to the source.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The scan registers the file with MediaStore so gallery apps list it. This call returns
        // without waiting, and no completion callback is passed.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
