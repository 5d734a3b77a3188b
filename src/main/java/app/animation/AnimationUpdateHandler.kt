/*
 * One listener serves two animations, picked by mode. The five constructor values are untyped and
 * are cast on every frame, so their order must match the branch or a ClassCastException follows.
 * Mode 0 recolors an app bar's drawable from a Float progress, and any other mode moves a
 * window-attached view to an Int position.
 */
package animation

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import com.google.android.material.appbar.AppBarLayout

class AnimationUpdateHandler(
    private val target: Any?,
    private val param: Parcelable?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val appbar = target as AppBarLayout
                val startColorArg = param as ColorStateList
                val endColorArg = extra1 as ColorStateList
                val newMaterialShapeDrawable = extra2 as g6.j_2
                val currentTabId = extra3 as Int?
                
                val animProgress = animation.animatedValue as Float
                // P gets the default-state colors of both lists and the progress. Its result
                // becomes the drawable's fill and is also passed to g.
                val alpha = com.bumptech.glide.c_2.P(startColorArg.getDefaultColor(), animProgress, endColorArg.getDefaultColor())
                
                newMaterialShapeDrawable.setFillColor(ColorStateList.valueOf(alpha))
                if (appbar.r0 != null) {
                    val storedColor = appbar.s0
                    // g runs only when s0 equals the tab id passed in. A null s0 or a different id
                    // leaves r0 untouched.
                    if (storedColor != null && storedColor == currentTabId) {
                        D1.a_2.g(appbar.r0, alpha)
                    }
                }
                if (!appbar.n0.isEmpty()) {
                    for (accessibilityListener in appbar.n0) {
                        a.i_2.w(accessibilityListener)
                        if (newMaterialShapeDrawable.g.c != null) {
                            throw NullPointerException()
                        }
                    }
                }
            }
            else -> {
                val dragView = target as o7.k_2<*, *, *>
                val layoutParams = param as WindowManager.LayoutParams
                val windowManager = extra1 as WindowManager
                val view = extra2 as View
                val animator = extra3 as ValueAnimator
                
                try {
                    val value = animation.animatedValue as Int
                    // x picks the axis: when it is true, the value becomes the window's x offset,
                    // otherwise its y.
                    if (dragView.x as Boolean) {
                        layoutParams.x = value
                    } else {
                        layoutParams.y = value
                    }
                    windowManager.updateViewLayout(view, layoutParams)
                } catch (ignored: Exception) {
                    // If updating the layout throws, for example because the view is no longer
                    // attached, the given animator is cancelled so later frames stop trying.
                    animator.cancel()
                }
            }
        }
    }
}
