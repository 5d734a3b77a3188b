/*
 * Shows and removes draggable EasyFloat windows, each keyed by a string tag. show inflates the
 * layout, aligns the window by the given gravity with a vertical offset of marginTop, and can make
 * it fill its parent in both directions. When the library reports the created view, show passes it
 * on to the caller.
 */
package com.ant.helper.launcher.common.ifloat

import android.app.Activity
import android.view.View
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

object FloatViewHelper {

    val TAG = "FloatViewHelper"

    /**
     * Only the vertical offset; the horizontal offset passed to setGravity is always 0.
     */
    private var marginTop = 10

    fun show(
        activity: Activity,
        tag: String,
        layoutId: Int,
        gravity: Int,
        matchParent: Boolean,
        showPattern: ShowPattern = ShowPattern.ALL_TIME,
        onViewCallback: (e: View) -> Unit = { _ -> }
    ) {
        val builder = EasyFloat.with(activity)
            .setTag(tag)
            .setShowPattern(showPattern)
        // Inflated with no parent view, so the root's XML layout attributes are not applied to any
        // parent; EasyFloat works out the size instead.
        val contentView = activity.layoutInflater.inflate(layoutId, null)
        builder
            //当布局的宽度或者高度，其中一个或者两个设置为0或者MATCH_PARENT的时候，会根据屏幕宽高，自定义计算当前布局的宽度和高度
            .setLayout(contentView)
            //设置浮窗是否可拖拽，默认可拖拽
            .setDragEnable(true)
            //设置宽高是否充满父布局
            .setMatchParent(matchParent, matchParent)
            //设置浮窗的对齐方式和坐标偏移量
            .setGravity(gravity, 0, marginTop)
            //注册浮窗创建结果回调
            .registerCallback {
                // Only the view is checked, and isCreated and msg are ignored, so a null view
                // silently skips the callback.
                createResult { isCreated, msg, view ->
                    if (view != null) { // contentView
                        onViewCallback(view)
                    }
                }
            }
            .show()
    }

    fun dismiss(tag: String) {
        EasyFloat.dismiss(tag)
    }

    fun release() {
    }
}
