package app.binding;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily inflates an activity's view binding; the ids are those of {@link BindingInflater}, which
 * does the work.
 */
public final class ActivityBindingInflater extends Lambda<ViewBinding> implements Function0<ViewBinding> {
    private final BindingInflater inflater;

    public ActivityBindingInflater(Activity activity, int bindingId) {
        super(0);
        this.inflater = new BindingInflater(activity, bindingId);
    }

    @Override
    public ViewBinding invoke() {
        return this.inflater.invoke();
    }
}
