package candidates;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shortcut.ItemClickListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List of {@link CandidateItem} rows; tapping a row hands its item to {@link #onItemClick}
 * (through ItemClickListener kind 4).
 */
public final class CandidateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public final List<CandidateItem> items;
    @NonNull
    public final Function1 onItemClick;

    public CandidateAdapter(@NonNull List<CandidateItem> items, @NonNull Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row as TextItemAdapter's.
        return TextItemAdapter.newRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CandidateItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.text);
        holder.itemView.setOnClickListener(new ItemClickListener(this, 4, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
