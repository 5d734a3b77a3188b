/*
 * Builds the shortcut sheet's binding by inflating its layout from the given context and finding
 * the one required RecyclerView. Invoke runs when the dialog's lazy binding is first read.
 */
package com.ant.helper.launcher.module.ability;

import app.account.binding.RecyclerHolderBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

public final class ShortcutDialogBindingFactory extends Lambda<ViewBinding> implements Function0<ViewBinding> {
    final Context context;

    public ShortcutDialogBindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewBinding invoke() {
        // A null parent with attachToRoot false returns the root detached, so setContentView can
        // install it.
        View inflate = LayoutInflater.from(context).inflate(2131493008, (ViewGroup) null, false);
        int i = 2131297180;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131297180, inflate);
        if (recyclerView != null) {
            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new RecyclerHolderBinding((RelativeLayout) inflate, recyclerView);
        }
        // Reached only when the RecyclerView lookup returned null. The message carries that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
