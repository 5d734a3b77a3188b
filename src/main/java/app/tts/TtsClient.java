/*
 * Checks a TtsRequest against length, speed and dialect or voice rules, then posts the text,
 * dialect and speed as JSON to the synthesize endpoint and turns the reply into a TtsResult. The
 * HTTP client comes from httpClient, whose value HttpClientProvider builds. The reply is examined
 * in a fixed order: HTTP status, body text, backend code, data object, then audio string, and the
 * first step that fails decides the error code. TtsSynthesisContinuation calls validate before
 * synthesize, and synthesize does no parameter checks of its own.
 */
package app.tts;

import app.account.ContactCache;
import v3.VoiceDialectConfig;

import K7.k_2;

import L2.f_2;

import android.util.Base64;

import java.io.IOException;

import o7.j_2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TTS（方言播报）客户端。
 */
public final class TtsClient {
    public static volatile TtsClient instance;
    /**
     * synthesize reads this through getValue() and casts the result to OkHttpClient, the type that
     * HttpClientProvider.invoke returns.
     */
    public final j_2 httpClient = new j_2(HttpClientProvider.INSTANCE);
    public static final ContactCache retryPolicy = new ContactCache(10, 0);

    /**
     * 校验请求参数，合法时返回 null，否则返回错误描述。
     */
    public static String validate(TtsRequest request) {
        // Checks run in order and the first failure is returned, so text of 801 characters with
        // speed 5.0 reports only the length message.
        if (k_2.F0(request.text)) {
            return "文本内容不能为空";
        }
        // 800 characters pass and 801 fail; length() counts UTF-16 units, so a character outside
        // the Basic Multilingual Plane counts as two.
        if (request.text.length() > 800) {
            return "文本长度超过800字符限制";
        }
        // Both bounds are inclusive: 0.2 and 3.0 pass, while 3.01 fails.
        if (request.speed < 0.2f || request.speed > 3.0f) {
            return "语速超出范围(0.2-3.0)";
        }
        if (k_2.F0(request.voiceType) && k_2.F0(request.dialect)) {
            return "方言或音色不能为空";
        }
        if (!k_2.F0(request.voiceType)) {
            // A voice type is valid when it is one of the map's values, whereas a dialect below
            // must be one of its keys; when both are given, each is checked on its own and not
            // against the other.
            if (!VoiceDialectConfig.DIALECT_VOICE_MAP.containsValue(request.voiceType)) {
                return "不支持的音色类型：" + request.voiceType;
            }
        }
        if (!k_2.F0(request.dialect)) {
            if (!VoiceDialectConfig.DIALECT_VOICE_MAP.containsKey(request.dialect)) {
                return "不支持的方言：" + request.dialect;
            }
        }
        return null;
    }

    public static final TtsResult synthesize(TtsClient client, String text, String dialect, float speed)
            throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("text", text);
        body.put("dialect", dialect);
        body.put("speed", speed);
        Request request = new Request.Builder()
                // The app's server address setting (as NetworkApi's), this client's own host by default.
                .url(System.getProperty("launcher.api.baseUrl", "https://api.launcher.example/").replaceFirst("/*$", "/")
                        + "api/launcher/tts/synthesize")
                .post(RequestBody.Companion.create(body.toString(), MediaType.Companion.get("application/json")))
                .build();
        // execute() is OkHttp's synchronous call, so this blocks the calling thread until a
        // response arrives or a timeout set in HttpClientProvider fires; network failures surface
        // as IOException.
        Response response = ((OkHttpClient) client.httpClient.getValue()).newCall(request).execute();
        TtsResult ttsResult;
        try {
            ResponseBody responseBody = response.body();
            // The body is read once into a string, and a missing body becomes "", so later steps
            // never see null.
            String responseBody2 = responseBody != null ? responseBody.string() : null;
            if (responseBody2 == null) {
                responseBody2 = "";
            }
            if (!response.isSuccessful()) {
                // A non-2xx status gives a code of HTTP_ plus the status, for example HTTP_500;
                // the message is either the reason phrase or the body text, chosen by k_2.F0 on
                // the body.
                ttsResult = new TtsResult(null, false, "HTTP_" + String.valueOf(response.code()), k_2.F0(responseBody2) ? response.message() : responseBody2, null, 16);
            } else {
                if (k_2.F0(responseBody2)) {
                    ttsResult = new TtsResult(null, false, "EMPTY_RESPONSE", "后端返回空响应", null, 16);
                } else {
                    JSONObject json = new JSONObject(responseBody2);
                    // A reply without a usable code field defaults to -1 and is reported as
                    // BACKEND_ERROR_-1; only 0 continues to the data checks.
                    int optInt = json.optInt("code", -1);
                    if (optInt != 0) {
                        ttsResult = new TtsResult(null, false, "BACKEND_ERROR_" + String.valueOf(optInt), json.optString("msg", "语音合成失败"), null, 16);
                    } else {
                        JSONObject optJSONObject = json.optJSONObject("data");
                        if (optJSONObject == null) {
                            ttsResult = new TtsResult(null, false, "NO_DATA_FIELD", "后端未返回 data 字段", null, 16);
                        } else {
                            String optString = optJSONObject.optString("audioData");
                            if (k_2.F0(optString)) {
                                // Unlike the earlier failures, which pass null, this one keeps the
                                // requestId even though no audio came back.
                                ttsResult = new TtsResult(null, false, "NO_DATA_FIELD", "后端未返回音频数据", optJSONObject.optString("requestId"));
                            } else {
                                String obj = k_2.e1(optString).toString();
                                byte[] decodeBytes;
                                // 先按默认方式解码，失败时改用 NO_WRAP 方式
                                try {
                                    decodeBytes = Base64.decode(obj, 0);
                                } catch (IllegalArgumentException unused) {
                                    decodeBytes = Base64.decode(obj, 2);
                                }
                                // Success carries the decoded bytes and the requestId, with no
                                // error code and no message.
                                ttsResult = new TtsResult(decodeBytes, true, null, null, optJSONObject.optString("requestId"), 12);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable raised while reading or parsing is rethrown after the response goes to
            // f_2.u together with that throwable; the normal path below passes null instead, so
            // the response reaches f_2.u on both exits.
            try {
                throw e;
            } finally {
                f_2.u(response, e);
            }
        }
        f_2.u(response, null);
        return ttsResult;
    }
}
