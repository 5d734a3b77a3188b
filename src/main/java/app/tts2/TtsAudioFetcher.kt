package app.tts2

import android.util.Base64
import android.util.Log
import app.cache.AudioCache
import app.callback.DebugLog
import app.common.validateLogArgs
import app.tts.TtsRequest
import app.tts.TtsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TtsAudioFetcher(
    private val text: String,
    private val voice: String,
    private val locale: String,
    private val speechRate: Float,
    private val style: String
) {

    suspend fun fetch(
    ) {
        try {
            // A cache entry that fails to read or decode is logged and treated as a miss, so
            // synthesis still runs.
            val cachedAudio = try {
                AudioCache.getBase64(text)?.let { Base64.decode(it, Base64.DEFAULT) }
            } catch (e: Exception) {
                Log.e(TAG, "获取缓存音频数据失败: $text", e)
                null
            }
            if (cachedAudio != null) {
                validateLogArgs(TAG, "使用缓存的音频数据: $text")
                withContext(Dispatchers.Main) {
                    SaveAudioCoroutine(cachedAudio)
                }
                // A cache hit ends here, and no backend request is made.
                return
            }
            validateLogArgs(TAG, "缓存未命中，请求后端方言 TTS: $text")

            val ttsRequest = TtsRequest(
                voice = voice,
                locale = locale,
                speechRate = speechRate,
                style = style
            )

            val backendClient = TtsManager.getBackendClient()
            val response: TtsResponse = withContext(Dispatchers.IO) {
                backendClient.synthesize(ttsRequest)
            }

            // Only a successful response that carries audio is cached and played. Any other
            // response goes to the backend fallback.
            if (response.success && response.audio != null) {
                TtsManager.cacheAudio(text, response.audio)
                withContext(Dispatchers.Main) {
                    SaveRequestCoroutine(response)
                }
            } else {
                withContext(Dispatchers.Main) {
                    BackendFailureFallbackTask(response, voice)
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the cache write or the main-thread tasks, ends in
            // the system fallback.
            DebugLog.log("后端方言 TTS 请求异常: ", e.message, TAG)
            withContext(Dispatchers.Main) {
                SystemFallbackTask(voice)
            }
        }
    }

    companion object {
        private const val TAG = "TTSUtil"
    }
}
