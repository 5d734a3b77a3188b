package app.blur

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blur job started by [PixelCopyListener]: takes over the copied bitmap (the shared [consumed]
 * flag; the job's completion handler recycles it only if the job never took it), blurs it off the
 * main thread and, while [owner] is still attached with the same generation, installs it as the
 * owner's background shader at the given window position and size. A bitmap that is not
 * installed is recycled.
 */
class BlurTask(
    private val consumed: AtomicBoolean,
    private val bitmap: Bitmap,
    private val owner: BlurAttachListener,
    private val generation: Int,
    private val left: Int,
    private val top: Int,
    private val width: Int,
    private val height: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Already released by the completion handler: nothing to blur.
        if (consumed.getAndSet(true)) return
        var installed = false
        try {
            BlurUtils.blur(bitmap, coroutineContext)
            withContext(Dispatchers.Main.immediate) {
                if (owner.isCurrentAttached(generation)) {
                    val drawable = owner.drawable
                    drawable.blurBitmap = bitmap
                    drawable.offsetX = left
                    drawable.offsetY = top
                    drawable.targetWidth = width
                    drawable.targetHeight = height
                    drawable.bitmapPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    drawable.invalidateSelf()
                    installed = true
                    // The work has finished, so detach has no job left to act on.
                    owner.job = null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            // A failed blur leaves the background as it was.
        } catch (e: OutOfMemoryError) {
            // Same as a failed blur.
        } finally {
            if (!installed && !bitmap.isRecycled) bitmap.recycle()
        }
    }
}
