/*
 * Subscriber object for the gallery screen that keeps the activity and has one EventMessage
 * handler, which does nothing.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import photo.editor.layout.photogrid.photocollageframe.ui.gallery.GalleryActivity;

/**
 * The gallery's bus subscriber. Nothing in the app posts a result for the gallery, so it only
 * holds the screen.
 */
public class GalleryResultCallback {
    public GalleryActivity activity;

    public GalleryResultCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onMessageEvent(EventMessage event) {
    }
}
