package app.listeners

import android.animation.ValueAnimator
import app.colorpicker.ContactCardDialog

/**
 * Animator update listener; [kind] picks the target. Kind 2: fades in the avatar of the
 * [ContactCardDialog] given as [target] with the animated 0..1 value.
 */
class AnimUpdateListener(
    private val kind: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        check(kind == 2) { "Unknown AnimUpdateListener kind $kind" }
        val dialog = target as ContactCardDialog
        dialog.binding.ivAvatar.alpha = animation.animatedValue as Float
    }
}
