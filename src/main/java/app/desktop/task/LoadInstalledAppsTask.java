/*
 * Coroutine body that returns the repository's installed app list as an ArrayList of AppLauncher.
 * create rebuilds the task with arity 2 for each continuation, and invoke runs the body
 * immediately, so the list comes back without suspending.
 */
package app.desktop.task;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadInstalledAppsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<AppLauncher>>, Object> {
    public LoadInstalledAppsTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadInstalledAppsTask(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ArrayList<AppLauncher>> continuation) {
        return ((LoadInstalledAppsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The same method feeds FilterAppsTask, which drops the built-in apps from it.
        return AppContactRepository.getInstalledApps();
    }
}
