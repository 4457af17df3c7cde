/*
 * Connects MagazineActivity's layout to its fields and click handling. The constructor looks up
 * each needed view in source by id. Plain views go straight into the activity's fields. Clickable
 * views are also kept in this binder and get a debouncing listener that passes each click to
 * target.onViewClicked. unbind undoes this once: it nulls the activity's view fields, detaches
 * every listener and drops the binder's own references. Because target is cleared on the first
 * unbind, a second call throws.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;
import photo.editor.layout.photogrid.photocollageframe.ui.customview.stickerpro.StickerView;

import unnamed.ButterKnifeUtils;

public class MagazineActivity_ViewBinding implements Unbinder {
  /**
   * unbind reads this to reach the activity's fields, and its being null after the first unbind is
   * how a repeated call is detected.
   */
  public MagazineActivity target;

  /**
   * Clickable views are held by the binder, not just the activity, so unbind can still reach them
   * to remove their listeners even for views that have no activity field.
   */
  public View layoutTemplate;

  public View layoutFilter;

  public View layoutSticker;

  public View layoutImage;

  public View ivBackBarEffect;

  public View ivBack;

  public View ivClose;

  public View layoutNameFolder;

  public View ivCamera;

  public View ivDoneBarEffect;

  public View btnDone;

  /**
   * All lookups here are the required kind, so the layout behind source must contain every id used
   * below. The text argument names the field or handler method each view serves.
   */
  public MagazineActivity_ViewBinding(final MagazineActivity target, View source) {
    this.target = target;

    target.imageView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageFrame = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageFrame, "field 'imageFrame'", ImageView.class);
    target.stickerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
    target.layoutHeader = ButterKnifeUtils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.layoutContent = ButterKnifeUtils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", RelativeLayout.class);
    // view is reused for each clickable view in turn. Each listener captures target rather than
    // view, so reassigning it does not affect listeners already attached.
    View view;
    // The description names both the field and the click method because this view is stored and
    // also gets a listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.layoutTemplate, "field 'layoutTemplate' and method 'onViewClicked'");
    // The cast results below are only checked, not kept on the activity.
    LinearLayout templateLayout = ButterKnifeUtils.castView(view, R.id.layoutTemplate, "field 'layoutTemplate'", LinearLayout.class);
    layoutTemplate = view;
    // Every listener hands the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only when no other debounced click is pending, so
      // a fast double tap reaches the activity once.
      @Override
      public void doClick(View v) {
        // One handler serves all eleven clickable views, and v is the clicked view, so the
        // activity can tell them apart.
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter' and method 'onViewClicked'");
    LinearLayout filterLayout = ButterKnifeUtils.castView(view, R.id.layoutFilter, "field 'layoutFilter'", LinearLayout.class);
    layoutFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.layoutSticker, "field 'layoutSticker' and method 'onViewClicked'");
    LinearLayout stickerLayout = ButterKnifeUtils.castView(view, R.id.layoutSticker, "field 'layoutSticker'", LinearLayout.class);
    layoutSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.layoutImage, "field 'layoutImage' and method 'onViewClicked'");
    LinearLayout imageLayout = ButterKnifeUtils.castView(view, R.id.layoutImage, "field 'layoutImage'", LinearLayout.class);
    layoutImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are assigned straight to the activity and are cleared by unbind,
    // not tracked here.
    target.rvTemplate = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvTemplate, "field 'rvTemplate'", RecyclerView.class);
    ButterKnifeUtils.findRequiredView(source, R.id.layoutEditorMagazin, "field 'layoutEditorMagazin'");
    target.layoutFooter = ButterKnifeUtils.findRequiredView(source, R.id.layoutFooter, "field 'layoutFooter'");
    TextView tvBarMagazin = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvBarEffect, "field 'tvBarMagazin'", TextView.class);
    target.rvFilter = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutViewImage = ButterKnifeUtils.findRequiredView(source, R.id.layoutViewImage, "field 'layoutViewImage'");
    target.rvAlbum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'rvAlbum'", RecyclerView.class);
    target.rvImage = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.ivImageShow = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ivImageShow, "field 'ivImageShow'", ImageView.class);
    target.tvNameFolder = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tvNameFolder, "field 'tvNameFolder'", TextView.class);
    target.layoutListFilter = ButterKnifeUtils.findRequiredView(source, R.id.layoutListFilter, "field 'layoutListFilter'");
    target.layoutListTemplate = ButterKnifeUtils.findRequiredView(source, R.id.layoutListTemplate, "field 'layoutListTemplate'");
    target.line = ButterKnifeUtils.findRequiredView(source, R.id.line, "field 'line'");
    // From here on the views only need a listener, so the activity gets no field for them and only
    // the binder keeps a reference.
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivBackBarEffect, "method 'onViewClicked'");
    ivBackBarEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.layoutNameFolder, "method 'onViewClicked'");
    layoutNameFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivCamera, "method 'onViewClicked'");
    ivCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivDoneBarEffect, "method 'onViewClicked'");
    ivDoneBarEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnDone, "method 'onViewClicked'");
    btnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the activity's fields can
    // still be nulled below.
    MagazineActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind fail at the null check instead of touching the
    // activity again.
    this.target = null;

    // Nulling the activity's view fields releases the views while the activity object itself may
    // stay alive.
    target.imageView = null;
    target.imageFrame = null;
    target.stickerView = null;
    target.layoutHeader = null;
    target.layoutContent = null;
    target.rvTemplate = null;
    target.layoutFooter = null;
    target.rvFilter = null;
    target.layoutViewImage = null;
    target.rvAlbum = null;
    target.rvImage = null;
    target.ivImageShow = null;
    target.tvNameFolder = null;
    target.layoutListFilter = null;
    target.layoutListTemplate = null;
    target.line = null;

    // Each anonymous listener holds target. Removing it before dropping the view reference stops
    // the view from keeping the activity reachable.
    layoutTemplate.setOnClickListener(null);
    layoutTemplate = null;
    layoutFilter.setOnClickListener(null);
    layoutFilter = null;
    layoutSticker.setOnClickListener(null);
    layoutSticker = null;
    layoutImage.setOnClickListener(null);
    layoutImage = null;
    ivBackBarEffect.setOnClickListener(null);
    ivBackBarEffect = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
    layoutNameFolder.setOnClickListener(null);
    layoutNameFolder = null;
    ivCamera.setOnClickListener(null);
    ivCamera = null;
    ivDoneBarEffect.setOnClickListener(null);
    ivDoneBarEffect = null;
    btnDone.setOnClickListener(null);
    btnDone = null;
  }
}
