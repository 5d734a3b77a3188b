package com.ant.helper.launcher.common.ui.loadsir.callback;

import app.view.LazyInflatedView;

/**
 * LoadSir's state callback: a state view given by the layout resource that onCreateView returns,
 * inflated lazily by {@link LazyInflatedView}.
 */
public abstract class Callback extends LazyInflatedView {

    /** Returns the layout resource of this state's view. */
    protected abstract int onCreateView();

    @Override
    public final int getLayoutRes() {
        return onCreateView();
    }
}
