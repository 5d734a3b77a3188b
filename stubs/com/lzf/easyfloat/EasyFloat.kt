// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): entry point and builder.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log
import android.view.View
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionFragment
import com.lzf.easyfloat.utils.LifecycleUtils

/** Creates, updates and dismisses float windows (system overlays) identified by tag. */
class EasyFloat {
    companion object {
        @JvmStatic
        fun with(activity: Context): Builder {
            (activity.applicationContext as? Application)?.let { LifecycleUtils.setApplication(it) }
            return Builder(activity)
        }

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) = FloatingWindowManager.dismiss(tag, force)

        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) =
            FloatingWindowManager.getHelper(tag)?.updateFloat(x, y, width, height)
    }

    /** Collects a window's settings; [show] creates the window (asking for the overlay permission if needed). */
    class Builder(val activity: Context) : OnPermissionResult {
        val config = FloatConfig()

        fun setTag(floatTag: String?) = apply { config.floatTag = floatTag }

        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        @JvmOverloads
        fun setLayout(layoutView: View, invokeView: OnInvokeView? = null) = apply {
            config.layoutView = layoutView
            config.invokeView = invokeView
        }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetPair = Pair(offsetX, offsetY)
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.floatCallbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        fun show() = when {
            config.layoutId == null && config.layoutView == null ->
                callbackCreateFailed("No layout exception. You need to set up the layout file.")
            config.showPattern == ShowPattern.CURRENT_ACTIVITY -> createFloat()
            Settings.canDrawOverlays(activity) -> createFloat()
            activity is Activity -> PermissionFragment.requestPermission(activity, this)
            else -> callbackCreateFailed("Context exception. Request Permission need to pass in a activity context.")
        }

        override fun permissionResult(isOpen: Boolean) {
            if (isOpen) createFloat() else callbackCreateFailed("No permission exception. You need to turn on overlay permissions.")
        }

        fun createFloat() = FloatingWindowManager.create(activity, config)

        fun callbackCreateFailed(reason: String) {
            val callbacks = config.floatCallbacks
            if (callbacks != null) callbacks.builder.createdResult?.invoke(false, reason, null)
            Log.w("EasyFloat", reason)
        }
    }
}
