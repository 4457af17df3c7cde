/*
 * Worker-thread loader for the collage editor's first build. It reads the picked entries from the
 * launching intent and decodes each through EffectAssets.loadBitmap at a size derived from the
 * screen width. Then, on the UI thread, it appends the bitmaps and entries to the activity's
 * lists, attaches a CollageView using layout 0 for that count, fills the layout strip and
 * dismisses the wait dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * Decodes the picked photos ("listPath") off the UI thread, then on it builds the collage with one
 * cell per photo, sized 1:1, and shows the layouts for that photo count.
 */
public class LoadImagesRunnable implements Runnable {
    public MainActivity activity;

    public LoadImagesRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<ImageEffectData> items = activity.getIntent().getParcelableArrayListExtra("listPath");
        int size = MainActivity.setRequireSize(activity, AppConfig.getScreenWidth());
        List<Bitmap> decoded = new ArrayList<>();
        for (ImageEffectData item : items)
            decoded.add(EffectAssets.loadBitmap(activity, item.uri, item.sourceType, size, MainActivity.isScrapBook(activity)));
        activity.runOnUiThread(() -> {
            // The decoded count picks both the first layout and the strip's thumbnail row
            // TEMPLATES[count - 1], so it must be 1..9 or those lookups throw.
            int count = decoded.size();
            activity.bitmaps.addAll(decoded);
            activity.collageItems.addAll(items);
            CollageView view = new CollageView(activity, activity.bitmaps, LayoutTemplates.get(count, 0), activity);
            // The params start at 0 by 0 and only centre the view; the square size comes from the
            // setCollageRatio(1, 1) call after it is attached.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setId(R.id.collageView);
            activity.layoutCollage.addView(MainActivity.setCollageView(activity, view), 0, lp);
            activity.setCollageRatio(1, 1);
            activity.layoutAdapter.setData(Arrays.asList(LayoutTemplates.TEMPLATES[count - 1]));
            MainActivity.getWaitDialog(activity).dismiss();
            // Blur tools are offered only when exactly one photo was loaded.
            if (count == 1)
                MainActivity.showBlurTools(activity);
        });
    }
}
