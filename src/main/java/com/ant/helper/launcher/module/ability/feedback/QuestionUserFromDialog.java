/*
 * Asks the user where they heard of the app, showing a list of nine sources in a recycler view
 * next to a free-text field. It uploads the answer as a Feedback whose contact field is the fixed
 * marker auto_source. Each uploadSource call also sets the user-from-feedback flag in settings,
 * shows a toast and runs completeCallback, which starts as DefaultLambda.emptyCallback and can be
 * replaced through setCompleteCallback. The submit button goes through a DispatchClickListener to
 * onSubmitClick, which forwards to the private handler.
 */
package com.ant.helper.launcher.module.ability.feedback;

import B7.a_2;

import adapter.AppAdapter;

import feedback.DefaultLambda;
import feedback.QuestionDialogProvider;

import K7.k_2;

import L2.f_2;

import app.account.ContactCache;

import app.account.binding.SearchListBinding;

import app.common.dialogs.SystemUtils;

import app.data.AppContactRepository;

import app.dispatch2.TaskDispatcher;

import app.listeners.DispatchClickListener;

import app.tts2.BlockedPackages;

import o7.d_2;
import o7.j_2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.home.model.Feedback;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class QuestionUserFromDialog extends BaseDialogFragment {

    public static final String TAG = "QuestionUserFromDialog";
    public static final int $stable = 8;
    public static final QuestionDialogProvider Companion = new QuestionDialogProvider();

    private final kotlin.Lazy bindingDelegate = f_2.N(d_2.NONE, new A0_2(this, 13));
    private final kotlin.Lazy viewModelDelegate;
    private final kotlin.Lazy adapterDelegate;
    /**
     * Starts as emptyCallback, so invoke in uploadSource has a target even when no caller set one.
     */
    private a_2 completeCallback;

    /**
     * Nine source labels in display order, held as a public mutable ArrayList on each dialog
     * instance.
     */
    public final ArrayList<String> fromSource = c_2.i(new String[]{"酷安", "小红书", "抖音", "BiliBili", "快手", "应用市场", "搜索引擎", "朋友推荐", "其他"});

    public QuestionUserFromDialog() {
        DefaultLambda viewModelFactory = DefaultLambda.userFromViewModelFactory;
        this.viewModelDelegate = new j_2(viewModelFactory);
        // The adapter factory receives this dialog, so the adapter is created with access to it.
        TaskDispatcher adapterFactory = new TaskDispatcher(15, this);
        this.adapterDelegate = new j_2(adapterFactory);
        this.completeCallback = DefaultLambda.emptyCallback;
    }

    public static void onSubmitClick(QuestionUserFromDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    public final a_2 getCompleteCallback() {
        return this.completeCallback;
    }

    /**
     * A replacement must be set before the user submits, because uploadSource invokes whatever
     * callback is stored at that moment.
     */
    public final void setCompleteCallback(a_2 completeCallback) {
        this.completeCallback = completeCallback;
    }

    public final SearchListBinding getBinding() {
        return (SearchListBinding) this.bindingDelegate.getValue();
    }

    @Override
    public View initDialogView() {
        ConstraintLayout root = getBinding().rootLayout;
        return root;
    }

    private final FeedbackViewModel getViewModel() {
        return (FeedbackViewModel) this.viewModelDelegate.getValue();
    }

    private final AppAdapter getAdapter() {
        return (AppAdapter) this.adapterDelegate.getValue();
    }

    @Override
    public void initViews() {
        getBinding().button.setOnClickListener(new DispatchClickListener(10, this));
        // Reading the adapter here creates it when the views are set up.
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    private static final void initViews$lambda$0(QuestionUserFromDialog questionUserFromDialog, View view) {
        // When k_2.F0 returns true for the typed text, nothing is uploaded, the settings flag
        // stays unset and the callback does not run.
        if (!k_2.F0(questionUserFromDialog.getBinding().editText.getText().toString())) {
            questionUserFromDialog.uploadSource(questionUserFromDialog.getBinding().editText.getText().toString());
        }
        // Reached on both paths; after an upload, uploadSource has already called dismiss once.
        questionUserFromDialog.dismiss();
    }

    /**
     * Public, so a source label can be uploaded from any caller, not only from the typed text.
     */
    public final void uploadSource(String str) {
        FeedbackViewModel viewModel = getViewModel();
        HashSet blockedPackages = BlockedPackages.packages;
        Context requireContext = requireContext();
        // The contact field carries the marker auto_source instead of user contact details,
        // together with the device id from ContactCache.
        viewModel.submitFeedback(new Feedback(str, ContactCache.getDeviceId(requireContext), "auto_source"));
        // The flag is set right after the request is handed to the view model, without waiting for
        // any outcome.
        AppContactRepository.getSettings().setUserFromFeedBack(true);
        SystemUtils.showFragmentToastResource(this, R.string.feedback_submitted);
        // The callback runs before this dialog dismisses itself, while the fragment is still
        // attached.
        this.completeCallback.invoke();
        dismiss();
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
