/*
 * Speaks text through the backend dialect TTS. It first looks up cached base64 audio by cacheKey,
 * decodes it and plays it on the main thread. On a miss it builds a TtsRequest and calls
 * TtsClient.synthesize on the IO dispatcher. A successful result with audio is cached and then
 * played. A failed result runs the backend-failure fallback with its error code and message. Any
 * exception in the whole flow runs the system fallback.
 */
package app.tts2

import android.util.Base64
import android.util.Log
import app.cache.AudioCache
import app.callback.DebugLog
import app.common.validateLogArgs
import app.tts.TtsClient
import app.tts.TtsFailureInfo
import app.tts.TtsRequest
import app.tts.TtsResult as TtsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TtsAudioFetcher(
    private val cacheKey: String,
    private val text: String,
    private val voiceType: String,
    private val speed: Float,
    private val dialect: String
) {

    suspend fun fetch(
    ) {
        try {
            // A failed cache read or decode is logged and handled as a cache miss.
            val cachedAudio = try {
                AudioCache.getBase64(cacheKey)?.let { Base64.decode(it, Base64.DEFAULT) }
            } catch (e: Exception) {
                Log.e(TAG, "获取缓存音频数据失败: $cacheKey", e)
                null
            }
            if (cachedAudio != null) {
                validateLogArgs(TAG, "使用缓存的音频数据: $cacheKey")
                withContext(Dispatchers.Main) {
                    TtsManager.playAudioData(cachedAudio)
                }
                return
            }
            validateLogArgs(TAG, "缓存未命中，请求后端方言 TTS: $cacheKey")

            val ttsRequest = TtsRequest(
                text,
                voiceType,
                speed,
                dialect
            )

            val backendClient = TtsManager.getBackendClient()
            val response: TtsResponse = withContext(Dispatchers.IO) {
                TtsClient.synthesize(backendClient, ttsRequest.text, ttsRequest.dialect, ttsRequest.speed)
            }

            // A result marked as successful but carrying null audio also goes to the
            // backend-failure fallback.
            if (response.success && response.audio != null) {
                TtsManager.cacheAudio(cacheKey, response.audio)
                withContext(Dispatchers.Main) {
                    TtsManager.playAudioData(response.audio)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Both fallback tasks are started directly through invokeSuspend(Unit) on the
                    // main dispatcher and are passed null as their last argument.
                    BackendFailureFallbackTask(TtsFailureInfo(response.errorCode, response.errorMessage), text, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            DebugLog.log("后端方言 TTS 请求异常: ", e.message, TAG)
            withContext(Dispatchers.Main) {
                SystemFallbackTask(text, null).invokeSuspend(Unit)
            }
        }
    }

    companion object {
        private const val TAG = "TTSUtil"
    }
}
