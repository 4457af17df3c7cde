/*
 * A static helper that cannot be created; its one method checks that the target package is
 * installed, then starts ACTION_SEND with a content uri for the file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved image straight to one app.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Sends file to the app of packageName through the app's FileProvider; false when that app is
     * not installed.
     */
    public static boolean shareToApp(Context context, String packageName, File file) {
        try {
            // Used only to test whether the package is installed; the returned package info is
            // thrown away.
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(packageName);
        // The authority is this app's package name plus .fileprovider, so the file must lie under
        // a path that provider exposes, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        // Lets the receiving app read the content uri without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
