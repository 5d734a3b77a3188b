/*
 * Resolves a drawable through IconResolver.resolveDrawable for the captured context, name and
 * theme, and returns its ConstantState rather than the Drawable itself. create copies the three
 * captured values for a new completion, and invoke runs a fresh instance at once.
 */
package app.tts2;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class LoadDrawableStateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final Context context;
    public final String name;
    public final String theme;

    public LoadDrawableStateTask(Context context, String name, String theme, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.name = name;
        this.theme = theme;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadDrawableStateTask(this.context, this.name, this.theme, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDrawableStateTask) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        Drawable drawable = IconResolver.resolveDrawable(this.context, this.name, this.theme);
        Drawable.ConstantState state;
        if (drawable != null) {
            // getConstantState can itself return null for drawables that have no shared state, so
            // callers get null either when the drawable is missing or when it has no state. A
            // non-null state lets the caller build separate instances with newDrawable.
            state = drawable.getConstantState();
            return state;
        } else {
            state = null;
            return state;
        }
    }
}
