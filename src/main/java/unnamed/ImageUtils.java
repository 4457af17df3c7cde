package unnamed;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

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
     * The photo picker's debug log.
     */
    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }
}
