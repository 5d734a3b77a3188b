/*
 * Shows a dialog with an open-app button and a close button. initViews wires both to
 * OthersAppClickListener instances built with this dialog and the tags 0 and 1, and the public
 * static onOpenAppClick and onCloseClick forward to the private handlers. Opening passes
 * IconResolver.INSTANCE and a LazyBindingFactory built from the dialog's context to f_2.i0, then
 * dismisses the dialog; closing only dismisses.
 */
package com.ant.helper.launcher.module.ability.feedback;

import feedback.OthersAppClickListener;
import feedback.OthersAppDialogProvider;

import binding.OthersAppBinding;

import app.colorpicker.LazyBindingFactory;

import L2.f_2;

import app.tts2.IconResolver;

import kotlin.Lazy;
import o7.d_2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

public final class OthersAppDialog extends BaseDialogFragment {

    public static final String TAG = "OthersAppDialog";
    public static final int $stable = 8;
    public static final OthersAppDialogProvider Companion = new OthersAppDialogProvider();

    private final Lazy bindingDelegate = f_2.N(d_2.NONE, new A0_2(this, 12));

    public static void onOpenAppClick(OthersAppDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    private final OthersAppBinding getBinding() {
        return (OthersAppBinding) this.bindingDelegate.getValue();
    }

    public static void onCloseClick(OthersAppDialog dialog, View view) {
        initViews$lambda$1(dialog, view);
    }

    @Override
    public void initViews() {
        getBinding().openAppButton.setOnClickListener(new OthersAppClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new OthersAppClickListener(this, 1));
    }

    private static final void initViews$lambda$0(OthersAppDialog othersAppDialog, View view) {
        // The context is read before dismiss; requireContext throws IllegalStateException if the
        // fragment is not attached.
        Context requireContext = othersAppDialog.requireContext();
        // The factory holds the context taken above, so it does not depend on the dialog once the
        // dialog is dismissed.
        f_2.i0(IconResolver.INSTANCE, new LazyBindingFactory(requireContext, 9));
        othersAppDialog.dismiss();
    }

    private static final void initViews$lambda$1(OthersAppDialog othersAppDialog, View view) {
        // Nothing is opened or recorded on this path.
        othersAppDialog.dismiss();
    }

    @Override
    public View initDialogView() {
        ConstraintLayout root = getBinding().rootLayout;
        return root;
    }

    /**
     * Dialog button callbacks are ignored; both buttons use the listeners set in initViews.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
