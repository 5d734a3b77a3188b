package app.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The app's MultiType adapter (com.drakeet.multitype.MultiTypeAdapter) over a list the caller
 * keeps: changes to that list show after a notify call.
 */
public class AppAdapter extends MultiTypeAdapter {

    public AppAdapter(List<?> items) {
        super(items);
    }
}
