package app.binding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The extras producer an activity hands to {@code ViewModelLazy}: the activity's default view
 * model creation extras, as {@code by viewModels()} gives. The id only tells the call sites apart;
 * every id gives the same answer.
 */
public final class ActivityFactory extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final int id;
    public final ComponentActivity activity;

    public ActivityFactory(ComponentActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
