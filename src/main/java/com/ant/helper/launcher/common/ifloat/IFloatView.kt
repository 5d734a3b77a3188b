/*
 * Sets the contract for float views: show, timed-show and dismiss calls, resizing, and setup
 * hooks. By default a view aligns to the end edge, shows at all times and does not fill its
 * parent.
 */
package com.ant.helper.launcher.common.ifloat

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.lzf.easyfloat.enums.ShowPattern

interface IFloatView {

    fun onInitView(view: View)

    fun show(activity: Activity)

    fun show()

    fun showAtDismiss(delay: Long)

    fun dismiss()

    fun tag(): String

    fun resizeView(width: Int, height: Int)

    fun layoutIdRes(): Int

    fun gravity(): Int = Gravity.END

    fun type(): ShowPattern = ShowPattern.ALL_TIME

    fun useMargin(): Boolean = true

    fun matchParent(): Boolean = false

    fun onMove(posX: Int, posY: Int)
}
