/*
 * Coroutine body that, when run, hands the data of the captured ApiResponse to the captured
 * callback and completes with o7.o_2.a. create copies both captured values into a fresh instance
 * tied to the given continuation. invoke builds that copy and runs its invokeSuspend at once, so
 * each launch works on its own instance.
 */
package app.account.auth;

import com.ant.helper.launcher.common.http.ApiResponse;

public final class ApiDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final B7.c_2 callback;
    public final ApiResponse response;

    public ApiDataContinuation(ApiResponse apiresponse, kotlin.coroutines.Continuation continuation, B7.c_2 itemcallback) {
        super(2, continuation);
        this.callback = itemcallback;
        this.response = apiresponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApiDataContinuation(this.response, continuation, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiDataContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        u2.b_2.J(p0);
        this.callback.invoke(this.response.getData());
        return o7.o_2.a;
    }
}
