/*
 * Confirmation dialog that shows a message with cancel and confirm buttons. Companion.newInstance
 * creates it, stores the message and callback, and marks the dialog transparent, cancelable by an
 * outside touch and full screen. initDialogView returns the bound root view, and initViews puts
 * the message into the tip text and attaches the click listeners. Cancel only dismisses; confirm
 * runs the callback and then dismisses. The view binding is created lazily on the first getBinding
 * call.
 */
package com.ant.helper.launcher.module.ability;

import app.common.lazy.AppUtils;

import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import databinding.DialogNormalBinding;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseDialogFragment {


    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so getBinding must only be called from a single
     * thread.
     */
    private final kotlin.Lazy binding$delegate = AppUtils.createLazy(kotlin.LazyThreadSafetyMode.NONE, new ConfirmDialog$special$$inlined$viewBinding$1(this));

    /**
     * A no-op until newInstance replaces it, so a dialog built with the plain constructor confirms
     * with no side effect.
     */
    private Function0 callback = ConfirmDialog$callback$1.INSTANCE;

    /**
     * Stays empty unless newInstance sets it, which leaves the tip text blank.
     */
    private String content = "";


    /**
     * Public static entry points that forward to the private click handlers.
     */
    public static void cancelClicked(ConfirmDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    private final DialogNormalBinding getBinding() {
        return (DialogNormalBinding) binding$delegate.getValue();
    }

    public static void confirmClicked(ConfirmDialog dialog, View view) {
        initViews$lambda$1(dialog, view);
    }


  public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
          this();
      }

      public final ConfirmDialog newInstance(String content, Function0 callback) {
          // Rejects a null content or callback before any dialog is created.
          intrinsics.Intrinsics.checkNotNullParameter(content, "content");
          intrinsics.Intrinsics.checkNotNullParameter(callback, "callback");
          ConfirmDialog dialog = new ConfirmDialog();
          dialog.content = content;
          dialog.callback = callback;
          dialog.setDialogTransparent(true);
          dialog.setOutCancel(true);
          dialog.setFullScreen(true);
          return dialog;
      }

      private Companion() {
      }


    }

    @Override
    public View initDialogView() {
        ConstraintLayout root = getBinding().rootView;
        intrinsics.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final void initViews$lambda$0(ConfirmDialog this$0, View view) {
        intrinsics.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void initViews$lambda$1(ConfirmDialog this$0, View view) {
        intrinsics.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The callback runs before dismiss, so it executes while the dialog is still shown.
        this$0.callback.invoke();
        this$0.dismiss();
    }

    @Override
    public void initViews() {
        getBinding().modeTipTv.setText(content);
        getBinding().colorCancel.setOnClickListener(new ConfirmClickListener(this, 0));
        getBinding().colorConfirm.setOnClickListener(new ConfirmClickListener(this, 1));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
