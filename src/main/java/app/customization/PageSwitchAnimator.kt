/*
 * Plays a pulse on the animatable: it resets to 0, then runs two rise-and-fall cycles only for
 * dock-enabled pages named home, apps, pages or dock.
 */
package app.customization

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PageSwitchAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val isDockEnabled: Boolean,
    private val pageName: String
) {
    suspend fun animate() {
        // The snap comes before the check, so every other page is left at rest at 0.
        animatable.snapTo(0f)
        if (!isDockEnabled || !listOf("home", "apps", "pages", "dock").contains(pageName)) return
        repeat(2) {
            // Each cycle takes 160 ms up and 360 ms down, so two cycles take 1040 ms in all.
            animatable.animateTo(1f, tween(160))
            animatable.animateTo(0f, tween(360))
        }
    }
}
