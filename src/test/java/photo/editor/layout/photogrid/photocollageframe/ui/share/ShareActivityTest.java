/*
 * Checks the share screen's buttons by clicking each one and reading the next activity it started.
 * Only a package named com.whatsapp is installed, and the screen starts with a temporary JPEG in
 * its file extra. The test waits for the preview, then expects a targeted ACTION_SEND with a
 * content URI for the installed app, a toast and no intent for the missing app, an untargeted
 * image/jpeg share, navigation home, finishing on back, and EventBus unregistration only when the
 * activity is destroyed.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks;
import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;
import unnamed.FileProviderRoots;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Set inside the test before click is first used, since click reads the view and started
     * intents from it.
     */
    ShareActivity share;

    /** FileProvider keeps its roots in a static cache, while Robolectric gives each test new directories. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // Runs before the activity is built, so content URIs resolve against this test's own cache
        // directory.
        FileProviderRoots.clear();
    }

    /**
     * Clicks the view, drains the main looper so posted click work runs, and returns the next
     * started intent or null when none started; each call consumes the intent it returns.
     */
    Intent click(int id) {
        share.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(share).getNextStartedActivity();
    }

    @Test
    public void sharesToInstalledAppsToastsMissingOnesAndGoesHomeOrBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Placed in the app's cache directory so it can be shared as a content URI; the scheme is
        // checked after the first share.
        File file = File.createTempFile("collage", ".jpg", app.getCacheDir());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        ActivityController<ShareActivity> screen = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class).putExtra("file", file)).setup();
        share = screen.get();
        // The preview appears only after queued work runs, so the test waits until the image view
        // has a drawable.
        RecyclerClicks.idleUntil(() -> share.imageView.getDrawable() != null);
        assertNotNull(share.imageView.getDrawable());

        Intent sent = click(R.id.llShareWhatsapp);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // No package for this app was installed, so nothing starts and the latest toast reports
        // the missing app.
        assertNull(click(R.id.llShareFacebook));
        assertEquals(share.getString(R.string.have_not_install_app), ShadowToast.getTextOfLatestToast());

        sent = click(R.id.llShareMoreapp);
        assertEquals("image/jpeg", sent.getType());
        // With no package set, any app that accepts the intent may handle it.
        assertNull(sent.getPackage());

        assertEquals(HomeActivity.class.getName(), click(R.id.ivHomeShare).getComponent().getClassName());
        click(R.id.ivBackShare);
        assertTrue(share.isFinishing());
        // Finishing alone leaves the subscriber registered; only destroy removes it.
        assertTrue(EventBus.getDefault().isRegistered(share.eventSubscriber));
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(share.eventSubscriber));
    }
}
