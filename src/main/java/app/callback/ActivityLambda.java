package app.callback;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers an activity hands to {@code ViewModelLazy}, as
 * {@code by viewModels()} gives: an even id answers the activity's default view model factory,
 * an odd id its view model store.
 */
@SuppressWarnings("rawtypes")
public final class ActivityLambda extends Lambda implements Function0 {
    public final int id;
    public final ComponentActivity activity;

    public ActivityLambda(ComponentActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (this.id % 2 == 0) {
            return this.activity.getDefaultViewModelProviderFactory();
        }
        return this.activity.getViewModelStore();
    }
}
