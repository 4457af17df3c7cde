/*
 * Static dp-to-pixel conversion using the system display density.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to pixels of this screen.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.625 is 26.25, giving
        // 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
