/*
 * Shows a full-screen splash with a frame animation while a three-second RxJava timer runs, then
 * passes the timer's tick to TimerSubscriber on the main thread. initAppSettings hides the title,
 * sets full screen, initialises AppPrefs and applies any saved language. requestWindowFeature must
 * come before the content view is set, so initAppSettings has to run before the layout is
 * inflated. The subscription is kept in disposable so onDestroy can cancel a tick that is still
 * pending.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.splash;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.LocaleHelper;
import unnamed.TimerSubscriber;

public class SplashActivity extends BaseActivity {

    public Disposable disposable;

    public ImageView imageViewLoading;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        //3 second timer, observed on the main thread
        TimeUnit unit = TimeUnit.SECONDS;
        // The timer waits on its own new thread, and observeOn below moves the emission to the
        // main thread so TimerSubscriber can touch the UI.
        Scheduler scheduler = Schedulers.newThread();
        Function<? super Scheduler, ? extends Scheduler> schedulerHook = RxJavaPlugins.getNewThreadSchedulerHandler();
        if (schedulerHook != null) {
            RxJavaPlugins.onNewThreadScheduler(scheduler);
        }
        // Each check throws a NullPointerException with the given message when its argument is
        // null.
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // ObservableTimer emits a single 0L after three seconds and then completes, and onAssembly
        // applies any global RxJava assembly hook.
        Observable<Long> timer = RxJavaPlugins.onAssembly(new ObservableTimer(3L, unit, scheduler));
        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> mainThreadHook = RxAndroidPlugins.getOnMainThreadSchedulerHandler();
        if (mainThreadHook != null) {
            RxAndroidPlugins.onMainThreadScheduler(mainThread);
        }
        // The Disposable is stored so that leaving the screen early can cancel the pending tick.
        disposable = timer.observeOn(mainThread).subscribe(new TimerSubscriber(this));

        //start animation loading
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_animation);
        // The cast above needs loading_animation to be an animation-list drawable, otherwise it
        // throws ClassCastException.
        imageViewLoading.setBackgroundDrawable(drawable);
        drawable.start();
    }

    @Override
    public void initAppSettings(Bundle savedInstanceState) {
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //init Prefs manager
        AppPrefs.init(this, true);

        //change language in demand
        String languageCode = AppPrefs.getInstance().get("language_code", String.class);
        if (!TextUtils.isEmpty(languageCode)) {
            LocaleHelper.setLocale(this, languageCode);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is null when setupViews never ran, and the isDisposed check skips a
        // subscription that is already finished.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
