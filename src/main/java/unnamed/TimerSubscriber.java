/*
 * Consumer of an RxJava timer in SplashActivity; the tick's value is ignored, so any emission
 * opens the home screen.
 */
package unnamed;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.splash.SplashActivity;

/**
 * Receives the splash timer's tick: opens HomeActivity and finishes the splash.
 */
public class TimerSubscriber implements Consumer<Long> {
    public SplashActivity activity;

    public TimerSubscriber(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        // Home is started before the splash finishes, so Back from home does not return to the
        // splash.
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
