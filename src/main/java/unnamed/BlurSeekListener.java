/*
 * Dragging does nothing. On release the committed currentEffect is copied, the copy takes the
 * bar's blur level and becomes tempEffect, and it is rendered.
 */
package unnamed;

import android.widget.SeekBar;

import photo.editor.layout.photogrid.photocollageframe.ui.fulleffect.EffectActivity;

/**
 * The effect editor's blur bar: when the user lets go, previews the committed settings with the
 * bar's blur level (one render per drag, not per step).
 */
public class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    public EffectActivity activity;

    public BlurSeekListener(EffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A copy, so currentEffect stays as it was until the caller commits tempEffect.
        activity.tempEffect = activity.currentEffect.copy();
        activity.tempEffect.blurLevel = seekBar.getProgress();
        activity.applyEffect(activity.tempEffect);
    }
}
