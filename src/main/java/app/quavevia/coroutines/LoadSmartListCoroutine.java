package app.quavevia.coroutines;

import app.common.task.OneStepTask;

import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * SmartViewModel.load's coroutine: reads the card's pictures (CardPicsQuery) on the IO dispatcher,
 * then sets them as the view model's state on the caller's (main) dispatcher. The state machine
 * is OneStepTask's.
 */
public final class LoadSmartListCoroutine extends OneStepTask {
    public final SmartViewModel viewModel;
    public final long cardId;

    public LoadSmartListCoroutine(SmartViewModel viewModel, long cardId, Continuation<? super LoadSmartListCoroutine> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.cardId = cardId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadSmartListCoroutine(this.viewModel, this.cardId, (Continuation) completion);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CardPicsQuery(this.cardId, null), continuation);
    }

    @Override
    protected void finish(Object result) {
        this.viewModel.state.setValue(result);
    }
}
