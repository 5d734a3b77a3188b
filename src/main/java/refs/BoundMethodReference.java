package refs;

import android.app.Activity;

import kotlin.Unit;

/**
 * A no-argument method reference bound to its receiver, by kind; kind 5 is {@code activity::finish}
 * (closing a screen from its back action).
 */
public final class BoundMethodReference implements B7.a_2<Unit> {
    public final int kind;
    public final Object receiver;

    public BoundMethodReference(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        if (kind == 5) {
            ((Activity) receiver).finish();
        }
        return Unit.INSTANCE;
    }
}
