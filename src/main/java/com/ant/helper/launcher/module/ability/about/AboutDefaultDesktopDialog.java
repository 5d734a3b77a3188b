/*
 * Shows a dialog whose view is the root of a TextRowBinding held in a kotlin.Lazy. The
 * BaseDialogFragment hooks initDialogView and initViews both read that same binding, and initViews
 * attaches a click listener to its text view.
 */
package com.ant.helper.launcher.module.ability.about;

import about.AboutCompanion;

import app.common.lazy.AppUtils;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import app.listeners.DispatchClickListener;

import kotlin.Lazy;
import o7.d_2;

import u2.b_2;

import app.account.binding.TextRowBinding;

public final class AboutDefaultDesktopDialog extends BaseDialogFragment {
    public static final AboutCompanion Companion = new AboutCompanion();
    public static final int $stable = 8;
    /**
     * With kotlin.Lazy, the binding is built on the first getValue call and the same instance
     * comes back afterwards, so both hooks work on one view tree.
     */
    private final Lazy binding = AppUtils.createLazy(d_2.NONE, new A0_2(this, 1));

    /**
     * Static form that takes the dialog as its first argument. It dismisses that dialog, and the
     * clicked view is not used.
     */
    public static void dismissOnClick(AboutDefaultDesktopDialog aboutDefaultDesktopDialog, View view) {
        b_2.j(aboutDefaultDesktopDialog, "this$0");
        aboutDefaultDesktopDialog.dismiss();
    }

    private final TextRowBinding getBinding() {
        return (TextRowBinding) binding.getValue();
    }

    @Override
    public View initDialogView() {
        LinearLayout linearLayout = getBinding().rootLayout;
        b_2.i(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public void initViews() {
        getBinding().textView.setOnClickListener(new DispatchClickListener(2, this));
    }

    /**
     * Left empty, so dialog button callbacks that reach this fragment have no effect.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i4) {
    }
}
