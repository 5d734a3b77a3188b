package C4;

import app.quavevia.coroutines.InsertPicPathsCoroutine;

import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import java.util.ArrayList;
import java.util.List;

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
 * PicConfigActivity's save of picked pictures: stores the picked uris not yet on the card in
 * smart_pics (InsertPicPathsCoroutine, on the IO dispatcher), then reloads the card's pictures
 * into the view model.
 */
public final class SavePicsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SmartViewModel viewModel;
    public final long cardId;
    public final List uris;
    public final ArrayList items;
    public final PicConfigActivity activity;
    private int label;

    public SavePicsTask(SmartViewModel viewModel, long cardId, List uris, ArrayList items, PicConfigActivity activity, Continuation<? super SavePicsTask> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.cardId = cardId;
        this.uris = uris;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SavePicsTask(this.viewModel, this.cardId, this.uris, this.items, this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SavePicsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The existing rows (items) are passed so already stored paths are not added twice.
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new InsertPicPathsCoroutine(this.uris, new ArrayList(this.items), this.cardId, this.activity.getApplicationContext(), null), this);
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
        this.viewModel.load(this.cardId);
        return Unit.INSTANCE;
    }
}
