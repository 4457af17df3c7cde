/*
 * Connects EffectActivity to its inflated layout. The constructor looks up views in source, stores
 * ten of them in the activity's fields, and routes clicks on ten views to the activity's single
 * onViewClick, which switches on the view id. Each click goes through a DebouncingOnClickListener,
 * which ignores further clicks arriving while an accepted click is still being handled. This
 * binding keeps its own references to the clickable views so that unbind can detach their
 * listeners. unbind may run only once, after the constructor has finished.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.fulleffect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class EffectActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views. It becomes null once unbind runs, which is how a
     * second unbind is detected.
     */
    public EffectActivity target;
    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    public View viewBtnReset;
    public View viewLayoutBlur;
    public View viewLayoutFx;
    public View viewLayoutFrame;
    public View viewLayoutLight;
    public View viewLayoutTexture;
    public View viewBtnCancel;
    public View viewBtnOk;
    public View viewIvBackBarEffect;
    public View viewIvDoneBarEffect;

    public EffectActivity_ViewBinding(EffectActivity target, View source) {
        this.target = target;
        target.ivViewEffect = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivViewEffect, "field 'ivViewEffect'", ImageView.class);
        // The filter and frame panels are looked up but not kept. The activity finds those views
        // again by id in selectTab.
        ButterKnifeUtils.findRequiredView(source, R.id.filter, "field 'filter'");
        ButterKnifeUtils.findRequiredView(source, R.id.frame, "field 'frame'");
        target.rvFilter = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
        target.rvFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
        target.rvLight = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvLight, "field 'rvLight'", RecyclerView.class);
        // The layout id is spelled seekbarBlur while the field is seekBarBlur. The lookup uses the
        // layout id.
        target.seekBarBlur = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbarBlur, "field 'seekBarBlur'", SeekBar.class);
        // One lookup serves both roles: the reset view is stored in the activity as a Button and
        // also wired to onViewClick.
        View btnResetView = ButterKnifeUtils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClick'");
        target.btnReset = ButterKnifeUtils.castView(btnResetView, R.id.btnReset, "field 'btnReset'", Button.class);
        this.viewBtnReset = btnResetView;
        // Reset, the five tool tiles, cancel, OK, and the bar's back and done icons all call the
        // same onViewClick.
        btnResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.layoutEditorEffect = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutEditorEffect, "field 'layoutEditorEffect'", LinearLayout.class);
        target.layoutBarEffect = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutBarEffect, "field 'layoutBarEffect'", RelativeLayout.class);
        target.tvBarEffect = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvBarEffect, "field 'tvBarEffect'", TextView.class);
        target.rvTexture = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvTexture, "field 'rvTexture'", RecyclerView.class);
        // Click-only views are held in this binding's fields, not in the activity's.
        View layoutFxView = ButterKnifeUtils.findRequiredView(source, R.id.layoutFx, "method 'onViewClick'");
        this.viewLayoutFx = layoutFxView;
        layoutFxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View layoutFrameView = ButterKnifeUtils.findRequiredView(source, R.id.layoutFrame, "method 'onViewClick'");
        this.viewLayoutFrame = layoutFrameView;
        layoutFrameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View layoutLightView = ButterKnifeUtils.findRequiredView(source, R.id.layoutLight, "method 'onViewClick'");
        this.viewLayoutLight = layoutLightView;
        layoutLightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View layoutTextureView = ButterKnifeUtils.findRequiredView(source, R.id.layoutTexture, "method 'onViewClick'");
        this.viewLayoutTexture = layoutTextureView;
        layoutTextureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View layoutBlurView = ButterKnifeUtils.findRequiredView(source, R.id.layoutBlur, "method 'onViewClick'");
        this.viewLayoutBlur = layoutBlurView;
        layoutBlurView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View btnCancelView = ButterKnifeUtils.findRequiredView(source, R.id.btnCancel, "method 'onViewClick'");
        this.viewBtnCancel = btnCancelView;
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View btnOkView = ButterKnifeUtils.findRequiredView(source, R.id.btnOk, "method 'onViewClick'");
        this.viewBtnOk = btnOkView;
        btnOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View ivBackBarEffectView = ButterKnifeUtils.findRequiredView(source, R.id.ivBackBarEffect, "method 'onViewClick'");
        this.viewIvBackBarEffect = ivBackBarEffectView;
        ivBackBarEffectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View ivDoneBarEffectView = ButterKnifeUtils.findRequiredView(source, R.id.ivDoneBarEffect, "method 'onViewClick'");
        this.viewIvDoneBarEffect = ivDoneBarEffectView;
        ivDoneBarEffectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EffectActivity target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so the check above rejects any later call, even
        // one made while this call is still running.
        this.target = null;
        target.ivViewEffect = null;
        target.rvFilter = null;
        target.rvFrame = null;
        target.rvLight = null;
        target.seekBarBlur = null;
        target.btnReset = null;
        target.layoutEditorEffect = null;
        target.layoutBarEffect = null;
        target.tvBarEffect = null;
        target.rvTexture = null;
        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity after unbinding.
        this.viewBtnReset.setOnClickListener(null);
        this.viewBtnReset = null;
        this.viewLayoutFx.setOnClickListener(null);
        this.viewLayoutFx = null;
        this.viewLayoutFrame.setOnClickListener(null);
        this.viewLayoutFrame = null;
        this.viewLayoutLight.setOnClickListener(null);
        this.viewLayoutLight = null;
        this.viewLayoutTexture.setOnClickListener(null);
        this.viewLayoutTexture = null;
        this.viewLayoutBlur.setOnClickListener(null);
        this.viewLayoutBlur = null;
        this.viewBtnCancel.setOnClickListener(null);
        this.viewBtnCancel = null;
        this.viewBtnOk.setOnClickListener(null);
        this.viewBtnOk = null;
        this.viewIvBackBarEffect.setOnClickListener(null);
        this.viewIvBackBarEffect = null;
        this.viewIvDoneBarEffect.setOnClickListener(null);
        this.viewIvDoneBarEffect = null;
    }
}
