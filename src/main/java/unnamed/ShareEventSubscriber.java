/*
 * Holds the share screen and, once registered with EventBus, receives every EventMessage posted;
 * the handler body is empty, so each event is dropped.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import photo.editor.layout.photogrid.photocollageframe.ui.share.ShareActivity;

/**
 * ShareActivity's subscriber on the event bus. No message of the app is addressed to the share
 * screen, so it acts on none.
 */
public class ShareEventSubscriber {
    public ShareActivity activity;

    public ShareEventSubscriber(ShareActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onMessageEvent(EventMessage event) {
    }
}
