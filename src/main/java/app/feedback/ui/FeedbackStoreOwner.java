package app.feedback.ui;

import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

/** Creates the FeedbackViewModel of a feedback dialog (the initializer of its lazy viewModel). */
public final class FeedbackStoreOwner implements Function0<FeedbackViewModel> {

    public static final FeedbackStoreOwner INSTANCE = new FeedbackStoreOwner();

    private FeedbackStoreOwner() {
    }

    @Override
    public FeedbackViewModel invoke() {
        return new FeedbackViewModel();
    }
}
