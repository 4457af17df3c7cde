/*
 * Subclasses supply the layout through getLayoutResId and finish setup in setupViews. setupViews
 * runs last, after binding and bus registration, so bound views exist and events can already
 * arrive.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views through ButterKnife and keeps the screen on
 * the event bus from onCreate to onDestroy, so it hears events while other screens are on top.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    public abstract void setupViews(Bundle savedInstanceState);

    /**
     * Runs before setContentView (window features, locale).
     */
    public void initAppSettings(Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so window features and locale are set before the window is
        // built.
        initAppSettings(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event arrives during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
