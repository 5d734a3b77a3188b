/*
 * Holds one accessibility node set by watch. Each chaining method returns the same singleton, so
 * later calls share that node until watch is called again.
 */
package com.ant.helper.launcher.service

import android.view.accessibility.AccessibilityNodeInfo

object WorkFlow {

    private var nodeInfo:AccessibilityNodeInfo? = null

    fun watch(nodeInfo: AccessibilityNodeInfo) : WorkFlow {
        this.nodeInfo = nodeInfo
        return this
    }
    fun _ifHasIdAndText(id:String, text:String) : WorkFlow {
        val s = this.nodeInfo?.findAccessibilityNodeInfosByViewId(id)?.firstOrNull { it.text == text } ?: return this
        return this
    }
    fun _else() {
    }
    fun _next() : WorkFlow {
        return this
    }
}
