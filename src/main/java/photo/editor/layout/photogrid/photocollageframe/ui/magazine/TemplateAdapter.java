/*
 * Lists template images given as drawable resource ids and marks one row as selected. bindData
 * sets each row's image from its id and shows the llDoneTemplate marker only on the row whose
 * adapter position equals selectedPosition. Row clicks go to TemplateItemClickListener with the
 * holder and this adapter.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.magazine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.TemplateItemClickListener;

public class TemplateAdapter extends BaseRecyclerAdapter<Integer> {

  /**
   * -1 matches no adapter position, so at first no row shows the marker. After changing this, rows
   * must be rebound before the marker moves.
   */
  public int selectedPosition = -1;
  public TemplateSelectListener listener;

  public TemplateAdapter(Context context, List<Integer> templates, TemplateSelectListener templateSelectListener) {
    super(context, templates);
    this.listener = templateSelectListener;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_template;
  }

  @Override
  public BaseViewHolder createViewHolder(View view) {
    return new ViewHolder(view);
  }

  public interface TemplateSelectListener {
    void onTemplateSelected(int position);
  }

  public class ViewHolder extends BaseViewHolder {
    public ImageView ivItemTemplate;
    public RelativeLayout llDoneTemplate;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setOnClickListener(new TemplateItemClickListener(this, TemplateAdapter.this));
    }

    @Override
    public void bindData(Object object) {
      // Unboxes the Integer item, so a null entry in the list would throw here.
      int imageResId = (int) object;
      ivItemTemplate.setImageResource(imageResId);
      // With selectedPosition 2, the row at position 2 shows the marker and every other row sets
      // it to GONE, so recycled rows do not keep an old marker.
      llDoneTemplate.setVisibility(selectedPosition == getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
  }
}
