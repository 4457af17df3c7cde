/*
 * Exercises HomeActivity's navigation drawer, language switch, share, more-apps and rate entries,
 * and the buttons that need storage permission. Each test gets a freshly set-up activity from the
 * field initializer. click performs a click and then settle, which advances the main looper's
 * clock and finishes the drawer's slide. started pops the next started intent, so every call
 * consumes one. The denial test builds DexterActivity from the intent the collage button launched
 * and feeds it denied results.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.home;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static androidx.core.view.GravityCompat.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.editor.layout.photogrid.photocollageframe.AppStart;
import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.gallery.GalleryActivity;
import photo.editor.layout.photogrid.photocollageframe.ui.magazine.MagazineActivity;
import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Expected both as the text of the share intent and as the data of the intent a four-star
     * rating opens.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=photo.editor.layout.photogrid.photocollageframe";
    /**
     * JUnit creates a new test instance per test method, so this initializer gives every test its
     * own set-up activity.
     */
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    void click(int id) {
        home.findViewById(id).performClick();
        settle();
    }

    /** Runs the drawer's slide to its end on Robolectric's clock, which draws no frames. */
    void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer's scroller to the position for the advanced clock. The
        // idle that follows runs any callbacks the finished slide posted.
        home.layoutMain.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent started() {
        // Returns null when nothing else was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerOpensAndClosesByButtonAndBack() {
        click(R.id.imageMenuNav);
        assertTrue(home.layoutMain.isDrawerOpen(START));
        click(R.id.ivCloseMenu);
        assertFalse(home.layoutMain.isDrawerOpen(START));
        click(R.id.imageMenuNav);
        // With the drawer open, the first back only closes it and the activity keeps running; the
        // second back finishes it.
        home.onBackPressed();
        settle();
        assertFalse(home.layoutMain.isDrawerOpen(START) || home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageListTogglesAndChoiceRestartsHomeInThatLanguage() {
        click(R.id.layoutLanguage);
        assertEquals(View.VISIBLE, home.layoutListLanguage.getVisibility());
        click(R.id.layoutLanguage);
        // A second tap hides the list as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.layoutListLanguage.getVisibility());

        click(R.id.layoutFrench);
        assertEquals("fr", AppPrefs.getInstance().get("language_code", String.class));
        Intent restart = started();
        // The restart clears the task. The test rebuilds HomeActivity from that intent to observe
        // the stored language taking effect.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        home = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSelectFrench).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ivSelectEnglish).getVisibility());
        // The drawer label is now the French string.
        assertEquals("Plus d'applications", ((TextView) home.findViewById(R.id.layoutMoreApp)).getText().toString());
    }

    @Test
    public void shareMoreAndRateOpenTheirScreens() {
        click(R.id.layoutShareApp);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(STORE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.layoutMoreApp);
        assertEquals(Intent.ACTION_VIEW, started().getAction());

        click(R.id.layoutRateApp);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnClose).performClick();
        // The close button dismisses the rating dialog.
        assertFalse(rate.isShowing());
        click(R.id.layoutRateApp);
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        rate.findViewById(R.id.btnOkRate).performClick();
        // A two-star rating starts nothing and only shows the thanks toast. A four-star rating
        // opens the store link as intent data.
        assertNull(started());
        assertEquals(home.getString(R.string.home_rate_thanks), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        rate.findViewById(R.id.btnOkRate).performClick();
        assertEquals(STORE, started().getDataString());
    }

    @Test
    public void everyDrawerRowCanBeReachedWithTheLanguageListOpen() {
        click(R.id.imageMenuNav);
        click(R.id.layoutLanguage);
        View rateRow = home.findViewById(R.id.layoutRateApp);
        // The scroll container for the drawer rows is the grandparent of the rate row.
        ScrollView rows = (ScrollView) rateRow.getParent().getParent();
        rows.scrollTo(0, rateRow.getBottom());
        settle();
        Rect shown = new Rect();
        // The whole height of the last row must be visible after scrolling, so the open language
        // list cannot push that row out of reach.
        assertTrue(rateRow.getGlobalVisibleRect(shown));
        assertEquals(rateRow.getHeight(), shown.height());
    }

    @Test
    public void grantedButtonsOpenGalleryOrMagazine() {
        shadowOf(home.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Pairs of button id and the typemain the gallery must receive.
        int[][] typemains = {{R.id.btnCollage, 1}, {R.id.btnSingle, 3}, {R.id.btnScrapbook, 2}};
        for (int[] button : typemains) {
            click(button[0]);
            Intent gallery = started();
            assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
            assertEquals(button[1], gallery.getIntExtra("typemain", 0));
        }
        // The magazine button opens MagazineActivity directly, not the gallery.
        click(R.id.btnMagazin);
        assertEquals(MagazineActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void denialShowsSnackbarAndOpensNothing() {
        click(R.id.btnCollage);
        // Permissions are not granted in this test, so the collage click starts Dexter's own
        // activity, which is built here from that intent.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        settle();
        started(); // the system's permission dialog
        assertNull(started());
        // AppStart.texts gathers the texts under the decor view; the denial message appears among
        // them as snackbar text.
        assertTrue(AppStart.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.all_permissions_denied_feedback)));
    }
}
