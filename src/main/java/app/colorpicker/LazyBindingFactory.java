package app.colorpicker;

import android.content.Context;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer handed to a lazy value; kind picks what it builds from context. Kind 1 is the contact
 * edit sheet binding, kind 2 the desktop palette, kind 3 the home card action sheet binding. Kind 11 is the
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
            case 1:
                // The contact add / edit sheet's views.
                return app.account.binding.DetailBinding.inflate(android.view.LayoutInflater.from(this.context));
            case 2:
                // The desktop palette of the current theme (the home card action sheet's colours).
                return utils.Extensions.load(this.context);
            case 3:
                // The home card action sheet's views.
                return app.account.binding.CardActionSheetBinding.inflate(android.view.LayoutInflater.from(this.context));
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
