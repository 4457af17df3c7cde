/*
 * Thin wrapper over android.util.Log with one fixed tag, plus a debug call that takes the caller's
 * tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    public static final String TAG = "PhotoCollage";

    private Logger() {
    }

    public static void log(Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
