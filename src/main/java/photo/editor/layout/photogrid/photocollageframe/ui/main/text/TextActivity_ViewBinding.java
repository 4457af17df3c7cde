/*
 * Connects TextActivity to its layout. It assigns the edit box, font list and color label to the
 * activity's fields, and it routes clicks on the edit box, color label, confirm button and back
 * icon to onViewClick. Each click listener is a DebouncingOnClickListener, which ignores further
 * clicks until the main thread has run its pending reset, so a quick double tap triggers one call.
 * The view references kept here let unbind detach those listeners afterwards.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.ButterKnifeUtils;

public class TextActivity_ViewBinding implements Unbinder {
  public TextActivity target;

  public View viewEdtView;

  public View viewTxtColor;

  public View viewTxtOk;

  public View viewIvbackAddText;

  public TextActivity_ViewBinding(TextActivity target, View source) {
    this.target = target;

    View view;
    // Both the field and the click handler need this view, so it is looked up once and then cast
    // to EditText for the field.
    view = ButterKnifeUtils.findRequiredView(source, R.id.edtView, "field 'edtView' and method 'onViewClick'");
    target.edtView = ButterKnifeUtils.castView(view, R.id.edtView, "field 'edtView'", EditText.class);
    viewEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvFont = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rvFont, "field 'rvFont'", RecyclerView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.txtColor, "field 'txtColor' and method 'onViewClick'");
    target.txtColor = ButterKnifeUtils.castView(view, R.id.txtColor, "field 'txtColor'", TextView.class);
    viewTxtColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The confirm button and back icon only receive clicks; the activity keeps no field for them.
    view = ButterKnifeUtils.findRequiredView(source, R.id.txtOk, "method 'onViewClick'");
    viewTxtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.ivbackAddText, "method 'onViewClick'");
    viewIvbackAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtView = null;
    target.rvFont = null;
    target.txtColor = null;

    // Listeners are cleared before the stored views are dropped, so the views no longer point back
    // at the activity.
    viewEdtView.setOnClickListener(null);
    viewEdtView = null;
    viewTxtColor.setOnClickListener(null);
    viewTxtColor = null;
    viewTxtOk.setOnClickListener(null);
    viewTxtOk = null;
    viewIvbackAddText.setOnClickListener(null);
    viewIvbackAddText = null;
  }
}
