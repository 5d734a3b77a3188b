/*
 * Holds a ConstraintLayout root, a SwitchCompat, a TimeRuleView and a TextView as final fields set
 * by the constructor, with getRoot returning the ConstraintLayout.
 */
package app.account.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ant.app.common.widget.ruler.TimeRuleView;

import y2.a_2;

public final class TimeRulerBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TimeRuleView timeRuleView;

    @NonNull
    public final TextView textView;

    /**
     * The constructor only assigns: no listeners are attached and no view state is read, so wiring
     * the switch and ruler together is up to the code using the binding.
     */
    public TimeRulerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SwitchCompat toggle,
            @NonNull TimeRuleView timeRuleView,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.timeRuleView = timeRuleView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
