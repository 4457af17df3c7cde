/*
 * Click handler for the rate dialog's submit button that branches on the star value read at tap
 * time.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;

/**
 * Submits the rate dialog: four or five stars send the user to this app's store page to leave the
 * rating; fewer are thanked with a toast.
 */
public class RateSubmitListener implements View.OnClickListener {
    public HomeActivity activity;
    public RatingBar ratingBar;

    public RateSubmitListener(HomeActivity activity, RatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        // The threshold is inclusive: 4.0 and 5.0 open the store page, while 3.5 gets the thanks
        // toast.
        if (ratingBar.getRating() >= 4) {
            // The address is built from getPackageName(), so it follows the installed package.
            // Neither branch dismisses the dialog.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } else {
            AppToast.makeText(activity, R.string.home_rate_thanks, Toast.LENGTH_SHORT).show();
        }
    }
}
