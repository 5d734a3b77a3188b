package app.desktop.task;

import app.common.task.OneStepTask;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body, launched by the launcher after a failed call, that reports the failure to the
 * server for the given contact (sosReportTask in SosReportTask.kt). The state machine is OneStepTask's.
 */
public final class SosReportTask extends OneStepTask {
    public final AppViewModel viewModel;
    public final UserProfile profile;

    public SosReportTask(AppViewModel viewModel, UserProfile profile, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SosReportTask(viewModel, profile, continuation);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        // The request runs on the IO dispatcher, so this usually suspends once.
        return SosReportTaskKt.sosReportTask(viewModel, profile, continuation);
    }
}
