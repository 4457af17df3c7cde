/*
 * Shows an image file passed in the launching Intent under the "file" extra and lets the user send
 * it to another app, go back, or return home. setupViews stores the file in the file field, and
 * the share cases in onViewClick read that field. setupViews also registers an EventBus subscriber
 * and keeps it in eventSubscriber, and onDestroy unregisters that same instance.
 * ShareActivity_ViewBinding fills in imageView and sends every bound click to onViewClick.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;

import unnamed.AppConfig;
import unnamed.AppToast;
import unnamed.BannerAdHelper;
import unnamed.BaseActivity;
import unnamed.ShareEventSubscriber;
import unnamed.ShareUtils;

public class ShareActivity extends BaseActivity {

    public ImageView imageView;

    public File file;
    public ShareEventSubscriber eventSubscriber;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // When the extra is absent the cast yields null, and the next check stops setup with a
        // NullPointerException before any view is used.
        file = (File) getIntent().getSerializableExtra("file");
        if (file == null) {
            throw new NullPointerException("Argument 'file' of type File (#0 out of 1, zero-based) is marked by @android.support.annotation.NonNull but got null for it");
        }

        Uri uri;
        // On N and later the Uri comes from FileProvider, and getUriForFile fails unless a
        // provider with this package-based authority exists and its paths cover the file. Older
        // releases get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = Utils.getApp().getPackageName() + ".utilcode.provider";
            uri = FileProvider.getUriForFile(Utils.getApp(), authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        uri.getLastPathSegment();

        // Glide is given the File itself, not the Uri, and loads it into imageView in the
        // background, so imageView must already be bound.
        Glide.with(this).load(file).into(imageView);

        if (AppConfig.isAdsEnabled()) {
            // The banner is placed in the layoutBannerAds container only while AppConfig reports
            // ads as enabled.
            BannerAdHelper.loadBanner(this, findViewById(R.id.layoutBannerAds));
        }

        // The subscriber is built around this activity and kept in a field so onDestroy can
        // unregister the very same object.
        EventBus.getDefault().register(eventSubscriber = new ShareEventSubscriber(this));

    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing. Each direct-share
     * case gives file and one fixed package name to ShareUtils.shareToApp, and a false result
     * shows the "app not installed" toast.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackShare:
                super.onBackPressed();
                break;
            case R.id.ivHomeShare:
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP finishes the activities above an existing HomeActivity in the task, so
                // this screen is dropped instead of staying on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.llShareFacebook:
                if (!ShareUtils.shareToApp(this, "com.facebook.katana", file)) {
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
            case R.id.llShareInstagram:
                if (!ShareUtils.shareToApp(this, "com.instagram.android", file)) {
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
            case R.id.llShareWhatsapp:
                if (!ShareUtils.shareToApp(this, "com.whatsapp", file)) {
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
            case R.id.llShareMessenger:
                if (!ShareUtils.shareToApp(this, "com.facebook.orca", file)) {
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
            case R.id.llShareEmail:
                if (!ShareUtils.shareToApp(this, "com.google.android.gm", file)) {
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
            case R.id.llShareMoreapp:
                // Any failure here is logged and shown as a toast. This includes
                // ActivityNotFoundException when no app handles ACTION_SEND, or an authority with
                // no matching provider.
                try {
                    // This plain ACTION_SEND with no fixed package lets the system offer any app
                    // that accepts a JPEG.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The store link is built from the runtime package name, so it follows the
                    // installed application id.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
                    // This authority differs from the one in setupViews, so both providers must be
                    // declared for the preview and this share to work.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "photo.editor.layout.photogrid.photocollageframe.fileprovider", file));
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppToast.makeText(this, getString(R.string.have_not_install_app),
                            Toast.LENGTH_SHORT).toast.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the instance stored in setupViews before the base class tears the activity
        // down.
        EventBus.getDefault().unregister(eventSubscriber);
        super.onDestroy();
    }
}
