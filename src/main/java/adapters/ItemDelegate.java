package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) with its create/bind/recycle
 * methods named onCreateHolder / onBind / onRecycled.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public abstract VH onCreateHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBind(VH holder, T item);

    /**
     * Called when the row's holder is recycled; nothing to release by default.
     */
    public void onRecycled(VH holder) {
    }

    @Override
    public final VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, T item) {
        onBind(holder, item);
    }

    @Override
    public final void onViewRecycled(VH holder) {
        onRecycled(holder);
    }
}
