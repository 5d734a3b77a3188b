/*
 * Base for bottom-sheet dialogs. Callers set size, margin, dim, gravity, animation, cancelability
 * and transparency through setters, and the setters that return the instance can be chained before
 * show. Subclasses supply the content in initDialogView, and onCreateView calls initViews right
 * after the content is built. Most setters only store fields, which initParams applies to the
 * dialog window on each onStart. isFullScreen is read in onCreate, so setFullScreen must come
 * before the fragment is created. One loading popup is created lazily, reused, and dismissed in
 * onDestroy.
 */
package com.ant.helper.launcher.common.ui

import U6.k_2
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * BottomSheetDialogFragment 的基类，提供统一的UI管理和功能扩展。
 *
 * 封装了常用的功能，如加载动画、尺寸设置、动画样式等，简化子类的实现。
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), DialogInterface.OnClickListener {

    /**
     * The value is copied unchanged into the window's dimAmount; it is not clamped to the 0 to 1
     * range.
     */
    private var mDimAmount = 0.5f // 弹窗背景昏暗度 取值范围 0 - 1 默认0.5f
    /**
     * Zero means the width is not set. initParams then uses the screen width minus twice mMargin.
     */
    private var mWidth = 0        // 景宽 默认Dp
    /**
     * Zero means the height is not set. initParams then uses the screen height minus twice
     * mMargin, so with no margin the sheet's window is as tall as the screen.
     */
    private var mHeight = 0       // 景高 默认Dp
    private var mMargin = 0       // 边距 默认Dp 用于没有设置宽高时的默认边距
    private var mAnimStyle = 0    // 动画
    private var mOutCancel = true // 是否点击外部取消 默认可以
    private var isFullScreen: Boolean = false   //是否全屏
    private var isTransparent: Boolean = false  // 是否透明
    private var mShowBottomEnable: Boolean = false  //是否显示在底部
    /**
     * When true, initParams leaves the window's width and height as they already are.
     */
    private var useWrapContent: Boolean = false
    /**
     * The popup is built by the first showLoadingPopup call and held for reuse until onDestroy
     * dismisses it.
     */
    private var loadingPopupView: BasePopupView? = null

    companion object {
        /**
         * dp 转 px
         */
        fun dp2px(context: Context?, dp: Float): Int {
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px. A null context throws here.
            return (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    /**
     * 初始化弹窗的视图布局
     * @return 返回弹窗的主视图
     */
    abstract fun initDialogView(): View

    /**
     * 初始化子视图，在视图创建后调用
     */
    abstract fun initViews()

    /**
     * 初始化弹窗的布局参数和动画
     */
    private fun initParams() {
        // This runs from onStart, once the dialog exists; called before then, dialog!! would
        // throw.
        val window: Window? = dialog!!.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.dimAmount = mDimAmount

            // 底部弹出
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM
            }

            // Example: on a 1080 px wide screen at density 3, mWidth 0 with mMargin 16 gives 1080
            // - 48 * 2 = 984 px. mWidth 300 gives 900 px, and the margin is ignored.
            if (!useWrapContent) {
                // 是否自行设置宽高
                params.width = mWidth.takeIf { it != 0 }?.let { dp2px(context, it.toFloat()) }
                    ?: (context!!.resources.displayMetrics.widthPixels - dp2px(context, mMargin.toFloat()) * 2)
                params.height = mHeight.takeIf { it != 0 }?.let { dp2px(context, it.toFloat()) }
                    ?: (context!!.resources.displayMetrics.heightPixels - dp2px(context, mMargin.toFloat()) * 2)
            }

            // 设置动画
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle)
            }

            // 设置透明
            if (isTransparent) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Assigning the attributes back is what makes the window apply the changes made to
            // params.
            window.attributes = params
        }
        // Cancelability is applied even when the window is null.
        isCancelable = mOutCancel
    }

    /**
     * 显示加载动画
     * @param loadingText 加载文本，默认“加载中...”
     * @param isLoading 写入弹窗配置的开关，默认 true
     */
    fun showLoadingPopup(loadingText: String = "加载中...", isLoading: Boolean = true) {
        // The popup is built only once per fragment. Later calls show it again only when its z
        // equals 3; otherwise they do nothing, and their loadingText and isLoading are not used.
        if (loadingPopupView == null) {
            // 弹窗配置
            val config = k_2().apply {
                a = true
                b = null
                c = false
                a = isLoading
            }
            // 创建加载弹窗，设置文本和配置后显示
            loadingPopupView = LoadingPopupView(requireContext()).apply {
                o0 = 1
                s0 = true
                m0 = 0
                t()
                t0 = loadingText //标签文本
                v()
                o0 = 2
                v()
                popupInfo = config
                show()
            }
        } else if (loadingPopupView?.z == 3) {
            loadingPopupView?.show()
        }
    }

    /**
     * 隐藏加载动画
     */
    fun dismissLoadingPopup() {
        // This does nothing if no popup was created yet. The popup object is kept, so a later
        // showLoadingPopup can reuse it.
        loadingPopupView?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen) {
            // This takes effect only if setFullScreen(true) was called before onCreate; calling it
            // later changes nothing for this instance.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViews runs after initDialogView has returned, so the subclass's views exist when
        // initViews wires them up.
        return initDialogView().also { initViews() }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: android.app.Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the loading popup from outliving the fragment.
        dismissLoadingPopup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Parameters are applied after the dialog exists and again on every start, so setter
        // changes made while the dialog is stopped take effect on the next start.
        initParams()
    }


    /**
     * 设置尺寸
     *
     * @return 当前实例
     */
    fun setSize(width: Int, height: Int): BaseBottomSheetDialogFragment {
        mWidth = width
        mHeight = height
        return this
    }

    /**
     * 设置margin
     *
     * @param margin dp
     * @return 当前实例
     */
    fun setMargin(margin: Int): BaseBottomSheetDialogFragment {
        mMargin = margin
        return this
    }

    /**
     * 设置背景昏暗度
     *
     * @param dimAmount 0-1
     * @return 当前实例
     */
    fun setDimAmount(dimAmount: Float): BaseBottomSheetDialogFragment {
        mDimAmount = dimAmount
        return this
    }

    /**
     * 在底部显示
     *
     * @param showBottom 是否
     * @return 当前实例
     */
    fun setShowBottom(showBottom: Boolean): BaseBottomSheetDialogFragment {
        mShowBottomEnable = showBottom
        return this
    }

    /**
     * 点击外部是否可取消
     *
     * @param outCancel 是否
     * @return 当前实例
     */
    fun setOutCancel(outCancel: Boolean): BaseBottomSheetDialogFragment {
        mOutCancel = outCancel
        return this
    }

    /**
     * 设置动画
     *
     * @param animStyle style
     * @return 当前实例
     */
    fun setAnimStyle(animStyle: Int): BaseBottomSheetDialogFragment {
        mAnimStyle = animStyle
        return this
    }

    /**
     * 设置全屏
     */
    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    /**
     * 设置透明
     */
    fun setDialogTransparent(isTransparent: Boolean) {
        this.isTransparent = isTransparent
    }

    fun setUseWrapContent(useWrapContent: Boolean): BaseBottomSheetDialogFragment {
        this.useWrapContent = useWrapContent
        return this
    }

    fun show(manager: FragmentManager?): BaseBottomSheetDialogFragment {
        // Each call uses the current time in milliseconds as the tag, so the tag can't be known in
        // advance for lookup by name. A null manager throws.
        val className = System.currentTimeMillis().toString()
        super.show(manager!!, className)
        return this
    }

}
