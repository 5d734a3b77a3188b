package com.ant.helper.launcher.common.ui.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.view.LazyInflatedView;
import base.ReloadListener;

/**
 * Loading-state container (LoadSir's LoadLayout): it holds the success view at index 0 and shows
 * at most one state view (loading, error, ...) above it, chosen by the state's class.
 */
public final class LoadLayout extends FrameLayout {
    private final Map<Class<? extends LazyInflatedView>, LazyInflatedView> callbacks = new HashMap<>();
    private final Context context;
    private Class<? extends LazyInflatedView> successCallback;

    /** Taps on state views are handled by the views themselves, so reloadListener is not kept. */
    public LoadLayout(Context context, ReloadListener reloadListener) {
        super(context);
        this.context = context;
    }

    /** Registers the wrapped content as the success state and adds its view, hidden until shown. */
    public void setupSuccessLayout(LazyInflatedView callback) {
        register(callback);
        View successView = callback.getView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.successCallback = callback.getClass();
    }

    /** Registers a state view; its view is inflated only when the state is first shown. */
    public void setupCallback(LazyInflatedView callback) {
        register(callback);
    }

    /** Shows the state of the given class; from another thread the switch is posted to the UI thread. */
    public void showCallback(Class<? extends LazyInflatedView> callbackClass) {
        if (!this.callbacks.containsKey(callbackClass)) {
            throw new IllegalArgumentException(
                    String.format("The Callback (%s) is nonexistent.", callbackClass.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callbackClass);
        } else {
            post(() -> showCallbackView(callbackClass));
        }
    }

    private void register(LazyInflatedView callback) {
        if (callback.context == null) {
            callback.context = this.context;
        }
        this.callbacks.put(callback.getClass(), callback);
    }

    private void showCallbackView(Class<? extends LazyInflatedView> callbackClass) {
        // Only one state view sits above the success view; the previous one is removed first.
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        LazyInflatedView success = this.successCallback == null ? null : this.callbacks.get(this.successCallback);
        LazyInflatedView target = this.callbacks.get(callbackClass);
        if (callbackClass == this.successCallback) {
            success.getView().setVisibility(View.VISIBLE);
        } else {
            if (success != null) {
                success.getView().setVisibility(target.successVisible ? View.VISIBLE : View.INVISIBLE);
            }
            View stateView = target.getView();
            if (stateView.getParent() instanceof android.view.ViewGroup parent) {
                parent.removeView(stateView);
            }
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
