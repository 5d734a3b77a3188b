package app.common.tracking;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that invokes a Kotlin block, for posting it to a Handler. The kind tells the posting
 * site apart (3 delayed, 4 immediate); both run the block the same way.
 */
public final class DispatchRunnable implements Runnable {
    private final Function0<?> block;
    private final int kind;

    public DispatchRunnable(Function0<?> block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
