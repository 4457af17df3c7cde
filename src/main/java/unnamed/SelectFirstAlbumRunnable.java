/*
 * Runnable that passes the first entry of albumList to onItemClick as if it had been tapped, but
 * only when the list holds more than one entry; otherwise it does nothing.
 */
package unnamed;

import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;

/**
 * Opens the magazine editor's first album; the last entry of albumList is the covers list, so
 * there is a real album only when there are two or more.
 */
public class SelectFirstAlbumRunnable implements Runnable {
    public MagazineActivity activity;

    public SelectFirstAlbumRunnable(MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.albumList.size() > 1) {
            activity.onItemClick(activity.albumList.get(0));
        }
    }
}
