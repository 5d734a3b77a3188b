package app.account.auth;

import app.data.AppContactRepository;
import app.data.AppSettings;
import com.ant.helper.launcher.common.http.ApiResponse;

// SaveMiniAppCode: Saves mini program code to settings and invokes callback
public final class SaveMiniAppCode extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements B7.e_2<Object, Object, Object> {
    public final ApiResponse response;
    public final B7.c_2 completeCallback;

    public SaveMiniAppCode(ApiResponse response, kotlin.coroutines.Continuation completion, B7.c_2 callback) {
        super(2, completion);
        this.response = response;
        this.completeCallback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object val, kotlin.coroutines.Continuation completion) {
        // A fresh instance is built for each start. val is ignored, and the response and callback
        // are carried over.
        SaveMiniAppCode saveMiniAppCode = new SaveMiniAppCode(response, completion, completeCallback);
        return saveMiniAppCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveMiniAppCode) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                o7.o_2.a
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        AppSettings settings = AppContactRepository.getSettings();
        // The code is stored in settings before the callback runs, so it is already saved when the
        // callback fires. The data must be a String or null, or the cast throws.
        settings.setMiniAppCode((String) response.getData());
        completeCallback.invoke(response.getData());
        return o7.o_2.a;
    }
}
