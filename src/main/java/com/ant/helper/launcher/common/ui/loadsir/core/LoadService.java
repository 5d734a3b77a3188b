package com.ant.helper.launcher.common.ui.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.view.LazyInflatedView;

/**
 * LoadSir's LoadService: a target view wrapped in a {@link LoadLayout} that switches between the
 * target (success) and state views.
 *
 * @param <T> the LoadSir data type (unused here, kept for the callers' LoadService&lt;*&gt;)
 */
public final class LoadService<T> {

    private final LoadLayout loadLayout;

    private LoadService(@NonNull LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /**
     * Puts a LoadLayout in the target's place in its parent (same index and layout params), with
     * the target as success view, registers state and shows it.
     */
    @NonNull
    public static LoadService<Object> wrap(@NonNull View target, @NonNull LazyInflatedView state) {
        LoadLayout layout = new LoadLayout(target.getContext(), null);
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeViewAt(index);
        }
        layout.setupSuccessLayout(new SuccessView(target));
        layout.setupCallback(state);
        if (parent != null) {
            if (params != null) {
                parent.addView(layout, index, params);
            } else {
                parent.addView(layout, index);
            }
        }
        layout.showCallback(state.getClass());
        return new LoadService<>(layout);
    }

    /** Shows the wrapped target view and removes the state view. */
    public void showSuccess() {
        loadLayout.showCallback(SuccessView.class);
    }

    /** The success state: the already existing target view. */
    private static final class SuccessView extends LazyInflatedView {
        SuccessView(View target) {
            this.view = target;
            this.context = target.getContext();
        }

        @Override
        public int getLayoutRes() {
            return 0;
        }
    }
}
