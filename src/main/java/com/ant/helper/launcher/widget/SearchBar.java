/*
 * Inflates a layout holding a text field, wraps it in AppPageBinding and attaches a
 * SearchTextWatcher built around this bar. filterCallback starts as a no-op, and setFilterText
 * replaces it; getSearchText and setHint read and change the field through binding.child.
 */
package com.ant.helper.launcher.widget;

import kotlin.jvm.functions.Function1;

import searchdefaults.DefaultItemCallbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import watchers.SearchTextWatcher;

import app.account.binding.AppPageBinding;

import views.ViewFinder;

public final class SearchBar extends LinearLayout {
    public final AppPageBinding binding;

    public final Context context;


    /**
     * Starts as DefaultItemCallbacks.NO_OP, so it is non-null before setFilterText is ever called.
     */
    public Function1 filterCallback;

    public SearchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        View viewInflate = LayoutInflater.from(getContext()).inflate(2131493224, this, false);
        addView(viewInflate);
        int id = 2131296665;
        EditText editText = (EditText) ViewFinder.findChildViewById(2131296665, viewInflate);
        // If the field is absent, the constructor throws NullPointerException naming the resource,
        // so no half-built bar is returned.
        if (editText != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            this.binding = new AppPageBinding(8, editText, linearLayout);
            this.filterCallback = DefaultItemCallbacks.NO_OP;
            editText.addTextChangedListener(new SearchTextWatcher(this, 1));
            return;
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setFilterText(Function1 callback) {
        this.filterCallback = callback;
    }

    public final String getSearchText() {
        // binding.child is the EditText handed to the binding in the constructor.
        return ((EditText) this.binding.child).getText().toString();
    }

    public final void setHint(String hint) {
        ((EditText) this.binding.child).setHint(hint);
    }
}
