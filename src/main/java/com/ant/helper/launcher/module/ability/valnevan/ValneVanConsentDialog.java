/*
 * Shows a confirmation dialog with a message, a cancel button and a confirm button, and runs the
 * onConfirmed callback at most once when the user confirms. The constructor sets the base dialog
 * options, and initViews fills in the message and wires both buttons through
 * ConsentDialogClickListener into the private handlers. onStart resizes the window so the measured
 * content fits within 85% of the visible height. The confirmed flag is the only state shared
 * between clicks, and cancelling just dismisses without ever running the callback.
 */
package com.ant.helper.launcher.module.ability.valnevan;

import kotlin.jvm.functions.Function0;

import app.common.lazy.AppUtils;

import app.valnevan.ui.ConsentCompanion;
import app.valnevan.ui.ConsentDialogClickListener;
import app.valnevan.ui.PendingCallbackRemover;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.account.binding.ValneVanConsentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ValneVanConsentDialog extends BaseDialogFragment {

    public static final String TAG = "ValneVanConsentDialog";
    public static final ConsentCompanion Companion = new ConsentCompanion();
    /**
     * Lazily created without synchronization (LazyThreadSafetyMode.NONE), so it must only be read
     * on the UI thread.
     */
    private final Lazy binding$delegate;
    /**
     * Set by the first confirm click and never cleared, so every later confirm click on the same
     * instance returns immediately.
     */
    private boolean confirmed;
    public static final int $stable = 8;

    /**
     * Callers assign their action here before the user can confirm. The default,
     * PendingCallbackRemover.CANCEL_FIRST, is what runs if nothing is assigned.
     */
    public Function0 onConfirmed = PendingCallbackRemover.CANCEL_FIRST;

    public ValneVanConsentDialog() {
        Function0 binding$delegate = new A0_2(this, 15);
        this.binding$delegate = AppUtils.createLazy(LazyThreadSafetyMode.NONE, (Function0) binding$delegate);
        // These options are set in the constructor so they are already in place before any
        // lifecycle method of BaseDialogFragment runs.
        setUseWrapContent(true, true);
        setMargin(24);
        setDialogTransparent(true);
        setOutCancel(true);
    }

    private final ValneVanConsentBinding getBinding() {
        return (ValneVanConsentBinding) this.binding$delegate.getValue();
    }

    @Override
    public void initViews() {
        getBinding().messageText.setText(2131952102);
        getBinding().cancelButton.setOnClickListener(new ConsentDialogClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new ConsentDialogClickListener(this, 1));
    }

    @Override
    public View initDialogView() {
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onStart() {
        // Sizing happens after super.onStart(). Both the dialog and its window are null-checked,
        // so nothing is resized if either is missing.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Get actual visible window height (excludes keyboard, navigation bar)
                Rect visibleFrame = new Rect();
                Activity hostActivity = requireActivity();
                Window activityWindow = hostActivity.getWindow();
                View rootView = activityWindow.getDecorView();
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int rawHeight = visibleFrame.height();
                // If the visible frame reports no height, the full display height is used instead.
                int windowHeight = rawHeight > 0 ? rawHeight : getResources().getDisplayMetrics().heightPixels;
                // The dialog may take at most 85% of that height; for example, a 2000 px visible
                // area gives a cap of 1700 px.
                int maxDialogHeight = (int) ((float) windowHeight * 0.85f);

                // Check if a specific width was already set; respect it
                int existingWidth = window.getAttributes().width;
                Number widthOverride;
                if (existingWidth > 0) {
                    widthOverride = existingWidth;
                } else {
                    widthOverride = null;
                }
                int targetWidth;
                if (widthOverride != null) {
                    targetWidth = widthOverride.intValue();
                } else {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    int horizontalMargin = BaseDialogFragment.Companion.dp2px(getContext(), 48.0f);
                    // For example, a 1080 px screen where dp2px returns 144 gives a width of 936
                    // px.
                    targetWidth = screenWidth - horizontalMargin;
                }

                // Content is measured at exactly the target width and at most the height cap, so
                // text wraps at the real dialog width and the measured height reflects that
                // wrapping.
                getBinding().getRoot().measure(
                        View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(maxDialogHeight, View.MeasureSpec.AT_MOST)
                );

                int desiredHeight = getBinding().getRoot().getMeasuredHeight();
                // The explicit clamp keeps the window within the cap even if a view reports more
                // than AT_MOST allowed; for example, 1900 px measured against a 1700 px cap gives
                // 1700.
                int finalHeight = desiredHeight <= maxDialogHeight ? desiredHeight : maxDialogHeight;

                window.setLayout(targetWidth, finalHeight);
            }
        }
    }

    /**
     * Cancel only dismisses: confirmed stays false and onConfirmed is not called.
     */
    private static final void handleCancelClick(ValneVanConsentDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * The flag is set before dismiss() and before the callback. Repeated taps that arrive before
     * the dialog is gone therefore return at the guard, and onConfirmed runs only once per
     * instance.
     */
    private static final void handleConfirmClick(ValneVanConsentDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.confirmed) {
            return;
        }
        this$0.confirmed = true;
        this$0.dismiss();
        this$0.onConfirmed.invoke();
    }

    // Entry points used by the click listener class
    public static void invokeCancelClick(ValneVanConsentDialog dialog, View view) {
        handleCancelClick(dialog, view);
    }

    public static void invokeConfirmClick(ValneVanConsentDialog dialog, View view) {
        handleConfirmClick(dialog, view);
    }
}
