/*
 * Coroutine body that looks up a launcher entry by the stored packageName and logs, under the view
 * model's tag, whether it was found. If found, it sets the entry's block flag and saves it back to
 * the repository. create copies the arguments into a fresh instance bound to the given
 * continuation, and invoke runs that instance's body at once and returns Unit.
 */
package app.desktop.task;

import android.content.Context;

import app.callback.DebugLog;
import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnableAppTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String packageName;
    public final AppViewModel viewModel;

    public EnableAppTask(String packageName, AppViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.packageName = packageName;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableAppTask(packageName, viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        EnableAppTask task = (EnableAppTask) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any lookup.
        ResultKt.throwOnFailure(obj);
        Context appContext = AppContactRepository.appContext;
        AppLauncher app = AppContactRepository.findAppByTitle(packageName);
        DebugLog.logResult("enableApp -> ", app != null, viewModel.tag);
        // A missing entry is only logged and nothing is saved.
        if (app != null) {
            app.setBlock(true);
            AppContactRepository.saveAppLauncher(app);
        }
        return Unit.INSTANCE;
    }
}
