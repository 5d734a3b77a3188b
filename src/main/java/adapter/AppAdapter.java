package adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * RecyclerView adapter over a list of mixed items: each item class is bound by the delegate
 * registered for it (MultiType's MultiTypeAdapter).
 */
public class AppAdapter extends MultiTypeAdapter {
    /**
     * Shows the given list; the adapter keeps the list object itself, so later changes to it are
     * seen after a notify call.
     */
    public AppAdapter(List<?> items) {
        super(items);
    }
}
