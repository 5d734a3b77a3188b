package C5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * MultiType item binder (com.drakeet.multitype.ItemViewBinder) of any item type, with its
 * bind / create methods named b / e.
 */
public abstract class b_2 extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    /** onBindViewHolder. */
    public abstract void b(RecyclerView.ViewHolder holder, Object item);

    /** onCreateViewHolder. */
    public abstract RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return e(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        b(holder, item);
    }
}
