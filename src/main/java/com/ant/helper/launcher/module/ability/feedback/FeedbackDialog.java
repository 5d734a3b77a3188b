/*
 * Lets the user type feedback and an optional contact, then submits both, together with the device
 * id, through FeedbackViewModel. initViews wires the submit button to a DispatchClickListener
 * built with this dialog, and the public static onSubmitClick forwards to the private handler.
 * Empty text closes the dialog without a request; otherwise the feedback is passed to the view
 * model, the dialog is dismissed and a confirmation toast is shown.
 */
package com.ant.helper.launcher.module.ability.feedback;

import app.account.ContactCache;

import binding.FeedbackBinding;

import app.common.dialogs.SystemUtils;

import L2.f_2;

import app.listeners.DispatchClickListener;

import app.tts2.BlockedPackages;

import feedback.DefaultLambda;
import feedback.FeedbackDialogProvider;

import kotlin.Lazy;
import o7.d_2;
import o7.j_2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.home.model.Feedback;

import java.util.HashSet;

public final class FeedbackDialog extends BaseDialogFragment {

    public static final String TAG = "FeedbackDialog";
    public static final int $stable = 8;
    public static final FeedbackDialogProvider Companion = new FeedbackDialogProvider();

    private final Lazy bindingDelegate = f_2.N(d_2.NONE, new A0_2(this, 11));
    private final Lazy viewModelDelegate;

    public FeedbackDialog() {
        DefaultLambda factory = DefaultLambda.dialogViewModelFactory;
        // The view model comes from the dialog-specific factory and is read only when a submit
        // actually happens.
        this.viewModelDelegate = new j_2(factory);
    }

    public static void onSubmitClick(FeedbackDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    private final FeedbackBinding getBinding() {
        return (FeedbackBinding) this.bindingDelegate.getValue();
    }

    @Override
    public View initDialogView() {
        NestedScrollView root = getBinding().rootLayout;
        return root;
    }

    private final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void initViews() {
        getBinding().submitButton.setOnClickListener(new DispatchClickListener(9, this));
    }

    private static final void initViews$lambda$0(FeedbackDialog feedbackDialog, View view) {
        // TextUtils.isEmpty is true only for null or zero-length text, so an entry of three spaces
        // counts as content and is submitted.
        if (TextUtils.isEmpty(feedbackDialog.getBinding().feedbackEditText.getText())) {
            feedbackDialog.dismiss();
            return;
        }
        FeedbackViewModel viewModel = feedbackDialog.getViewModel();
        String content = feedbackDialog.getBinding().feedbackEditText.getText().toString();
        HashSet blockedPackages = BlockedPackages.packages;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the dialog is still shown.
        Context requireContext = feedbackDialog.requireContext();
        // The contact field is sent as typed and may be an empty string; only the feedback text is
        // checked.
        viewModel.submitFeedback(new Feedback(content, ContactCache.getDeviceId(requireContext), feedbackDialog.getBinding().contactEditText.getText().toString()));
        feedbackDialog.dismiss();
        // The toast does not wait for any outcome, since submitFeedback returns nothing; it
        // confirms only that submitFeedback was called.
        SystemUtils.showFragmentToastResource(feedbackDialog, R.string.feedback_submitted);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
