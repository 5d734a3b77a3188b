/*
 * Blurs a bitmap, then passes it with its index, size and blur duration to the listener on the
 * main dispatcher; the bitmap is recycled afterward unless the listener reports that it kept it.
 */
package app.blur

import android.graphics.Bitmap
import android.os.SystemClock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processBitmap(
    isProcessing: AtomicBoolean,
    bitmap: Bitmap,
    shaderUpdater: BlurAttachListener,
    bitmapIndex: Int,
    bitmapBytes: Int,
    pixelWidth: Int,
    pixelHeight: Int,
    totalFrames: Int
) {
    isProcessing.set(true)
    var transferOwnership = false
    val renderStart = SystemClock.uptimeMillis()
    try {
        BlurUtils.blur(bitmap, coroutineContext)
        val renderTime = SystemClock.uptimeMillis() - renderStart
        val mainDispatcher = Dispatchers.Main.immediate
        withContext(mainDispatcher) {
            // A true result means the listener now owns the bitmap, so the finally block skips
            // recycling.
            transferOwnership = shaderUpdater.updateFrame(
                bitmapIndex,
                bitmap,
                bitmapBytes,
                pixelWidth,
                pixelHeight,
                totalFrames,
                renderTime
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than reported as a failure, and finally still recycles
        // the bitmap.
        throw e
    } catch (e: RuntimeException) {
        // Runtime errors and OutOfMemoryError are reported by bitmap index and not rethrown.
        shaderUpdater.onBlurFailed(bitmapIndex)
    } catch (e: OutOfMemoryError) {
        shaderUpdater.onBlurFailed(bitmapIndex)
    } finally {
        // The bitmap is recycled here unless its ownership was handed over
        if (!transferOwnership) {
            bitmap.recycle()
        }
    }
}
