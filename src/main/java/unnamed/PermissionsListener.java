/*
 * Dexter callback that Home creates with the id of the button that was clicked. Once every
 * requested permission is granted, a matching button id opens GalleryActivity with an int
 * "typemain" extra. Any other id replaces that intent with one for MagazineActivity, which has no
 * extra. If even one permission is denied, it returns early and no screen opens.
 */
package unnamed;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.gallery.GalleryActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;

/**
 * Opens the screen of the Home button that asked for the storage permissions, once all are
 * granted: the gallery with typemain 1 (collage), 3 (single) or 2 (scrapbook), or the magazine.
 */
public class PermissionsListener implements MultiplePermissionsListener {
    public HomeActivity activity;
    public int id;

    public PermissionsListener(HomeActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            return;
        }
        Intent intent = new Intent(activity, GalleryActivity.class);
        if (id == R.id.btnCollage) {
            intent.putExtra("typemain", 1);
        } else if (id == R.id.btnSingle) {
            intent.putExtra("typemain", 3);
        } else if (id == R.id.btnScrapbook) {
            intent.putExtra("typemain", 2);
        } else {
            intent = new Intent(activity, MagazineActivity.class);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token right away keeps the request going without showing any rationale
        // screen.
        token.continuePermissionRequest();
    }
}
