package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import photo.editor.layout.photogrid.photocollageframe.ui.home.HomeActivity;

/**
 * Submits the rate dialog: sends the user to this app's store page to leave the rating.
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
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
