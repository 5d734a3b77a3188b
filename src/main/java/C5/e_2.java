package C5;

import adapter.AppAdapter;

import com.drakeet.multitype.ItemViewDelegate;

import java.util.List;

/**
 * The app's MultiType adapter (adapter.AppAdapter) under another name, with register named c.
 */
public class e_2 extends AppAdapter {

    public e_2(List<?> items) {
        super(items);
    }

    /** register: binds items of {@code type} to {@code delegate}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void c(Class type, ItemViewDelegate delegate) {
        register(type, delegate);
    }
}
