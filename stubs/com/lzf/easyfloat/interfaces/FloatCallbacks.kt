// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): float window callbacks (Kotlin DSL).
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

/** Callbacks of one float window, set through [registerListener] or [builder]. */
class FloatCallbacks {
    lateinit var builder: Builder

    fun registerListener(builder: Builder.() -> Unit) {
        this.builder = Builder().also(builder)
    }

    /** Collects the callbacks; each setter replaces the previous one. */
    class Builder {
        var createdResult: ((Boolean, String?, View?) -> Unit)? = null
        var show: ((View) -> Unit)? = null
        var dismiss: (() -> Unit)? = null
        var touchEvent: ((View, MotionEvent) -> Unit)? = null
        var drag: ((View, MotionEvent) -> Unit)? = null
        var dragEnd: ((View) -> Unit)? = null

        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }

        fun show(action: (View) -> Unit) {
            show = action
        }

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }

        fun touchEvent(action: (view: View, event: MotionEvent) -> Unit) {
            touchEvent = action
        }

        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            drag = action
        }

        fun dragEnd(action: (view: View) -> Unit) {
            dragEnd = action
        }
    }
}
