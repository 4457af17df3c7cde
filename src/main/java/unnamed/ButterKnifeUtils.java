/*
 * Static pass-throughs with no logic of their own. Each returns what the matching ButterKnife
 * Utils method returns and fails as it does when a required view is missing or of the wrong type;
 * who names the field in that message.
 */
package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the *_ViewBinding classes, handed on to ButterKnife's Utils.
 */
public final class ButterKnifeUtils {

    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
