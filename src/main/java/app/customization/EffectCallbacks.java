/*
 * Acts as four callbacks selected by kind, each writing a Boolean for one image key into the
 * SnapshotStateMap of a shared ItemsChecker. Kind 0 is the DisposableEffect setup, 1 handles a
 * loading state, 2 handles success and any other value handles error. If the checker or its map is
 * null, the write is skipped, but each case still returns its usual result.
 */
package app.customization;

import W.M_2;

import coil.compose.AsyncImagePainter;

public final class EffectCallbacks extends C7.k_2 implements B7.c_2 {
    public final int kind;
    public final ItemsChecker state;
    public final Object key;

    public EffectCallbacks(ItemsChecker checker, Object itemKey, int i) {
        super(1);
        this.kind = i;
        this.state = checker;
        this.key = itemKey;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = o7.o_2.a;
        int kind = this.kind;
        Object key = this.key;
        ItemsChecker state = this.state;
        switch (kind) {
            case 0:
                u2.b_2.j((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                if (state != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap items = state.items;
                    if (items != null) {
                        // Setup adds the key as false only when it is absent, so an entry already
                        // set to true keeps its value. The M_2 built from checker and key is
                        // returned as the effect's disposal result.
                        if (!items.containsKey(key)) {
                            items.put(key, Boolean.FALSE);
                        }
                    }
                }
                return new M_2(state, 4, key);
            case 1:
                u2.b_2.j((AsyncImagePainter.State.Loading) obj, "it");
                if (state != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap items2 = state.items;
                    if (items2 != null) {
                        // Loading sets the key back to false, so an image that loads again counts
                        // as unfinished until it succeeds or fails.
                        items2.put(key, Boolean.FALSE);
                    }
                }
                return unit;
            case 2:
                u2.b_2.j((AsyncImagePainter.State.Success) obj, "it");
                if (state != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap items3 = state.items;
                    if (items3 != null) {
                        items3.put(key, Boolean.TRUE);
                    }
                }
                return unit;
            default:
                u2.b_2.j((AsyncImagePainter.State.Error) obj, "it");
                if (state != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap items4 = state.items;
                    if (items4 != null) {
                        // An error sets true just as success does, so a failed load also finishes
                        // its key.
                        items4.put(key, Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
