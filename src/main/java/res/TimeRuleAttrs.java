package res;

import com.ant.helper.launcher.R;

/**
 * TimeRuleView's styleable (declared in res/values/attrs.xml, in the index order the view reads).
 */
public final class TimeRuleAttrs {
    public static final int[] attrs = R.styleable.TimeRuleView;

    private TimeRuleAttrs() {
    }
}
