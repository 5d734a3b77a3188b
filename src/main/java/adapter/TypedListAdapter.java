package adapter;

import java.util.List;

/**
 * The app's MultiType adapter over a list whose item classes each get a binder through
 * register(Class, binder); an {@link AppAdapter}, so screens that hold their adapter as one keep
 * working.
 */
public class TypedListAdapter extends AppAdapter {
    public TypedListAdapter(List<?> items) {
        super(items);
    }
}
