package click;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click listener that guards against repeated taps: after a click runs the action, the view
 * stays disabled for the given number of seconds.
 */
public final class SafeClickListener implements View.OnClickListener {

    private final View view;
    private final int intervalSeconds;
    private final Function0<Unit> action;

    public SafeClickListener(@NonNull View view, int intervalSeconds, @NonNull Function0<Unit> action) {
        this.view = view;
        this.intervalSeconds = intervalSeconds;
        this.action = action;
    }

    @Override
    public void onClick(View clicked) {
        if (!view.isEnabled()) {
            return;
        }
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), intervalSeconds * 1000L);
        action.invoke();
    }
}
