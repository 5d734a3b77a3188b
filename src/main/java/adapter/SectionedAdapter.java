package adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose list is framed by header and footer views. headers and footers map
 * a view type to its view; positions before the items are headers, after them footers. In a grid,
 * headers and footers take the whole row (see UiActionHandler's span lookup). Subclasses bind the
 * items.
 */
public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** First view type given to headers; footers start at FOOTER_TYPE_BASE. */
    private static final int HEADER_TYPE_BASE = 100000;
    private static final int FOOTER_TYPE_BASE = 200000;

    public final SparseArray<View> headers = new SparseArray<>();
    public final SparseArray<View> footers = new SparseArray<>();
    public final List<Object> items = new ArrayList<>();
    /** The first header view, or null when there is none. */
    public View header;

    public final void addHeader(View view) {
        headers.put(HEADER_TYPE_BASE + headers.size(), view);
        if (header == null) {
            header = view;
        }
    }

    public final void addFooter(View view) {
        footers.put(FOOTER_TYPE_BASE + footers.size(), view);
    }

    /** View type of the item at index (0-based among the items). */
    public abstract int getItemType(int index);

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = headers.size();
        if (position < headerCount) {
            return headers.keyAt(position);
        }
        int index = position - headerCount;
        if (index < items.size()) {
            return getItemType(index);
        }
        return footers.keyAt(index - items.size());
    }
}
