/*
 * Connects the share screen's views to ShareActivity. The constructor looks up imageView and eight
 * clickable views in source. It stores each clickable view in a field and gives it a debouncing
 * listener that calls target.onViewClick. unbind undoes all of this once: it nulls target, clears
 * imageView and removes every listener, so a second call throws IllegalStateException. The
 * clickable views are kept in fields only so unbind can reach them later.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the bindings as cleared.
   */
  public ShareActivity target;

  public View viewBackShare;

  public View viewHomeShare;

  public View viewShareFacebook;

  public View viewShareInstagram;

  public View viewShareMessenger;

  public View viewShareEmail;

  public View viewShareWhatsapp;

  /**
   * source must contain every id looked up here. The descriptive string passed with each lookup
   * names the field or method that the view serves.
   */
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivBackShare, "method 'onViewClick'");
    viewBackShare = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has handled the first one. A fast double tap therefore starts at most one
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivHomeShare, "method 'onViewClick'");
    viewHomeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareFacebook, "method 'onViewClick'");
    viewShareFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareInstagram, "method 'onViewClick'");
    viewShareInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareWhatsapp, "method 'onViewClick'");
    viewShareWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareMessenger, "method 'onViewClick'");
    viewShareMessenger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareEmail, "method 'onViewClick'");
    viewShareEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.llShareMoreapp, "method 'onViewClick'");
    // This view goes into the field declared at the bottom of the class, and unbind clears it like
    // the others.
    viewShareMoreapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated call fails the guard above and not partway
    // through.
    this.target = null;

    target.imageView = null;

    // Removing each listener drops the anonymous listener that holds target, so the views no
    // longer keep the activity reachable.
    viewBackShare.setOnClickListener(null);
    viewBackShare = null;
    viewHomeShare.setOnClickListener(null);
    viewHomeShare = null;
    viewShareFacebook.setOnClickListener(null);
    viewShareFacebook = null;
    viewShareInstagram.setOnClickListener(null);
    viewShareInstagram = null;
    viewShareWhatsapp.setOnClickListener(null);
    viewShareWhatsapp = null;
    viewShareMessenger.setOnClickListener(null);
    viewShareMessenger = null;
    viewShareEmail.setOnClickListener(null);
    viewShareEmail = null;
    viewShareMoreapp.setOnClickListener(null);
    viewShareMoreapp = null;
  }

  public View viewShareMoreapp;
}
