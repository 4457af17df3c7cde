/*
 * Static helpers with no instances. The width comes from the system display metrics, not from any
 * activity's window.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Device and build facts the screens size and gate things by.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * No ad service is part of this build (see BannerAdHelper).
     */
    public static boolean isAdsEnabled() {
        return false;
    }
}
