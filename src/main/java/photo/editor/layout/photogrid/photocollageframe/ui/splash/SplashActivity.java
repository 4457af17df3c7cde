package photo.editor.layout.photogrid.photocollageframe.ui.splash;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.AdsUtils;
import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.DisposableTask;
import unnamed.EventStream;
import unnamed.ImageUtils;
import unnamed.MainThreadSchedulers;
import unnamed.ObjectUtils;
import unnamed.SchedulerHook;
import unnamed.SchedulerPool;
import unnamed.ShareUtils;
import unnamed.TaskScheduler;
import unnamed.TimerObservable;
import unnamed.TimerSubscriber;

/**
 * Splash screen. It starts a 3-second timer delivered on the main thread, plays a loading
 * animation, and applies the saved language.
 */
public class SplashActivity extends BaseActivity {

    public DisposableTask disposable;

    public ImageView imageViewLoading;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        //3 second timer, observed on the main thread
        TimeUnit unit = TimeUnit.SECONDS;
        TaskScheduler scheduler = SchedulerPool.newThread;
        SchedulerHook schedulerHook = AdsUtils.schedulerHook;
        // The hook is applied only when one is set. Otherwise the new-thread scheduler is used as
        // is.
        if (schedulerHook != null) {
            AdsUtils.applyHook(schedulerHook, scheduler);
        }
        ObjectUtils.requireNonNull(unit, "unit is null");
        ObjectUtils.requireNonNull(scheduler, "scheduler is null");
        EventStream timer = AdsUtils.wrapObservable(new TimerObservable(3L, unit, scheduler));
        TaskScheduler mainThread = MainThreadSchedulers.mainThread;
        // The main-thread scheduler is required. Null fails here with "scheduler == null".
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerHook mainThreadHook = ImageUtils.mainThreadHook;
        if (mainThreadHook != null) {
            ImageUtils.applyHook(mainThreadHook, mainThread);
        }
        // The subscription is kept so onDestroy can dispose it. Otherwise the timer could still
        // fire TimerSubscriber after the activity is gone.
        disposable = timer.observeOn(mainThread).subscribe(new TimerSubscriber(this));

        //start animation loading
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_animation);
        imageViewLoading.setBackgroundDrawable(drawable);
        drawable.start();
    }

    @Override
    public void initAppSettings(Bundle savedInstanceState) {
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //init Prefs manager
        AppPrefs.init(this, true, new String[0]);

        //change language in demand
        String languageCode = AppPrefs.getInstance().get("language_code", String.class);
        // A missing or empty code leaves the current locale unchanged.
        if (!TextUtils.isEmpty(languageCode)) {
            ShareUtils.setLanguage(this, languageCode);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if setupViews never ran. A subscription that is already disposed is
        // left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
