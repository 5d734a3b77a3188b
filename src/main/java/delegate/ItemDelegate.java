package delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) whose bind method is named bind;
 * holders are created in onCreateViewHolder as usual.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public abstract void bind(VH holder, T item);

    @Override
    public final void onBindViewHolder(VH holder, T item) {
        bind(holder, item);
    }
}
