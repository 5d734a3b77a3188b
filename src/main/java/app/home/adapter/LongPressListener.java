/*
 * A long-click listener that passes the captured item view, Action and position to a
 * three-argument callback and returns the callback's Boolean as the consumed flag. Both variant
 * branches do the same work.
 */
package app.home.adapter;

import android.view.View;

import app.profile.model.Action;

import checks.RuntimeSupport;

import kotlin.jvm.functions.Function3;

public final class LongPressListener implements View.OnLongClickListener {
    public final int variant;
    public final Function3 callback;
    public final View itemView;
    public final Action item;
    public final int position;

    public LongPressListener(Function3 function3, View view, Action action, int i, int i2) {
        this.variant = i2;
        this.callback = function3;
        this.itemView = view;
        this.item = action;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                RuntimeSupport.checkNotNullParameter(this.callback, "$longPressCallback");
                RuntimeSupport.checkNotNullParameter(this.itemView, "$itemView");
                RuntimeSupport.checkNotNullParameter(this.item, "$item");
                // The callback must return a Boolean: a null result fails on unboxing with
                // NullPointerException, and any other type fails the cast. The position is the one
                // captured when the listener was built, not one looked up at click time.
                return ((Boolean) this.callback.invoke(this.itemView, this.item, Integer.valueOf(this.position))).booleanValue();
            default:
                RuntimeSupport.checkNotNullParameter(this.callback, "$longPressCallback");
                RuntimeSupport.checkNotNullParameter(this.itemView, "$itemView");
                RuntimeSupport.checkNotNullParameter(this.item, "$item");
                return ((Boolean) this.callback.invoke(this.itemView, this.item, Integer.valueOf(this.position))).booleanValue();
        }
    }
}
