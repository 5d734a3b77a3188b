package lambdas;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler (kotlin Function1 of the job's cause) whose behaviour {@code kind} selects.
 * Kind 29: when the blur job ends, the captured bitmap is recycled unless the job already took
 * it over (first = its AtomicBoolean "consumed" flag, second = the Bitmap).
 */
public final class DispatchFunction implements Function1<Throwable, Unit> {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchFunction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind != 29) {
            throw new IllegalStateException("Unknown DispatchFunction kind " + kind);
        }
        // getAndSet makes sure the bitmap is released once, and never after the job has taken it.
        if (!((AtomicBoolean) first).getAndSet(true)) {
            Bitmap bitmap = (Bitmap) second;
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
