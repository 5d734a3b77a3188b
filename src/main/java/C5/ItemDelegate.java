package C5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) with its create/bind methods named
 * createViewHolder / bindViewHolder.
 */
public abstract class ItemDelegate extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindViewHolder(holder, item);
    }
}
