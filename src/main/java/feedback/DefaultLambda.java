package feedback;

import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument functions of the feedback screens: the three view-model factories (each
 * call makes a new FeedbackViewModel) and a callback that does nothing.
 */
public final class DefaultLambda extends Lambda<Object> implements B7.a_2<Object> {
    public static final DefaultLambda activityViewModelFactory = new DefaultLambda(0);
    public static final DefaultLambda dialogViewModelFactory = new DefaultLambda(1);
    public static final DefaultLambda userFromViewModelFactory = new DefaultLambda(2);
    public static final DefaultLambda emptyCallback = new DefaultLambda(3);

    public final int kind;

    private DefaultLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return Unit.INSTANCE;
        }
        return new FeedbackViewModel();
    }
}
