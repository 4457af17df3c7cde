/*
 * Every bar step stores the level and redraws the background from the small preview copy.
 * Releasing the bar renders it again from the larger copy at the final level.
 */
package unnamed;

import android.widget.SeekBar;

import photo.editor.layout.photogrid.photocollageframe.ui.main.MainActivity;

/**
 * The blur bar of the one-photo collage: a quick blur while dragging, the full one on release.
 */
public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public MainActivity activity;

    public BlurSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The collage is fetched on each event, so the listener acts on whichever collage the
        // activity holds now.
        CollageView view = MainActivity.getCollageView(activity);
        view.blurProgress = progress;
        view.setBlur(progress, true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MainActivity.getCollageView(activity).setBlur(seekBar.getProgress(), false);
    }
}
