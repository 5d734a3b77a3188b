/*
 * Runs one synthesis request as a coroutine body: create copies the client and request onto a new
 * completion, and invoke builds that copy and runs invokeSuspend at once. The body has no
 * suspension point, so all the gates and the blocking network call in TtsClient.synthesize finish
 * within a single invokeSuspend call. Any Exception, including IOException and JSONException from
 * synthesize, is returned as a TtsResult rather than thrown.
 */
package app.tts;

import app.vip.VersionChecker;
import v3.VoiceDialectConfig;

import K7.k_2;

import java.util.Iterator;
import java.util.Map;

import o7.o_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * TtsClient 合成流程的挂起体：依次做会员校验、服务校验、参数校验，
 * 再解析方言并发起合成，异常时返回 SYNTHESIS_EXCEPTION。
 */
public final class TtsSynthesisContinuation extends SuspendLambda
        implements B7.e_2<Object, Object, Object> {
    public final TtsRequest $request;
    public final TtsClient this$0;

    public TtsSynthesisContinuation(TtsClient client, TtsRequest request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = client;
        this.$request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new TtsSynthesisContinuation(this.this$0, this.$request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((TtsSynthesisContinuation) create(scope, (kotlin.coroutines.Continuation) cont)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        TtsRequest request = this.$request;
        TtsClient client = this.this$0;
        try {
            Map<String, String> map = VoiceDialectConfig.DIALECT_VOICE_MAP;
            // When VersionChecker.isAvailable() returns false, the result is VIP_REQUIRED and
            // validation never runs.
            if (!VersionChecker.isAvailable()) {
                return new TtsResult(null, false, "VIP_REQUIRED", "方言播报为会员专属功能", null, 16);
            }
            if (!VersionChecker.isAvailable()) {
                return new TtsResult(null, false, "SDK_NOT_INITIALIZED", "方言播报服务未启用", null, 16);
            }
            // validate's message becomes the error text under the code INVALID_PARAMETER.
            String error = TtsClient.validate(request);
            if (error != null) {
                return new TtsResult(null, false, "INVALID_PARAMETER", error, null, 16);
            }
            // 未指定方言时，按音色反查对应的方言
            String dialect = request.dialect;
            boolean noDialect = k_2.F0(dialect);
            if (noDialect) {
                String voiceType = request.voiceType;
                // Entries are scanned in the map's iteration order and the first whose value
                // matches voiceType wins, so if two dialects share one voice the earlier one is
                // sent; with no match, an empty dialect string is sent.
                Iterator<Map.Entry<String, String>> it = VoiceDialectConfig.DIALECT_VOICE_MAP.entrySet().iterator();
                String resolved = null;
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    String value = entry.getValue();
                    if (u2.b_2.a(value, voiceType)) {
                        resolved = entry.getKey();
                        break;
                    }
                }
                if (resolved == null) {
                    resolved = "";
                }
                dialect = resolved;
            }
            TtsResult result = TtsClient.synthesize(client, request.text, dialect, request.speed);
            return result;
        } catch (Exception e) {
            // An exception with no message is reported by its class name, so an IOException
            // without a message gives the detail IOException.
            String detail = e.getMessage();
            if (detail == null) {
                detail = e.getClass().getSimpleName();
            }
            return new TtsResult(null, false, "SYNTHESIS_EXCEPTION", detail, null, 16);
        }
    }
}
