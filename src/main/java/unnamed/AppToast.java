/*
 * Wraps one platform Toast so callers can build it from a resource id or from text and show it
 * later. The toast field stays open for changes made before show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast made from a string resource or text; callers show it through show() or its toast.
 */
public final class AppToast {
    public Toast toast;

    private AppToast(Toast toast) {
        this.toast = toast;
    }

    public static AppToast makeText(Context context, int resId, int duration) {
        return new AppToast(Toast.makeText(context, resId, duration));
    }

    public static AppToast makeText(Context context, CharSequence text, int duration) {
        return new AppToast(Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }
}
