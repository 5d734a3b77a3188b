package C5;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * MultiType one-to-many registration of one item class (MultiTypeAdapter.register(type).to(...)
 * .withKotlinClassLinker(...)): {@link #a} holds the binders, {@link #a(Function2)} registers them
 * with the linker that picks a binder class per item.
 */
public final class g_2 {

    private final MultiTypeAdapter adapter;
    private final KClass type;

    /** The binders items of the type can be bound with. */
    public ItemViewBinder[] a;

    public g_2(MultiTypeAdapter adapter, KClass type) {
        this.adapter = adapter;
        this.type = type;
    }

    /** Registers the binders; linker maps (position, item) to the KClass of the binder to use. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Function2 linker) {
        adapter.register(type).to(a).withKotlinClassLinker(linker);
    }
}
