package C4;

import app.common.task.OneStepTask;
import app.quavevia.coroutines.InsertPicPathsCoroutine;

import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * PicConfigActivity's save of picked pictures: stores the picked uris not yet on the card in
 * smart_pics (InsertPicPathsCoroutine, on the IO dispatcher), then reloads the card's pictures
 * into the view model. The state machine is OneStepTask's.
 */
public final class SavePicsTask extends OneStepTask {
    public final SmartViewModel viewModel;
    public final long cardId;
    public final List uris;
    public final ArrayList items;
    public final PicConfigActivity activity;

    public SavePicsTask(SmartViewModel viewModel, long cardId, List uris, ArrayList items, PicConfigActivity activity, Continuation<? super SavePicsTask> completion) {
        super(completion);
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
    protected Object step(Continuation<Object> continuation) {
        // The existing rows (items) are passed so already stored paths are not added twice.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new InsertPicPathsCoroutine(this.uris, new ArrayList(this.items), this.cardId, this.activity.getApplicationContext(), null), continuation);
    }

    @Override
    protected void finish(Object result) {
        this.viewModel.load(this.cardId);
    }
}
