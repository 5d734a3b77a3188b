package candidates;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shortcut.ItemClickListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List of plain text rows; tapping a row hands its text to {@link #onItemClick} (through
 * ItemClickListener kind 5).
 */
public final class TextItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public final List<String> items;
    @NonNull
    public final Function1 onItemClick;

    public TextItemAdapter(@NonNull List<String> items, @NonNull Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newRowHolder(parent);
    }

    /** A padded 20sp text row, full width; also CandidateAdapter's rows. */
    @NonNull
    static RecyclerView.ViewHolder newRowHolder(@NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(20);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String text = items.get(position);
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setOnClickListener(new ItemClickListener(this, 5, text));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
