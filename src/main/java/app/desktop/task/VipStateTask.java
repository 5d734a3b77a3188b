package app.desktop.task;

import app.common.task.OneStepTask;

import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.coroutines.Continuation;

/**
 * Coroutine block that refreshes the stored VIP state of the view model from the server
 * (see vipStateTask in VipStateTask.kt).
 * The state machine is OneStepTask's.
 */
public final class VipStateTask extends OneStepTask {
    public final AppViewModel model;

    public VipStateTask(AppViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VipStateTask(model, continuation);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return VipStateTaskKt.vipStateTask(model, continuation);
    }
}
