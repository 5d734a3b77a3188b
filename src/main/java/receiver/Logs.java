package receiver;

import android.util.Log;
import android.view.View;

/**
 * Click listener of a LoadSir state view ({@code app.view.LazyInflatedView}, kind 3). The state
 * view handles its own taps: the tap is consumed there (so it never reaches the content below)
 * and logged.
 */
public final class Logs implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public Logs(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Log.d("LoadSir", "tap on state view " + this.target.getClass().getSimpleName() + " (kind " + this.kind + ")");
    }
}
