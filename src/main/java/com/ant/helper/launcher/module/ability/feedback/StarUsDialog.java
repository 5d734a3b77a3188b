/*
 * Shows a five-level rating dialog and turns the chosen rating into a feedback submission.
 * initViews attaches a StarUsClickListener to the dismiss button and to each rank button, and the
 * private handlers send ranks 1 to 3 to onLowRank and ranks 4 and 5 to onHighRank. Both paths
 * submit the same kind of Feedback record through the lazily resolved view model and then dismiss
 * the dialog. They differ only in what runs between the submission and the dismissal.
 */
package com.ant.helper.launcher.module.ability.feedback;

import app.common.dialogs.SystemUtils;

import app.feedback.ui.FeedbackStoreOwner;
import app.feedback.ui.StarUsClickListener;
import app.feedback.ui.StarUsCompanion;

import app.common.lazy.AppUtils;

import app.tts2.IconResolver;
import app.tts2.BlockedPackages;

import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.home.model.Feedback;

import java.util.HashSet;

import app.colorpicker.LazyBindingFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import o7.j_2;

import kotlin.jvm.internal.Intrinsics;

import app.account.binding.StarUsBinding;

import app.account.ContactCache;

public final class StarUsDialog extends BaseDialogFragment {

    public static final String TAG = "FeedbackDialog";
    public static final StarUsCompanion Companion = new StarUsCompanion();
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so the initializer is not
     * synchronized and the binding must only be read from one thread, the UI thread that runs the
     * lifecycle callbacks.
     */
    private final Lazy binding$delegate;
    /**
     * The lazy wraps FeedbackStoreOwner.INSTANCE. The view model is first resolved in onLowRank or
     * onHighRank, which are the only callers of getViewModel, so a dialog closed without rating
     * never resolves it.
     */
    private final Lazy viewModel$delegate;
    public static final int $stable = 8;

    public StarUsDialog() {
        Function0 binding$delegate = new A0_2(this, 14);
        this.binding$delegate = AppUtils.createLazy(LazyThreadSafetyMode.NONE, (Function0) binding$delegate);
        Lazy viewModelLazy = new j_2(FeedbackStoreOwner.INSTANCE);
        this.viewModel$delegate = viewModelLazy;
    }

    private final StarUsBinding getBinding() {
        return (StarUsBinding) this.binding$delegate.getValue();
    }

    private final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initViews() {
        getBinding().dismissButton.setOnClickListener(new StarUsClickListener(this, 0));
        getBinding().rank1Button.setOnClickListener(new StarUsClickListener(this, 1));
        getBinding().rank2Button.setOnClickListener(new StarUsClickListener(this, 2));
        getBinding().rank3Button.setOnClickListener(new StarUsClickListener(this, 3));
        getBinding().rank4Button.setOnClickListener(new StarUsClickListener(this, 4));
        getBinding().rank5Button.setOnClickListener(new StarUsClickListener(this, 5));
    }

    @Override
    public View initDialogView() {
        // getRoot() reads binding$delegate, so the binding is created here if nothing has touched
        // it yet. The null check fails fast if the binding returns no root.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Closing this way submits nothing, so a dismissed dialog leaves no feedback record.
     */
    private static final void handleDismissClick(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Ranks 1 to 3 all take the low path, and only the number recorded in the feedback text
     * differs between them.
     */
    private static final void handleLowRank1Click(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onLowRank(1);
    }

    private static final void handleLowRank2Click(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onLowRank(2);
    }

    private static final void handleLowRank3Click(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onLowRank(3);
    }

    /**
     * Ranks 4 and 5 take the high path, which submits the same kind of record as the low path but
     * runs an extra step instead of a toast.
     */
    private static final void handleHighRank4Click(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onHighRank(4);
    }

    private static final void handleHighRank5Click(StarUsDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onHighRank(5);
    }

    // Entry points used by the click listener class
    public static void invokeDismissClick(StarUsDialog dialog, View view) {
        handleDismissClick(dialog, view);
    }

    public static void invokeHighRank4Click(StarUsDialog dialog, View view) {
        handleHighRank4Click(dialog, view);
    }

    public static void invokeHighRank5Click(StarUsDialog dialog, View view) {
        handleHighRank5Click(dialog, view);
    }

    public static void invokeLowRank2Click(StarUsDialog dialog, View view) {
        handleLowRank2Click(dialog, view);
    }

    public static void invokeLowRank1Click(StarUsDialog dialog, View view) {
        handleLowRank1Click(dialog, view);
    }

    public static void invokeLowRank3Click(StarUsDialog dialog, View view) {
        handleLowRank3Click(dialog, view);
    }

    /**
     * Builds the feedback text as "rank_" plus the rank, so rank 2 becomes "rank_2". It submits
     * that text together with the device id from ContactCache and the fixed value "auto", shows a
     * toast from a string resource, and then dismisses.
     */
    private final void onLowRank(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("rank_");
        sb.append(i);
        HashSet blockedPackages = BlockedPackages.packages;
        // requireContext throws if the fragment is no longer attached, so this only works while
        // the dialog is still showing.
        getViewModel().submitFeedback(new Feedback(sb.toString(), ContactCache.getDeviceId(requireContext()), "auto"));
        SystemUtils.showFragmentToastResource(this, 2131952679);
        dismiss();
    }

    /**
     * Submits the same "rank_N" record as onLowRank, so rank 5 gives "rank_5". It then passes
     * IconResolver.INSTANCE and a LazyBindingFactory built from the context to AppUtils.runSafely
     * before dismissing, and unlike the low path it shows no toast.
     */
    private final void onHighRank(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("rank_");
        sb.append(i);
        HashSet blockedPackages = BlockedPackages.packages;
        getViewModel().submitFeedback(new Feedback(sb.toString(), ContactCache.getDeviceId(requireContext()), "auto"));
        IconResolver iconResolver = IconResolver.INSTANCE;
        AppUtils.runSafely(iconResolver, new LazyBindingFactory(requireContext(), 8));
        dismiss();
    }
}
