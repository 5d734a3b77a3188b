package app.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * MultiType item binder with createViewHolder / bind; the same as {@link app.adapter.ItemDelegate}.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> extends app.adapter.ItemDelegate<T, VH> {
}
