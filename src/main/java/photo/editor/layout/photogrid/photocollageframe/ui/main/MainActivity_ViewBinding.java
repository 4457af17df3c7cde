/*
 * Connects MainActivity to its view tree. The constructor looks up each required view in the given
 * root by resource id and writes the typed ones straight into the activity's fields. It also gives
 * each clickable view a debouncing listener that forwards the click to the activity's single
 * onViewClicked method. Each clickable view is also kept in a field of this class so that unbind
 * can later detach its listener. Build one binding per view tree and call unbind at most once: a
 * second call throws, and afterwards every bound field on the activity is null.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

import unnamed.ButterKnifeUtils;

/**
 * Implements the Unbinder contract so the owner can release every reference this binding created
 * in one call; its state is the activity plus one field per clickable view.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared, and it is the only field whose null state is ever checked.
     */
    public MainActivity target;

    /**
     * Each view-prefixed field keeps the exact view a listener was attached to, including views
     * the activity has no field for, so that unbind can detach that listener without searching the
     * tree again.
     */
    public View viewIvDownBackground;

    public View viewBtnBack;

    public View viewEditorLayout;

    public View viewLayoutSticker;

    public View viewLayoutBackground;

    public View viewLayoutSpace;

    public View viewLayoutRatio;

    public View viewLayoutText;

    public View viewLayoutFilter;

    public View viewLayoutFrame;

    public View viewBtnDone;

    public View viewButton11;

    public View viewButton21;

    public View viewButton12;

    public View viewButton32;

    public View viewButton23;

    public View viewButton43;

    public View viewButton34;

    public View viewButton45;

    public View viewButton57;

    public View viewButton169;

    public View viewButton916;

    public View viewLayoutSwap;

    public View viewLayoutDelete;

    public View viewLayoutFillCenter;

    public View viewLayoutInside;

    public View viewLayoutRotateLeft;

    public View viewLayoutRotateRight;

    public View viewLayoutRotateHorizontal;

    public View viewLayoutRotateVertical;

    public View viewLayoutZoomIn;

    public View viewLayoutZoomOut;

    public View viewLayoutLeft;

    public View viewLayoutRight;

    public View viewLayoutUp;

    public View viewLayoutDown;

    public View viewLayoutFilterImage;

    public View viewLayoutBlur;

    /**
     * Every lookup below is required, so source must contain each listed id or construction fails
     * instead of leaving a null field or a dead button; target is final because the anonymous
     * listeners capture it.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Scratch variable reused by every block below: it is reassigned to the next clickable
        // view and copied into that block's own field before the listener is attached, so only
        // those fields survive the constructor.
        View view;
        // Views the activity only reads or configures get a typed lookup and go straight into its
        // fields; the quoted text describes the field that asks for the id and is not a resource
        // name.
        target.rvLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvLayout, "field 'rvLayout'", RecyclerView.class);
        target.rvBachground = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvBackground, "field 'rvBachground'", RecyclerView.class);
        target.rvFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFrame, "field 'rvFrame'", RecyclerView.class);
        target.rvFilter = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
        target.seekbarSize = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbarSize, "field 'seekbarSize'", SeekBar.class);
        target.seekbarSpace = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbarSpace, "field 'seekbarSpace'", SeekBar.class);
        target.seekbarCorner = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbarCorner, "field 'seekbarCorner'", SeekBar.class);
        // These lookups are typed to RelativeLayout, StickerView and LinearLayout, so the views
        // with these ids in the layout must be of those classes for the fields to be filled.
        target.layoutCollage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutCollage, "field 'layoutCollage'", RelativeLayout.class);
        target.stickerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        target.layoutEditorImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutEditorImage, "field 'layoutEditorImage'", LinearLayout.class);
        target.imageFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageFrame, "field 'imageFrame'", ImageView.class);
        target.seekBarBlur = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbarBlur, "field 'seekBarBlur'", SeekBar.class);
        target.ivRatio = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivRatio, "field 'ivRatio'", ImageView.class);
        // ivDownBackground is the only view here that is both a field and a click target, so it is
        // found untyped first, cast into the field, and then reused for the listener; the
        // description names both uses.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ivDownBackground, "field 'ivDownBackground' and method 'onViewClicked'");
        target.ivDownBackground = ButterKnifeUtils.castView(view, R.id.ivDownBackground, "field 'ivDownBackground'", ImageView.class);
        // Kept even though the activity also holds this view, because unbind nulls
        // target.ivDownBackground before detaching listeners and uses this copy for the detach.
        viewIvDownBackground = view;
        // ButterKnife's DebouncingOnClickListener calls doClick for the first click and ignores
        // further clicks until it re-enables itself on the main thread. The suppression is shared
        // by all such listeners, so a fast double tap, or taps on two buttons in the same instant,
        // reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicked with the clicked view itself,
                // so the activity must tell the views apart from v alone, since most of them have
                // no field on the activity.
                target.onViewClicked(v);
            }
        });
        // From here on the views are click-only: findRequiredView returns them untyped and nothing
        // is written to the activity, so the field in this class is the only stored reference to
        // each one.
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.editorLayout, "method 'onViewClicked'");
        viewEditorLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from layoutSticker through layoutFrame follow the same three steps. Adding
        // another click view means adding a field, a block here and a matching pair in unbind;
        // without the unbind pair its listener stays attached after unbind.
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutSticker, "method 'onViewClicked'");
        viewLayoutSticker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutBackground, "method 'onViewClicked'");
        viewLayoutBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutSpace, "method 'onViewClicked'");
        viewLayoutSpace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRatio, "method 'onViewClicked'");
        viewLayoutRatio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutText, "method 'onViewClicked'");
        viewLayoutText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFilter, "method 'onViewClicked'");
        viewLayoutFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFrame, "method 'onViewClicked'");
        viewLayoutFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups run in order, so if btnDone or any later id is missing, construction fails after
        // the earlier views already have listeners that point at the activity.
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The blocks from button11 to button916 differ only in id and field; this class gives
        // those ids no meaning, and onViewClicked decides what each pressed button does.
        view = ButterKnifeUtils.findRequiredView(source, R.id.button11, "method 'onViewClicked'");
        viewButton11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button21, "method 'onViewClicked'");
        viewButton21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button12, "method 'onViewClicked'");
        viewButton12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button32, "method 'onViewClicked'");
        viewButton32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button23, "method 'onViewClicked'");
        viewButton23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button43, "method 'onViewClicked'");
        viewButton43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button34, "method 'onViewClicked'");
        viewButton34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button45, "method 'onViewClicked'");
        viewButton45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button57, "method 'onViewClicked'");
        viewButton57 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button169, "method 'onViewClicked'");
        viewButton169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.button916, "method 'onViewClicked'");
        viewButton916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from layoutSwap through layoutBlur are bound the same way. Each listener keeps
        // the captured activity reachable from its view until unbind removes it.
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutSwap, "method 'onViewClicked'");
        viewLayoutSwap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutDelete, "method 'onViewClicked'");
        viewLayoutDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFillCenter, "method 'onViewClicked'");
        viewLayoutFillCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutInside, "method 'onViewClicked'");
        viewLayoutInside = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRotateLeft, "method 'onViewClicked'");
        viewLayoutRotateLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRotateRight, "method 'onViewClicked'");
        viewLayoutRotateRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRotateHorizontal, "method 'onViewClicked'");
        viewLayoutRotateHorizontal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRotateVertical, "method 'onViewClicked'");
        viewLayoutRotateVertical = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutZoomIn, "method 'onViewClicked'");
        viewLayoutZoomIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutZoomOut, "method 'onViewClicked'");
        viewLayoutZoomOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutLeft, "method 'onViewClicked'");
        viewLayoutLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutRight, "method 'onViewClicked'");
        viewLayoutRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutUp, "method 'onViewClicked'");
        viewLayoutUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutDown, "method 'onViewClicked'");
        viewLayoutDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFilterImage, "method 'onViewClicked'");
        viewLayoutFilterImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last block: once it returns, every view field of this class is non-null, which unbind
        // depends on because it calls setOnClickListener on each of them without a null check.
        view = ButterKnifeUtils.findRequiredView(source, R.id.layoutBlur, "method 'onViewClicked'");
        viewLayoutBlur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears in two passes, first the activity's fields and then each listener together with the
     * field that holds its view; it is valid only once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        MainActivity target = this.target;
        // A second unbind finds null here and throws IllegalStateException before it can reach the
        // view fields, which the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding counts as used even if a later step throws, and the
        // activity can no longer be reached through it.
        this.target = null;

        // From here on the activity's bound views read as null, so activity code that can run
        // after unbind must check them before use.
        target.rvLayout = null;
        target.rvBachground = null;
        target.rvFrame = null;
        target.rvFilter = null;
        target.seekbarSize = null;
        target.seekbarSpace = null;
        target.seekbarCorner = null;
        target.layoutCollage = null;
        target.stickerView = null;
        target.layoutEditorImage = null;
        target.imageFrame = null;
        target.seekBarBlur = null;
        target.ivRatio = null;
        target.ivDownBackground = null;

        // Detaching the listener drops the view's link to the anonymous listener and so to the
        // captured activity; setting the field to null alone would keep that link for as long as
        // the view lives.
        viewIvDownBackground.setOnClickListener(null);
        viewIvDownBackground = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewEditorLayout.setOnClickListener(null);
        viewEditorLayout = null;
        viewLayoutSticker.setOnClickListener(null);
        viewLayoutSticker = null;
        viewLayoutBackground.setOnClickListener(null);
        viewLayoutBackground = null;
        viewLayoutSpace.setOnClickListener(null);
        viewLayoutSpace = null;
        viewLayoutRatio.setOnClickListener(null);
        viewLayoutRatio = null;
        viewLayoutText.setOnClickListener(null);
        viewLayoutText = null;
        viewLayoutFilter.setOnClickListener(null);
        viewLayoutFilter = null;
        viewLayoutFrame.setOnClickListener(null);
        viewLayoutFrame = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
        viewButton11.setOnClickListener(null);
        viewButton11 = null;
        viewButton21.setOnClickListener(null);
        viewButton21 = null;
        viewButton12.setOnClickListener(null);
        viewButton12 = null;
        viewButton32.setOnClickListener(null);
        viewButton32 = null;
        viewButton23.setOnClickListener(null);
        viewButton23 = null;
        viewButton43.setOnClickListener(null);
        viewButton43 = null;
        viewButton34.setOnClickListener(null);
        viewButton34 = null;
        viewButton45.setOnClickListener(null);
        viewButton45 = null;
        viewButton57.setOnClickListener(null);
        viewButton57 = null;
        viewButton169.setOnClickListener(null);
        viewButton169 = null;
        viewButton916.setOnClickListener(null);
        viewButton916 = null;
        viewLayoutSwap.setOnClickListener(null);
        viewLayoutSwap = null;
        viewLayoutDelete.setOnClickListener(null);
        viewLayoutDelete = null;
        viewLayoutFillCenter.setOnClickListener(null);
        viewLayoutFillCenter = null;
        viewLayoutInside.setOnClickListener(null);
        viewLayoutInside = null;
        viewLayoutRotateLeft.setOnClickListener(null);
        viewLayoutRotateLeft = null;
        viewLayoutRotateRight.setOnClickListener(null);
        viewLayoutRotateRight = null;
        viewLayoutRotateHorizontal.setOnClickListener(null);
        viewLayoutRotateHorizontal = null;
        viewLayoutRotateVertical.setOnClickListener(null);
        viewLayoutRotateVertical = null;
        viewLayoutZoomIn.setOnClickListener(null);
        viewLayoutZoomIn = null;
        viewLayoutZoomOut.setOnClickListener(null);
        viewLayoutZoomOut = null;
        viewLayoutLeft.setOnClickListener(null);
        viewLayoutLeft = null;
        viewLayoutRight.setOnClickListener(null);
        viewLayoutRight = null;
        viewLayoutUp.setOnClickListener(null);
        viewLayoutUp = null;
        viewLayoutDown.setOnClickListener(null);
        viewLayoutDown = null;
        viewLayoutFilterImage.setOnClickListener(null);
        viewLayoutFilterImage = null;
        viewLayoutBlur.setOnClickListener(null);
        viewLayoutBlur = null;
    }
}
