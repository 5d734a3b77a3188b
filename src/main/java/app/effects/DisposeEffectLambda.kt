package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * DisposableEffect body chosen by kind. Kind 10: when the effect leaves the composition, the lazy
 * layout item's cached content (target, a CachedItemContent) drops its composable lambda, so the
 * next use builds a new one.
 */
class DisposeEffectLambda(
    private val kind: Int,
    private val target: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        if (kind == 10 && target != null) {
            // The field is private to Compose's CachedItemContent, so it is cleared reflectively.
            val field = target.javaClass.getDeclaredField("_content")
            field.isAccessible = true
            field.set(target, null)
        }
    }
}
