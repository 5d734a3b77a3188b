package http;

import androidx.annotation.NonNull;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that hands the body text of a successful response to onBody, or null when the
 * request fails or the server answers with an error status. Runs on OkHttp's thread.
 */
public final class HttpCallback implements Callback {

    private final Function1<? super String, Unit> onBody;

    public HttpCallback(@NonNull Function1<? super String, Unit> onBody) {
        this.onBody = onBody;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        onBody.invoke(null);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        String text = null;
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                text = body.string();
            }
        } catch (IOException e) {
            text = null;
        }
        onBody.invoke(text);
    }
}
