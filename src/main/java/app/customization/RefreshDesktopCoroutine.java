/*
 * Coroutine body that asks the desktop customization view model to restart its job. invoke builds
 * a fresh instance through create and calls invokeSuspend on it directly, and the body returns
 * without suspending.
 */
package app.customization;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import util.Checks;

public final class RefreshDesktopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DesktopCustomizationViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDesktopCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; each invoke gets its own instance bound to the
        // given continuation.
        RefreshDesktopCoroutine coroutine = (RefreshDesktopCoroutine) create((CoroutineScope) obj, (Continuation<? super Unit>) (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so restartJob is skipped after an
        // error.
        Checks.throwOnFailure(obj);
        this.viewModel.restartJob();
        return Unit.INSTANCE;
    }

    public RefreshDesktopCoroutine(DesktopCustomizationViewModel desktopCustomizationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = desktopCustomizationViewModel;
    }
}
