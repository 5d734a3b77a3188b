/*
 * Coroutine body that shows the view model's current error message as a short toast and then
 * clears it. invoke creates a new instance bound to the given continuation and calls invokeSuspend
 * directly, and the body finishes without suspending.
 */
package app.customization;

import android.content.Context;
import android.widget.Toast;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import util.Checks;

public final class ShowErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DesktopCustomizationViewModel viewModel;
    public final Context context;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorToastCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorToastCoroutine showErrorToastCoroutine = (ShowErrorToastCoroutine) create((CoroutineScope) obj, (Continuation<? super Unit>) (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed result before the error state is read.
        Checks.throwOnFailure(obj);
        DesktopCustomizationViewModel desktopCustomizationViewModel = this.viewModel;
        // A null value means no error is pending, so nothing is shown and the state is left as it
        // is.
        String str = (String) desktopCustomizationViewModel.error.getValue();
        // Shows a pending error once, then clears it
        if (str != null) {
            // Uses the context captured at construction to show the message.
            Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
            desktopCustomizationViewModel.setError(null);
        }
        return Unit.INSTANCE;
    }

    public ShowErrorToastCoroutine(DesktopCustomizationViewModel desktopCustomizationViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = desktopCustomizationViewModel;
        this.context = context;
    }
}
