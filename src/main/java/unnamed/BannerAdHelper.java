/*
 * loadBanner only writes a log line naming the activity. The container is never touched, so
 * nothing is added to it or hidden.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service: no ad SDK is part of this build, so a banner request is only logged
 * and the container stays as the layout has it.
 */
public final class BannerAdHelper {

    private BannerAdHelper() {
    }

    public static void loadBanner(Activity activity, ViewGroup container) {
        Logger.log("BannerAdHelper", "no ad service: banner for " + activity.getLocalClassName() + " not loaded");
    }
}
