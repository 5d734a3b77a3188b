/*
 * Draws a scaled-down bitmap snapshot of the preview ComposeView once its layout has settled, then
 * caches it under the preset id and publishes it through the bitmap sink. Before drawing, it waits
 * until checkProvider's check reads false and two frames have passed. If the check turns true
 * again, it goes back to waiting.
 */
package app.customization

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.ComposeView
import app.desktop.DesktopThemePreset
import app.state.ResultSink
import app.state.SwitchListBinding
import kotlinx.coroutines.flow.first
import kotlin.math.max
import kotlin.math.roundToInt

class PreviewCaptureCoroutine(
    private val enabled: Boolean,
    private val itemsChecker: ItemsChecker,
    private val cacheHolder: CacheHolder,
    private val preset: DesktopThemePreset,
    private val composeViewSink: ResultSink<ComposeView?>,
    private val bitmapSink: ResultSink<Bitmap?>,
    private val visibleSink: ResultSink<Boolean>,
    private val checkProvider: SwitchListBinding,
) {
    suspend fun capture() {
        val composeView = composeViewSink.value
        // Nothing is captured when a bitmap is already published, capture is disabled, no view is
        // set or the preview is hidden.
        if (bitmapSink.value != null || !enabled || composeView == null || !visibleSink.value) return

        waitForLayout()
        // The loop ends without a bitmap when itemsChecker reports unchecked items, or the view is
        // detached or has zero size.
        while (itemsChecker.allChecked() && composeView.isAttachedToWindow && composeView.width > 0 && composeView.height > 0) {
            if (checkProvider.value.invoke()) {
                waitForLayout()
            } else {
                // The width is capped at 272 pixels and never upscaled. For example, a 1080x1920
                // view gives scale of about 0.2519, so w = 272 and h = 484.
                val scale = minOf(1f, 272f / composeView.width)
                // The max keeps each dimension at least 1, because createBitmap rejects zero
                // sizes.
                val w = max(1, (composeView.width * scale).roundToInt())
                val h = max(1, (composeView.height * scale).roundToInt())
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.scale(scale, scale)
                composeView.draw(canvas)
                // The bitmap is cached before it is published, so the bitmap sink going non-null
                // means the cache already holds it.
                cacheHolder.bitmapCache.put(preset.presetId, bitmap)
                bitmapSink.value = bitmap
                return
            }
        }
    }

    // Wait for the check to clear and two frames to pass before drawing.
    private suspend fun waitForLayout() {
        snapshotFlow { checkProvider.value.invoke() }.first { !it }
        withFrameNanos { }
        withFrameNanos { }
    }
}
