package app.account.auth;

import com.ant.helper.launcher.common.http.ApiResponse;

// DeliverResponse: Calls callback with response data
public final class DeliverResponse extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements B7.e_2<Object, Object, Object> {
    public final B7.c_2 completeCallback;
    public final ApiResponse response;

    public DeliverResponse(ApiResponse response, kotlin.coroutines.Continuation completion, B7.c_2 callback) {
        super(2, completion);
        this.completeCallback = callback;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object val, kotlin.coroutines.Continuation completion) {
        // val is ignored; each start gets a new instance holding the same response and callback.
        return new DeliverResponse(response, completion, completeCallback);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeliverResponse) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                o7.o_2.a
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        // The data is passed on uncast, null included. The callback runs once each time this
        // executes.
        Object data = response.getData();
        completeCallback.invoke(data);
        return o7.o_2.a;
    }
}
