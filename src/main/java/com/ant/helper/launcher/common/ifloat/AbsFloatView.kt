/*
 * Gives float views a shared show and dismiss lifecycle built on FloatViewHelper. A subclass
 * supplies the layout, gravity, fill mode and show pattern through IFloatView hooks. show builds
 * the window and then passes the created view to onInitView. The window is keyed by tag(), which
 * defaults to the subclass's simple class name, so dismiss and resizeView reach it through that
 * same key.
 */
package com.ant.helper.launcher.common.ifloat

import android.app.Activity
import android.view.View
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.common.ThreadHandler
import com.lzf.easyfloat.EasyFloat

abstract class AbsFloatView : IFloatView {

    private var contentView: View? = null

    override fun tag(): String = javaClass.simpleName

    override fun show(activity: Activity) {
        FloatViewHelper.show(
            activity,
            tag(),
            layoutIdRes(),
            gravity(),
            matchParent(),
            type()
        ) {
            // Kept only while the window is shown, and cleared again in dismiss.
            contentView = it
            onInitView(it)
        }
    }

    override fun show() {
        // Throws NullPointerException while no Launcher has started (Launcher.instance is null).
        show(Launcher.instance as Activity)
    }

    override fun showAtDismiss(delay: Long) {
        show(Launcher.instance as Activity)
        // Runs after the delay no matter what, even if the view was dismissed or shown again in
        // the meantime.
        ThreadHandler.delay(delay) {
            this@AbsFloatView.dismiss()
        }
    }

    override fun dismiss() {
        FloatViewHelper.dismiss(tag())
        contentView = null
    }

    override fun onMove(posX: Int, posY: Int) {

    }

    override fun resizeView(width: Int, height: Int) {
        // 只改宽高，位置保持不变
        EasyFloat.updateFloat(tag(), width = width, height = height)
    }
}
