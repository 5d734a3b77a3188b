package H3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs a callback; kind only identifies the row it was made for.
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final Function0<?> callback;
    public final int kind;

    public CallbackClickListener(Function0<?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
