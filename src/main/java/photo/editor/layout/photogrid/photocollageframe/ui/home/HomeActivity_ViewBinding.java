/*
 * Connects HomeActivity to its layout. The constructor fills the activity's five view fields from
 * source and gives sixteen views a click listener that forwards to target.onViewClick, so one
 * switch in the activity handles every tap. Each clicked view is also kept in a field of this
 * object, because unbind needs it later to detach the listener. unbind clears the activity's
 * fields and every listener, and may run once; a second call throws.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here marks the binding as already
     * released.
     */
    public HomeActivity target;

    /**
     * The view fields below keep each clicked view only so unbind can remove its listener. Of
     * these, only layoutListLanguage is also held by the activity.
     */
    public View viewBtnCollage;

    public View viewBtnSingle;

    public View viewBtnScrapbook;

    public View viewBtnMagazin;

    public View viewImageMenuNav;

    public View viewLayoutListLanguage;

    public View viewIvCloseMenu;

    public View viewLayoutLanguage;

    public View viewLayoutEnglish;

    public View viewLayoutFrench;

    public View viewLayoutSpanish;

    public View viewLayoutPortuguese;

    public View viewLayoutTurkey;

    public View viewLayoutShareApp;

    public View viewLayoutMoreApp;

    public View viewLayoutRateApp;

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // layoutMain needs a field but no click handler: onViewClick opens and closes it, and it
        // anchors the permission snackbar.
        target.layoutMain = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", DrawerLayout.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnCollage, "field 'btnCollage' and method 'onViewClick'");
        // The cast result is not kept, since btnCollage has no field on the activity; the call
        // only requires the view to be an ImageView before the listener is attached.
        ButterKnifeUtils.castView(view, R.id.btnCollage, "field 'btnCollage'", ImageView.class);
        viewBtnCollage = view;
        // DebouncingOnClickListener calls doClick for a tap, then ignores further taps on any such
        // listener until a runnable it posts has run. A quick double tap therefore runs
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The same find, type check and forwarding listener repeat for each of the four mode
        // buttons; onViewClick tells them apart by view id.
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnSingle, "field 'btnSingle' and method 'onViewClick'");
        ButterKnifeUtils.castView(view, R.id.btnSingle, "field 'btnSingle'", ImageView.class);
        viewBtnSingle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnScrapbook, "field 'btnScrapbook' and method 'onViewClick'");
        ButterKnifeUtils.castView(view, R.id.btnScrapbook, "field 'btnScrapbook'", ImageView.class);
        viewBtnScrapbook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnMagazin, "field 'btnMagazin' and method 'onViewClick'");
        ButterKnifeUtils.castView(view, R.id.btnMagazin, "field 'btnMagazin'", ImageView.class);
        viewBtnMagazin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.imageMenuNav, "field 'imageMenuNav' and method 'onViewClick'");
        ButterKnifeUtils.castView(view, R.id.imageMenuNav, "field 'imageMenuNav'", ImageView.class);
        viewImageMenuNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Views the activity reads but never taps are found and cast in one call, with no
        // listener.
        target.ivIconLanguage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivIconLanguage, "field 'ivIconLanguage'", ImageView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutListLanguage, "field 'layoutListLanguage' and method 'onViewClick'");
        // layoutListLanguage is stored on the activity, which shows and hides it, and it also gets
        // a click listener. onViewClick has no case for its id, so its taps fall to the default
        // branch.
        target.layoutListLanguage = ButterKnifeUtils.castView(view, R.id.layoutListLanguage, "field 'layoutListLanguage'", ScrollView.class);
        viewLayoutListLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvVersion = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.ivBannerHome = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivBannerHome, "field 'ivBannerHome'", ImageView.class);
        // From here on the views get no field and no type check; only the listener is wired, so
        // any View subclass fits.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ivCloseMenu, "method 'onViewClick'");
        viewIvCloseMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutLanguage, "method 'onViewClick'");
        viewLayoutLanguage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Each of the five language rows forwards to onViewClick, which marks, applies and stores
        // the matching code, then restarts the home screen.
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutEnglish, "method 'onViewClick'");
        viewLayoutEnglish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFrench, "method 'onViewClick'");
        viewLayoutFrench = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutSpanish, "method 'onViewClick'");
        viewLayoutSpanish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutPortuguese, "method 'onViewClick'");
        viewLayoutPortuguese = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutTurkey, "method 'onViewClick'");
        viewLayoutTurkey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The last three rows lead to the share chooser, the store page and the rating dialog.
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutShareApp, "method 'onViewClick'");
        viewLayoutShareApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutMoreApp, "method 'onViewClick'");
        viewLayoutMoreApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRateApp, "method 'onViewClick'");
        viewLayoutRateApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target already null and fails instead of touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a later unbind is refused even if a step below throws.
        this.target = null;

        // Nulling these drops the activity's references to the views of its layout.
        target.layoutMain = null;
        target.ivIconLanguage = null;
        target.layoutListLanguage = null;
        target.tvVersion = null;
        target.ivBannerHome = null;

        // Each listener is removed before its field is nulled. Each anonymous listener holds
        // target, so without this step the view would keep the activity reachable.
        viewBtnCollage.setOnClickListener(null);
        viewBtnCollage = null;
        viewBtnSingle.setOnClickListener(null);
        viewBtnSingle = null;
        viewBtnScrapbook.setOnClickListener(null);
        viewBtnScrapbook = null;
        viewBtnMagazin.setOnClickListener(null);
        viewBtnMagazin = null;
        viewImageMenuNav.setOnClickListener(null);
        viewImageMenuNav = null;
        viewLayoutListLanguage.setOnClickListener(null);
        viewLayoutListLanguage = null;
        viewIvCloseMenu.setOnClickListener(null);
        viewIvCloseMenu = null;
        viewLayoutLanguage.setOnClickListener(null);
        viewLayoutLanguage = null;
        viewLayoutEnglish.setOnClickListener(null);
        viewLayoutEnglish = null;
        viewLayoutFrench.setOnClickListener(null);
        viewLayoutFrench = null;
        viewLayoutSpanish.setOnClickListener(null);
        viewLayoutSpanish = null;
        viewLayoutPortuguese.setOnClickListener(null);
        viewLayoutPortuguese = null;
        viewLayoutTurkey.setOnClickListener(null);
        viewLayoutTurkey = null;
        viewLayoutShareApp.setOnClickListener(null);
        viewLayoutShareApp = null;
        viewLayoutMoreApp.setOnClickListener(null);
        viewLayoutMoreApp = null;
        // Every view given a listener in the constructor is released here. A new clickable view
        // therefore needs a field, a wiring block and a matching pair of lines here.
        viewLayoutRateApp.setOnClickListener(null);
        viewLayoutRateApp = null;
    }
}
