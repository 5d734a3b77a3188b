package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) under another name: subclasses
 * implement onCreateViewHolder and onBindViewHolder.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
