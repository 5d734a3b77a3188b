// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): registry of open float windows.
package com.lzf.easyfloat.core

import android.content.Context
import com.lzf.easyfloat.data.FloatConfig
import java.util.concurrent.ConcurrentHashMap

/** Open float windows by tag (a null tag means the default tag). */
object FloatingWindowManager {
    private const val DEFAULT_TAG = "default"
    val windowMap = ConcurrentHashMap<String, FloatingWindowHelper>()

    @JvmStatic
    fun create(context: Context, config: FloatConfig) {
        val tag = config.floatTag ?: DEFAULT_TAG
        config.floatTag = tag
        if (windowMap.containsKey(tag)) {
            config.floatCallbacks?.builder?.createdResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
            return
        }
        val helper = FloatingWindowHelper(context, config)
        if (helper.createWindow()) windowMap[tag] = helper
    }

    @JvmStatic
    fun dismiss(tag: String?, force: Boolean = false) {
        val helper = windowMap.remove(tag ?: DEFAULT_TAG) ?: return
        if (force) helper.remove() else helper.exitAnim()
    }

    @JvmStatic
    fun getHelper(tag: String?): FloatingWindowHelper? = windowMap[tag ?: DEFAULT_TAG]
}
