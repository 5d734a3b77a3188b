package app.account.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * One holder class shared by several two-view rows (accept-time picker, colour-dot label, region
 * row, the long-call switch row): a LinearLayout root and two child views. Each child has a name
 * per layout (the fields below; all names of a slot hold the same view), and callers cast it to
 * the class their layout has. All fields are final.
 */
public final class AcceptTimeBinding {

    @NonNull
    private final LinearLayout root;

    /** First child: time spinner, label, primary text, long-call switch. */
    @NonNull
    public final View spinner;
    @NonNull
    public final View label;
    @NonNull
    public final View primaryView;
    @NonNull
    public final View switchLongCall;

    /** Second child: colour dot, secondary text. */
    @NonNull
    public final View colorDot;
    @NonNull
    public final View secondaryView;

    /** The layout number only tells the call sites apart. */
    public AcceptTimeBinding(@NonNull LinearLayout root, @NonNull View first, @NonNull View second, int layout) {
        this.root = root;
        this.spinner = this.label = this.primaryView = this.switchLongCall = first;
        this.colorDot = this.secondaryView = second;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
