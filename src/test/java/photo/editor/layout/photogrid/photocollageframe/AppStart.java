/*
 * Robolectric test that launches the launcher activity and advances the main looper three seconds
 * so the splash timer fires. It then builds the activity the splash started, draws its decor view
 * into a PNG and prints the texts on screen. RxJava's new-thread scheduler stays redirected until
 * the second screen is built. launch turns an explicit intent into a set-up activity, and texts
 * walks the view tree depth first.
 */
package photo.editor.layout.photogrid.photocollageframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does: the MAIN/LAUNCHER activity, its 3-second timer run on
 * Robolectric's clock, then the activity it opens, whose class and texts are printed and whose
 * picture is saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The splash timer's new-thread scheduler runs on the main looper, whose clock Robolectric drives.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names its component, which launch needs; with no launcher entry in the
        // manifest this intent would be null.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // With a shorter idle the splash has started nothing yet, and launch on the next line
        // would fail on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        // Reset right after the second screen so later tests get the default schedulers back.
        RxJavaPlugins.reset();

        View decor = screen.getWindow().getDecorView();
        // The decor view has its size from the layout done in setup; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, so the file is written under target in the working directory, which
        // must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + "\nTexts: " + texts(decor)
                + "\nPicture: target/start-screen.png");
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the explicit component and checks that it is an Activity; any
        // other class fails with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity from create through to visible, so the returned screen is laid
        // out and ready to draw.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks every ancestor, so text under a hidden parent is left out, even
        // though the walk still goes down into hidden groups.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
