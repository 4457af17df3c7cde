/*
 * Subclasses name one row layout and build a holder for it. onCreateViewHolder inflates that
 * layout against the parent without attaching it, and onBindViewHolder passes the item at each
 * position to the holder's bindData.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list (null means empty) whose rows are inflated from one layout and
 * bound by their holder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder> {
    public Context context;
    /**
     * Kept as given, not copied; edits to the list show only after a notify call such as
     * setData's.
     */
    public List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<T> data) {
        this.data = data;
        // Rebinds every row; no finer change events are sent.
        notifyDataSetChanged();
    }

    public abstract int getLayoutResId();

    public abstract BaseViewHolder createViewHolder(View itemView);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return data == null ? 0 : data.size();
    }

    /**
     * Inner rather than static, so holders can reach the adapter's context and data.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Takes Object, so each holder casts the item itself.
         */
        public abstract void bindData(Object item);
    }
}
