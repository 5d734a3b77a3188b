package C5;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * com.drakeet.multitype.MultiTypeAdapter under another name, with register named c.
 */
public class e_2 extends MultiTypeAdapter {

    public e_2(List<?> items) {
        super(items);
    }

    /** register: binds items of {@code type} to {@code delegate}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void c(Class type, ItemViewDelegate delegate) {
        register(type, delegate);
    }
}
