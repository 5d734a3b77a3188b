package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) with its create/bind/recycle
 * methods named createViewHolder / bind / unbind.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(VH holder, T item);

    /**
     * Called when the row's holder is recycled; nothing to release by default.
     */
    public void unbind(VH holder) {
    }

    @Override
    public final VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, T item) {
        bind(holder, item);
    }

    @Override
    public final void onViewRecycled(VH holder) {
        unbind(holder);
    }
}
