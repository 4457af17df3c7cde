/*
 * Runs the home screen: initAppSettings restores the saved language, and setupViews sizes the
 * banner image, marks the current language and may load a banner ad. Taps reach onViewClick
 * through HomeActivity_ViewBinding. The four mode buttons ask for storage read and write access
 * and pass their id to PermissionsListener. Language rows store a new code and restart the
 * activity, and the other rows open the drawer, a share chooser, a store page or a rating dialog.
 * The preference key language_code is shared by initAppSettings, setupViews and the language rows.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.AppConfig;
import unnamed.AppPrefs;
import unnamed.BannerAdHelper;
import unnamed.BaseActivity;
import unnamed.LocaleHelper;
import unnamed.PermissionErrorListener;
import unnamed.PermissionsListener;
import unnamed.RateCloseListener;
import unnamed.RateSubmitListener;

public class HomeActivity extends BaseActivity {
    /**
     * Drawer holding the side menu; also the view the permission snackbar is attached to.
     */
    public DrawerLayout layoutMain;

    public ImageView ivIconLanguage;

    public ScrollView layoutListLanguage;

    public TextView tvVersion;

    public ImageView ivBannerHome;

    /**
     * Check-mark views of the language list, one per language. selectLanguageView shows the one
     * matching its id and hides the rest.
     */
    public Integer[] languageViewIds = {R.id.ivSelectEnglish, R.id.ivSelectFrench, R.id.ivSelectSpanish, R.id.ivSelectPortuguese, R.id.ivSelectTurkey};

    @Override
    public void initAppSettings(Bundle savedInstanceState) {
        // AppPrefs is initialised here, before its instance is read on the next line.
        AppPrefs.init(this, true);
        String language = AppPrefs.getInstance().get("language_code", String.class);
        // A null or empty code leaves the device locale in place.
        if (!TextUtils.isEmpty(language)) {
            LocaleHelper.setLocale(this, language);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {

        // Banner keeps a 949:558 aspect ratio across the padded screen width
        int bannerPaddingLeftRight = (int) getResources().getDimension(R.dimen._20sdp);
        int bannerWidth = AppConfig.getScreenWidth() - bannerPaddingLeftRight;
        // Multiplying before dividing keeps integer precision. With a padded width of 1040 px:
        // 1040 * 558 = 580320, and 580320 / 949 = 611 px high.
        ivBannerHome.getLayoutParams().height = bannerWidth * 558 / 949;

        // The concatenation turns getText's CharSequence into a plain String, so any styling in
        // the resource is dropped.
        tvVersion.setText(getText(R.string.photo_collage_version) + " 1.0.5");
        String language = AppPrefs.getInstance().get("language_code", String.class);
        // Only the five codes below mark a check; any other stored code leaves the check views as
        // the layout set them.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("en")) {
                selectLanguageView(R.id.ivSelectEnglish);
            } else if (language.equals("es")) {
                selectLanguageView(R.id.ivSelectSpanish);
            } else if (language.equals("tr")) {
                selectLanguageView(R.id.ivSelectTurkey);
            } else if (language.equals("fr")) {
                selectLanguageView(R.id.ivSelectFrench);
            } else if (language.equals("pt")) {
                selectLanguageView(R.id.ivSelectPortuguese);
            }
        }

        // The banner ad goes into layoutBannerAds only when ads are enabled; otherwise that
        // container is not touched here.
        if (AppConfig.isAdsEnabled()) {
            BannerAdHelper.loadBanner(this, findViewById(R.id.layoutBannerAds));
        }
    }

    /**
     * Java unboxes each Integer for ==, so ids compare by value. An id not in the array hides all
     * five checks.
     */
    public void selectLanguageView(int id) {
        for (int i = 0; i < languageViewIds.length; i++) {
            if (id == languageViewIds[i]) {
                findViewById(id).setVisibility(View.VISIBLE);
            } else {
                findViewById(languageViewIds[i]).setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnCollage:
                // Storage access is checked before any mode opens, and the button id is handed to
                // PermissionsListener with the request.
                requestStoragePermissions(R.id.btnCollage);
                break;
            case R.id.btnSingle:
                requestStoragePermissions(R.id.btnSingle);
                break;
            case R.id.btnScrapbook:
                requestStoragePermissions(R.id.btnScrapbook);
                break;
            case R.id.btnMagazin:
                requestStoragePermissions(R.id.btnMagazin);
                break;
            case R.id.imageMenuNav:
                layoutMain.openDrawer(GravityCompat.START);
                break;
            case R.id.ivCloseMenu:
                layoutMain.closeDrawers();
                break;
            case R.id.layoutLanguage:
                // ivIconLanguage's selected state is the open flag of the language list; each tap
                // flips both together.
                if (ivIconLanguage.isSelected()) {
                    ivIconLanguage.setSelected(false);
                    layoutListLanguage.setVisibility(View.INVISIBLE);
                } else {
                    ivIconLanguage.setSelected(true);
                    layoutListLanguage.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.layoutEnglish:
                // Each language row repeats the same four steps: mark its check, apply the locale,
                // store the code that initAppSettings reads on the next start, then restart.
                selectLanguageView(R.id.ivSelectEnglish);
                LocaleHelper.setLocale(this, "en");
                AppPrefs.getInstance().put("language_code", "en");
                // restartHome relaunches this activity on a cleared task, so every view is
                // inflated again under the new locale.
                restartHome();
                break;
            case R.id.layoutFrench:
                selectLanguageView(R.id.ivSelectFrench);
                LocaleHelper.setLocale(this, "fr");
                AppPrefs.getInstance().put("language_code", "fr");
                restartHome();
                break;
            case R.id.layoutSpanish:
                selectLanguageView(R.id.ivSelectSpanish);
                LocaleHelper.setLocale(this, "es");
                AppPrefs.getInstance().put("language_code", "es");
                restartHome();
                break;
            case R.id.layoutPortuguese:
                selectLanguageView(R.id.ivSelectPortuguese);
                LocaleHelper.setLocale(this, "pt");
                AppPrefs.getInstance().put("language_code", "pt");
                restartHome();
                break;
            case R.id.layoutTurkey:
                selectLanguageView(R.id.ivSelectTurkey);
                LocaleHelper.setLocale(this, "tr");
                AppPrefs.getInstance().put("language_code", "tr");
                restartHome();
                break;
            case R.id.layoutShareApp:
                // The shared text is a store link built from this app's package name at run time.
                String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing...");
                intent.putExtra(Intent.EXTRA_TEXT, link);
                intent.setType("text/plain");
                // createChooser lets the user pick the target app each time instead of reusing a
                // default.
                startActivity(Intent.createChooser(intent, "Sharing..."));
                break;
            case R.id.layoutMoreApp:
                Intent intentMore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example Studio"));
                startActivity(intentMore);
                break;
            case R.id.layoutRateApp:
                Dialog rateDialog = new Dialog(HomeActivity.this);
                // requestFeature must run before setContentView, because Android throws if a
                // window feature is requested after content is added.
                rateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                rateDialog.setContentView(R.layout.dialog_rate_us);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                RatingBar ratingBar = rateDialog.findViewById(R.id.ratingBar);
                // The close listener is given the dialog, and the OK listener is given the rating
                // bar; that is the only state each receives.
                rateDialog.findViewById(R.id.btnClose).setOnClickListener(new RateCloseListener(this, rateDialog));
                rateDialog.findViewById(R.id.btnOkRate).setOnClickListener(new RateSubmitListener(this, ratingBar));
                rateDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the screen only when the drawer is shut.
        if (layoutMain.isDrawerOpen(GravityCompat.START)) {
            layoutMain.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public final void requestStoragePermissions(final int id) {
        PermissionsListener permissionsListener = new PermissionsListener(this, id);
        // This listener shows a message with a settings button on layoutMain when any requested
        // permission is denied.
        SnackbarOnAnyDeniedMultiplePermissionsListener snackbarMultiplePermissionsListener = SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(layoutMain, R.string.all_permissions_denied_feedback)
                .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                .build();
        // The composite passes each result to both PermissionsListener, which carries the button
        // id, and the snackbar listener.
        MultiplePermissionsListener compositePermissionsListener = new CompositeMultiplePermissionsListener(permissionsListener, snackbarMultiplePermissionsListener);
        // Errors raised by Dexter itself, as opposed to denials, go to PermissionErrorListener.
        PermissionErrorListener errorListener = new PermissionErrorListener(this);
        // check starts the request; read and write access are asked for together and reported as
        // one result.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(compositePermissionsListener)
                .withErrorListener(errorListener)
                .check();
    }

    public final void restartHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the current task's activities before the new
        // HomeActivity starts, so the back stack holds only the restarted screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
