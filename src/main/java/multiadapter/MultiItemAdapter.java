package multiadapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with optional header rows before its items. Row clicks go to
 * {@link #onItemClickListener} (none set: clicks are ignored) with the position counted without
 * the {@link #headers}.
 */
public abstract class MultiItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /** Header rows shown before the items. */
    public final List<View> headers = new ArrayList<>();

    @Nullable
    public OnItemClickListener onItemClickListener;
}
