/*
 * Shows a two-button consent dialog about locking the desktop, with a fixed title and message
 * taken from a lazily inflated binding. The constructor sets the dialog to wrap its content with a
 * 24 margin, a transparent background and closing on an outside touch. initViews makes cancel a
 * plain dismissal and confirm a one-shot call to onConfirmed. onConfirmed defaults to
 * ProviderLambda.noOpAction and is public, so callers can set it before showing the dialog.
 * onStart fits the window height to the content.
 */
package com.ant.helper.launcher.module.setting;

import kotlin.jvm.functions.Function0;

import L2.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import o7.Lazy;
import o7.LazyThreadSafetyMode;

import app.blur.DensityHelper;

import u2.Intrinsics;

import minimal.BindingInflater;

import databinding.AccountBinding;

import app.customization.ConsentDialogClickListener;
import app.customization.LockConsentCompanion;
import app.customization.ProviderLambda;

public final class LockDesktopConsentDialog extends BaseDialogFragment {
    public static final int $stable = 8;
    public static final LockConsentCompanion Companion = new LockConsentCompanion();
    public static final String TAG = "LockDesktopConsentDialog";
    /**
     * Built with LazyThreadSafetyMode.NONE, so the binding is inflated on the first getBinding
     * call and should only be touched on the main thread.
     */
    private final Lazy bindingLazy;
    /**
     * Set once on the first confirm and never cleared, so a double tap cannot run onConfirmed
     * twice.
     */
    private boolean confirmed;
    public Function0 onConfirmed;

    public LockDesktopConsentDialog() {
        this.bindingLazy = AppUtils.createLazy(
                LazyThreadSafetyMode.NONE, new BindingInflater(this, 3)
        );
        this.onConfirmed = ProviderLambda.noOpAction;
        this.setUseWrapContent(true, true);
        this.setMargin(24);
        this.setDialogTransparent(true);
        this.setOutCancel(true);
    }

    /**
     * Public static wrappers that give outside callers access to the private click handlers, with
     * the dialog passed in explicitly.
     */
    public static void handleConfirmClick(LockDesktopConsentDialog dialog, View view) {
        confirmClick(dialog, view);
    }

    public static void handleCancelClick(LockDesktopConsentDialog dialog, View view) {
        cancelClick(dialog, view);
    }

    private static final void cancelClick(LockDesktopConsentDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    private final AccountBinding getBinding() {
        return (AccountBinding)this.bindingLazy.getValue();
    }

    @Override
    public View initDialogView() {
        LinearLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void initViews() {
        this.getBinding().titleText.setText(2131952188);
        this.getBinding().messageText.setText(2131952187);
        // One listener class serves both buttons, with index 0 for cancel and index 1 for confirm.
        this.getBinding().cancelButton.setOnClickListener(new ConsentDialogClickListener(this, 0));
        this.getBinding().confirmButton.setOnClickListener(new ConsentDialogClickListener(this, 1));
    }

    // Runs the confirmation callback only once.
    private static final void confirmClick(LockDesktopConsentDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!dialog.confirmed) {
            dialog.confirmed = true;
            // The dialog is dismissed before onConfirmed runs, so it is already closing if the
            // callback shows more UI or throws.
            dialog.dismiss();
            dialog.onConfirmed.invoke();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    // Sizes the window to the content, capped at 85% of the visible height.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Rect rect = new Rect();
                this.requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // A non-positive visible frame height is replaced by null, which makes the cap
                // below use the full screen height.
                Integer visibleHeight = rect.height();
                if (visibleHeight <= 0) {
                    visibleHeight = null;
                }

                // The cap is 85% of the chosen height; for example, a 1600 px visible frame allows
                // at most 1360 px.
                int maxHeight = visibleHeight != null ?
                        (int)(visibleHeight.intValue() * 0.85F) : (int)((float)this.getResources()
                        .getDisplayMetrics().heightPixels * 0.85F);
                // Widths of 0 or less, such as MATCH_PARENT or WRAP_CONTENT, are not pixel values,
                // so the screen width minus 48 dp is used instead; on a 720 px screen at density 2
                // that is 624.
                Integer dimension = window.getAttributes().width;
                if (dimension <= 0) {
                    dimension = null;
                }

                int width;
                if (dimension != null) {
                    width = dimension.intValue();
                } else {
                    Context context = this.getContext();
                    width = this.getResources().getDisplayMetrics().widthPixels - DensityHelper.dpToPx(context, 48.0F);
                }

                // The width is fixed with EXACTLY (1073741824) and the height is bounded with
                // AT_MOST (Integer.MIN_VALUE), so getMeasuredHeight returns the content's natural
                // height up to the cap.
                this.getBinding().root
                        .measure(
                                View.MeasureSpec.makeMeasureSpec(width, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE)
                        );
                dimension = this.getBinding().root.getMeasuredHeight();
                // A view may still report more than an AT_MOST bound, so the height is clamped
                // again before the window is sized.
                if (dimension > maxHeight) {
                    dimension = maxHeight;
                }

                window.setLayout(width, dimension.intValue());
            }
        }
    }
}
