/*
 * Coroutine body that builds an app list from two sources: the installed apps from the repository,
 * and the merged local and built-in entries. create always passes arity 2, and invoke runs the
 * body directly and returns its list.
 */
package app.desktop.task;

import android.content.Context;

import app.data.AppContactRepository;
import app.launcher.workspace.BuiltinApps;
import app.profile.model.AppLauncher;

import androidx.recyclerview.widget.A0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FilterAppsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<AppLauncher>>, Object> {
    public FilterAppsTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterAppsTask(2, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<AppLauncher>> continuation) {
        return ((FilterAppsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList<AppLauncher> installedApps = AppContactRepository.getInstalledApps();
        ArrayList<AppLauncher> arrayList = new ArrayList<>();
        // Filtering keeps the repository's order, and drops every app the built-in check accepts
        // from the installed part of the result.
        for (AppLauncher next : installedApps) {
            if (!BuiltinApps.isBuiltin(next)) {
                arrayList.add(next);
            }
        }
        List builtins = BuiltinApps.builtinApps;
        Context appContext = AppContactRepository.appContext;
        // The list from getAll becomes the third argument to mergeBuiltinApps; the second is
        // localApps followed by builtinApps.
        ArrayList apps = A0_2.R(appContext).getAll();
        Intrinsics.checkNotNullParameter(appContext, "context");
        List builtinsForMerge = BuiltinApps.builtinApps;
        // installed apps that are not built in, followed by the merged built-in and local entries
        return CollectionsKt.plus((Collection<? extends AppLauncher>) arrayList, (Iterable<? extends AppLauncher>) BuiltinApps.mergeBuiltinApps(appContext, CollectionsKt.plus(BuiltinApps.localApps, builtinsForMerge), apps));
    }
}
