package W;

import app.customization.ItemsChecker;

/**
 * The DisposableEffect result of an image load key in an ItemsChecker: when the image leaves
 * the composition, its key is removed, so allChecked() no longer waits for it.
 */
public final class M_2 implements n0.DisposeAction {
    public final ItemsChecker state;
    public final int kind;
    public final Object key;

    public M_2(ItemsChecker state, int kind, Object key) {
        this.state = state;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void run() {
        if (state != null && state.items != null) {
            state.items.remove(key);
        }
    }
}
