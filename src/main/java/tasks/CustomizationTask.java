package tasks;

import android.app.Application;
import android.net.Uri;

import app.common.dialogs.SystemUtils;
import app.data.AppContactRepository;
import app.data.AppSettings;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The time card photo task run by DesktopCustomizationViewModel (a Kotlin `suspend () -> String?`):
 * with a photo Uri it stores the photo as the time card background, without one it removes the
 * background. The old photo file is deleted once the new path is stored. Returns null on success,
 * or the error message to show.
 */
public final class CustomizationTask extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
    private final DesktopCustomizationViewModel viewModel;
    private final Uri imageUri;

    @SuppressWarnings("unchecked")
    public CustomizationTask(DesktopCustomizationViewModel viewModel, Uri imageUri, Continuation<? super CustomizationTask> completion) {
        super(1, (Continuation<Object>) (Continuation<?>) completion);
        this.viewModel = viewModel;
        this.imageUri = imageUri;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new CustomizationTask(viewModel, imageUri, (Continuation) completion);
    }

    @Override
    public Object invoke(Continuation<? super String> completion) {
        return ((CustomizationTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Application application = DesktopCustomizationViewModel.requireApplication(viewModel);
        String path = "";
        if (imageUri != null) {
            path = SystemUtils.saveUriAsJpeg(application, imageUri);
            if (path == null) {
                return "照片加载失败，请重新选择";
            }
        }
        // The old path is read before it is overwritten, so its file is deleted only after the
        // new value is stored.
        AppSettings settings = AppContactRepository.getSettings();
        String old = settings.getTimeWidgetBackgroundPhoto();
        settings.setTimeWidgetBackgroundPhoto(path);
        SystemUtils.deleteTimeCardPhoto(application, old);
        return null;
    }
}
