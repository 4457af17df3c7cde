/*
 * Checks that the splash screen applies the saved language, goes fullscreen, runs its loading
 * animation and opens home only after three seconds. The new-thread scheduler is redirected to the
 * main thread only while the activity is set up, so its timer runs on the main looper, whose clock
 * the test advances by hand.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.WindowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;
import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void appliesLanguageAnimatesAndOpensHomeAfterThreeSeconds() {
        // Preferences are stored before the activity is built so that its creation reads the
        // language "es".
        AppPrefs.init(RuntimeEnvironment.getApplication(), true);
        AppPrefs.getInstance().put("language_code", "es");
        // Work scheduled on newThread during setup lands on the main looper, where idleFor
        // controls time; reset afterwards restores the default handler for other tests.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RxJavaPlugins.reset();

        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((AnimationDrawable) splash.imageViewLoading.getBackground()).isRunning());
        // After 2900 ms nothing has started and the screen stays open; another 100 ms reaches 3000
        // ms, when the home intent appears and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
