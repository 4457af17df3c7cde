/*
 * Dexter error hook for Home's permission request: writes the DexterError to the app log and shows
 * nothing to the user.
 */
package unnamed;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;

/**
 * Logs an error of Home's permission request itself (one already running, none asked for).
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {
    public HomeActivity activity;

    public PermissionErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // Concatenation embeds the error value's name in the message.
        Logger.error("Permission request error: " + error);
    }
}
