package app.quavevia.coroutines;

import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * SmartViewModel.load's coroutine: reads the card's pictures (CardPicsQuery) on the IO dispatcher,
 * then sets them as the view model's state on the caller's (main) dispatcher.
 */
public final class LoadSmartListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SmartViewModel viewModel;
    public final long cardId;
    private int label;

    public LoadSmartListCoroutine(SmartViewModel viewModel, long cardId, Continuation<? super LoadSmartListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.cardId = cardId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadSmartListCoroutine(this.viewModel, this.cardId, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadSmartListCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new CardPicsQuery(this.cardId, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.state.setValue(result);
        return Unit.INSTANCE;
    }
}
