/*
 * Wraps an existing view. Returning layout 0 makes getView hand that view back without inflating
 * it or attaching a click listener.
 */
package app.view;

import android.content.Context;
import android.view.View;

import base.ReloadListener;

public final class PrebuiltView extends LazyInflatedView {
    @Override
    public final int getLayoutRes() {
        return 0;
    }

    public PrebuiltView(View view, Context context, ReloadListener options) {
        this.context = context;
        this.view = view;
    }
}
