/*
 * Base for AppCompat dialogs, shown centered or at the bottom. Setters store the dialog's dim,
 * size, margin, animation, cancel and transparency options, and most return the instance so calls
 * can be chained. onStart passes them to initParams, which writes them into the dialog window's
 * layout parameters. Besides fixed or margin-derived sizes, there is a wrap-content mode in which
 * the width can still be stretched to the screen minus margins. Content comes from the subclass
 * through initDialogView and initViews. A single loading popup is created on demand and dismissed
 * in onDestroy.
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
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 基础对话框Fragment类
 *
 * 提供灵活的对话框配置选项，包括尺寸、位置、动画、加载界面等。
 * 继承自AppCompatDialogFragment，支持AndroidX兼容性。
 * 内置加载提示功能，支持全屏和底部显示模式。
 */

abstract class BaseDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * The value is written directly to the window's dimAmount, with no range check.
     */
    private var mDimAmount = 0.5f // 弹窗背景昏暗度 取值范围 0 - 1 默认0.5f
    /**
     * A width of zero makes initParams fall back to the screen width minus mMargin on both sides.
     */
    private var mWidth = 0        // 景宽 默认Dp
    private var mHeight = 0       // 景高 默认Dp
    /**
     * The margin is applied on each side, so it is subtracted twice from the screen dimension.
     */
    private var mMargin = 0       // 边距 默认Dp 用于没有设置宽高时的默认边距
    private var mAnimStyle = 0    // 动画
    private var mOutCancel = true // 是否点击外部取消 默认可以
    private var isFullScreen: Boolean = false   //是否全屏
    private var isTransparent: Boolean = false  // 是否透明
    private var mShowBottomEnable: Boolean = false  //是否显示在底部

    private var useWrapContent: Boolean = false  //是否不指定宽
    /**
     * This is read only together with useWrapContent. When both are true, only the width is
     * replaced, and the height is left as the window had it.
     */
    private var widthMatchScreen: Boolean = false //是否不指定高且宽匹配屏幕

    /**
     * There is one popup per fragment, created by the first showLoadingPopup and reused after
     * that.
     */
    private var loadingPopupView: BasePopupView? = null

    companion object {
        /**
         * dp 转 px
         */
        fun dp2px(context: Context?, dp: Float): Int {
            // This rounds to the nearest pixel. For example, 24 dp at density 1.5 gives 36 + 0.5 =
            // 36 px after truncation. The non-null assertion throws if context is null.
            return (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    /**
     * 初始化弹窗的视图布局
     * @return 返回弹窗的主视图
     */
    abstract fun initDialogView(): View?

    /**
     * 初始化子视图，在视图创建后调用
     */
    abstract fun initViews()

    /**
     * 初始化弹窗的布局参数和动画
     */
    private fun initParams() {
        // This is called only from onStart. The dialog exists by then, so the non-null assertion
        // holds.
        val window: Window? = dialog!!.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.dimAmount = mDimAmount

            // 底部弹出
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM
            }

            // Example: with mWidth 0, mHeight 0 and mMargin 0, the window takes the full screen
            // width and height in pixels.
            if (!useWrapContent) {
                // 是否自行设置宽高
                params.width = mWidth.takeIf { it != 0 }?.let { dp2px(context, it.toFloat()) }
                    ?: (context!!.resources.displayMetrics.widthPixels - dp2px(context, mMargin.toFloat()) * 2)
                params.height = mHeight.takeIf { it != 0 }?.let { dp2px(context, it.toFloat()) }
                    ?: (context!!.resources.displayMetrics.heightPixels - dp2px(context, mMargin.toFloat()) * 2)
            }
            // Example: with a 20 dp margin on a 720 px wide screen at density 2, the width becomes
            // 720 - 40 * 2 = 640 px, and the height is left untouched.
            if (useWrapContent && widthMatchScreen) {
                params.width = (context!!.resources.displayMetrics.widthPixels - dp2px(context, mMargin.toFloat()) * 2)
            }

            // 设置动画
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle)
            }

            // 设置透明
            if (isTransparent) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Setting the attributes again pushes the edited params to the window.
            window.attributes = params
        }
        // This is set whether or not a window exists, so it also applies when the window is null.
        isCancelable = mOutCancel
    }

    /**
     * 显示加载动画
     * @param loadingText 加载文本，默认“加载中...”
     * @param isLoading 写入弹窗配置的开关，默认 true
     */
    fun showLoadingPopup(loadingText: String = "加载中...", isLoading: Boolean = true) {
        // If the popup exists and its z is not 3, the call does nothing, and the new loadingText
        // is not applied.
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
        // With no popup yet, this is a no-op, and the reference is not cleared afterwards.
        loadingPopupView?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen) {
            // This is read here rather than in initParams, so setFullScreen has an effect only
            // before the fragment is created.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViews always runs after initDialogView, even when the returned view is null.
        return initDialogView().also { initViews() }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: android.app.Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingPopup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Window settings are reapplied on every start, after the dialog has been created.
     */
    override fun onStart() {
        super.onStart()
        initParams()
    }


    /**
     * 设置尺寸
     *
     * @return 当前实例
     */
    fun setSize(width: Int, height: Int): BaseDialogFragment {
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
    fun setMargin(margin: Int): BaseDialogFragment {
        mMargin = margin
        return this
    }

    /**
     * 设置背景昏暗度
     *
     * @param dimAmount 0-1
     * @return 当前实例
     */
    fun setDimAmount(dimAmount: Float): BaseDialogFragment {
        mDimAmount = dimAmount
        return this
    }

    /**
     * 在底部显示
     *
     * @param showBottom 是否
     * @return 当前实例
     */
    fun setShowBottom(showBottom: Boolean): BaseDialogFragment {
        mShowBottomEnable = showBottom
        return this
    }

    /**
     * 点击外部是否可取消
     *
     * @param outCancel 是否
     * @return 当前实例
     */
    fun setOutCancel(outCancel: Boolean): BaseDialogFragment {
        mOutCancel = outCancel
        return this
    }

    /**
     * 设置动画
     *
     * @param animStyle style
     * @return 当前实例
     */
    fun setAnimStyle(animStyle: Int): BaseDialogFragment {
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

    /**
     * widthMatchScreen resets to false whenever it is omitted, so a call with only the first
     * argument clears an earlier true.
     */
    fun setUseWrapContent(useWrapContent: Boolean, widthMatchScreen: Boolean = false): BaseDialogFragment {
        this.useWrapContent = useWrapContent
        this.widthMatchScreen = widthMatchScreen
        return this
    }

    fun show(manager: FragmentManager?): BaseDialogFragment {
        val className = System.currentTimeMillis().toString()
        // The tag is the time in milliseconds, so it differs between shows made in different
        // milliseconds. A null manager throws.
        super.show(manager!!, className)
        return this
    }

}
