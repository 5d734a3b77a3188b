package app.colorpicker;

import android.content.Context;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer handed to a lazy value; kind picks what it builds from context. Kind 11 is the
 * overlay paint a RectTextView key draws while pressed. Other kinds are built by the callers'
 * owners and throw until they are written.
 */
public final class LazyBindingFactory extends Lambda<Object> implements Function0<Object> {
    public final Context context;
    public final int kind;

    public LazyBindingFactory(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11: {
                // A translucent dark fill over the key circle, so the pressed key looks darker.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x33000000);
                return paint;
            }
            default:
                throw new IllegalArgumentException("LazyBindingFactory kind " + this.kind + " is not written yet");
        }
    }
}
