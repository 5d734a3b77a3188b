package app.account.auth;

import app.data.AppContactRepository;
import app.data.AppSettings;
import com.ant.helper.launcher.common.http.ApiResponse;

// SaveMiniAppCode: Saves mini program code to settings and invokes callback
public final class SaveMiniAppCode extends u7.i_2
        implements B7.e_2 {
    public final ApiResponse response;
    public final B7.c_2 completeCallback;

    public SaveMiniAppCode(ApiResponse response, s7.e_2 completion, B7.c_2 callback) {
        super(2, completion);
        this.response = response;
        this.completeCallback = callback;
    }

    @Override
    public final s7.e_2 create(Object val, s7.e_2 completion) {
        // A fresh instance is built for each start. val is ignored, and the response and callback
        // are carried over.
        SaveMiniAppCode saveMiniAppCode = new SaveMiniAppCode(response, completion, completeCallback);
        return saveMiniAppCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveMiniAppCode) create((L7.y_2) p1, (s7.e_2) p2)).invokeSuspend(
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
