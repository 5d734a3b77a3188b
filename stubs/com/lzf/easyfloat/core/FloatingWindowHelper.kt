// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): one float window on the WindowManager.
package com.lzf.easyfloat.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import kotlin.math.abs

/**
 * Adds the configured view to the WindowManager (an app overlay, or a panel of the activity for
 * ShowPattern.CURRENT_ACTIVITY), drags it when allowed and reports the callbacks.
 */
class FloatingWindowHelper(val context: Context, val config: FloatConfig) {
    lateinit var windowManager: WindowManager
    lateinit var params: WindowManager.LayoutParams
    var frameLayout: FrameLayout? = null

    fun createWindow(): Boolean = try {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        params = WindowManager.LayoutParams().apply {
            type = if (config.showPattern == ShowPattern.CURRENT_ACTIVITY && context is Activity)
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                token = (context as Activity).window.decorView.windowToken
            }
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            width = if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            if (config.locationPair != Pair(0, 0)) {
                gravity = Gravity.START or Gravity.TOP
                x = config.locationPair.first
                y = config.locationPair.second
            } else {
                gravity = if (config.gravity == 0) Gravity.START or Gravity.TOP else config.gravity
                x = config.offsetPair.first
                y = config.offsetPair.second
            }
        }
        val container = DragFrameLayout(context)
        val content = config.layoutView
            ?: LayoutInflater.from(context).inflate(config.layoutId!!, container, false)
        (content.parent as? ViewGroup)?.removeView(content)
        container.addView(content)
        container.tag = config.floatTag
        frameLayout = container
        windowManager.addView(container, params)
        config.invokeView?.invoke(content)
        config.floatCallbacks?.builder?.createdResult?.invoke(true, null, content)
        config.floatCallbacks?.builder?.show?.invoke(content)
        config.floatAnimator?.enterAnim(container, params, windowManager, config.sidePattern)?.start()
        true
    } catch (e: Exception) {
        Log.e("EasyFloat", "createWindow failed", e)
        config.floatCallbacks?.builder?.createdResult?.invoke(false, e.toString(), null)
        false
    }

    /** Changes position (x and y both given) and size (each given value); -1 leaves a value as is. */
    fun updateFloat(x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
        val view = frameLayout ?: return
        if (x != -1 && y != -1) {
            params.gravity = Gravity.START or Gravity.TOP
            params.x = x
            params.y = y
        }
        if (width != -1) params.width = width
        if (height != -1) params.height = height
        windowManager.updateViewLayout(view, params)
    }

    fun exitAnim() {
        val view = frameLayout ?: return
        val animator: Animator? = config.floatAnimator?.exitAnim(view, params, windowManager, config.sidePattern)
        if (animator == null) {
            remove()
            return
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = remove()
        })
        animator.start()
    }

    fun remove() {
        val view = frameLayout ?: return
        frameLayout = null
        try {
            windowManager.removeView(view)
        } catch (e: Exception) {
            Log.e("EasyFloat", "removeView failed", e)
        }
        config.floatCallbacks?.builder?.dismiss?.invoke()
    }

    /** Container that reports touches and moves the window while dragging is enabled. */
    @SuppressLint("ViewConstructor")
    private inner class DragFrameLayout(context: Context) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            config.floatCallbacks?.builder?.touchEvent?.invoke(this, event)
            track(event)
            return dragging || super.onInterceptTouchEvent(event)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            track(event)
            return dragging || super.onTouchEvent(event)
        }

        private fun track(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY
                    lastX = downX; lastY = downY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!config.dragEnable) return
                    if (!dragging && (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)) {
                        dragging = true
                        val location = IntArray(2)
                        getLocationOnScreen(location)
                        params.gravity = Gravity.START or Gravity.TOP
                        params.x = location[0]
                        params.y = location[1]
                    }
                    if (dragging) {
                        params.x += (event.rawX - lastX).toInt()
                        params.y += (event.rawY - lastY).toInt()
                        windowManager.updateViewLayout(this, params)
                        config.floatCallbacks?.builder?.drag?.invoke(this, event)
                    }
                    lastX = event.rawX; lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) config.floatCallbacks?.builder?.dragEnd?.invoke(this)
                    dragging = false
                }
            }
        }
    }
}
