/*
 * Base class for dialog fragments: a subclass supplies the content view and binds it, and the
 * chained setters only store layout options. initParams applies those options to the dialog window
 * in every onStart: dim amount, bottom gravity, size in dp or screen size minus margins,
 * animation, transparent background and cancelability. setFullScreen must be called before the
 * fragment's onCreate, because only that step reads it. The class also implements
 * DialogInterface.OnClickListener, so each concrete subclass has to provide onClick.
 */
package com.ant.helper.launcher.common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Every context-taking helper forces the context non-null, so passing null throws a
     * NullPointerException.
     */
    companion object {

        /**
         * @param context
         * @return 获取屏幕宽度
         */
        fun getScreenWidth(context: Context?): Int {
            return context!!.resources.displayMetrics.widthPixels
        }

        /**
         * @param context
         * @return 获取屏幕高度
         */
        fun getScreenHeight(context: Context?): Int {
            return context!!.resources.displayMetrics.heightPixels
        }

        /**
         * @param dipValue dp 值
         * @return 像素值
         */
        fun dp2px(context: Context?, dipValue: Float): Int {
            val scale = context!!.resources.displayMetrics.density
            // Rounds to the nearest pixel: 16dp at density 2.75 gives 16 * 2.75 + 0.5 = 44.5,
            // which truncates to 44.
            return (dipValue * scale + 0.5f).toInt()
        }

        /**
         * Lets the window's content lay out behind a transparent status bar; a null window is
         * ignored.
         */
        fun fullScreen(window: Window?) {
            if (window == null) {
                return
            }
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // statusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            fitsNotchScreen(window)
        }

        private fun fitsNotchScreen(window: Window) {
            // Display cutout modes exist only from API 28; SHORT_EDGES lets content extend into
            // the notch area.
            if (Build.VERSION.SDK_INT >= 28) {
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }.let {
                    // Assigning the attributes back is what pushes the changed cutout mode to the
                    // window.
                    window.attributes = it
                }
            }
        }
    }

    /**
     * dim Dialog之外的背景透明度，默认0.5
     */
    private var mDimAmount = 0.5f

    /**
     * 底部展示
     */
    private var mShowBottomEnable = false

    /**
     * 间距
     */
    private var mMargin = 0

    /**
     * 自定义宽度
     */
    private var mWidth = 0

    /**
     * 自定义高度
     */
    private var mHeight = 0

    /**
     * 弹出和消失的动画Android style
     */
    private var mAnimStyle = 0

    /**
     * 点击外部活动取消
     */
    private var mOutCancel = true

    /**
     * 宽高是否使用warp_content
     */
    private var useWrapContent = false

    /**
     * 是否全屏
     */
    private var isFullScreen = false

    /**
     * dialog背景是否透明
     */
    private var isTransparent = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFullScreen is read only here, so a later setFullScreen call does not change the style
        // of the dialog.
        if (isFullScreen) {
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    /**
     * The subclass builds its view first, then initViews runs so it can bind the views it has just
     * built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = initDialogView()
        initViews()
        return view
    }

    override fun onStart() {
        super.onStart()
        //调节Dialog在Window中的显示参数
        initParams()
    }

    abstract fun initDialogView(): View

    fun setDialogTransparent(transparent: Boolean) {
        isTransparent = transparent
    }

    abstract fun initViews()

    private fun initParams() {
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            //背景透明度
            lp.dimAmount = mDimAmount
            if (mShowBottomEnable) {
                // Gravity changes only when bottom display is on; otherwise the window's own
                // gravity stays.
                lp.gravity = Gravity.BOTTOM
            }
            // With wrap content on, width and height are left at the window's existing values. A
            // width or height of 0 fills the screen minus the margin on both sides: a 1080px
            // screen at density 3 with a 16dp margin gives 1080 - 48 * 2 = 984px.
            if (!useWrapContent) {
                //Dialog的宽度
                if (mWidth == 0) {
                    lp.width = getScreenWidth(context) - dp2px(context, mMargin.toFloat()) * 2
                } else {
                    lp.width = dp2px(context, mWidth.toFloat())
                }
                //Dialog的高度
                if (mHeight == 0) {
                    // The height follows the same rule, so the all-zero defaults give a dialog
                    // that nearly fills the screen.
                    lp.height = getScreenHeight(context) - dp2px(context, mMargin.toFloat()) * 2
                } else {
                    lp.height = dp2px(context, mHeight.toFloat())
                }
            }
            //设置显示动画
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle)
            }
            if (isTransparent) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            //设置属性
            window.attributes = lp
        }
        // When this is false, both back presses and outside touches are blocked from cancelling
        // the dialog.
        isCancelable = mOutCancel
    }

    /**
     * Each setter returns this for chaining; the values are only applied in the next onStart.
     */
    fun setDimAmount(dimAmount: Float): BaseDialogFragment {
        mDimAmount = dimAmount
        return this
    }

    fun setShowBottom(showBottom: Boolean): BaseDialogFragment {
        mShowBottomEnable = showBottom
        return this
    }

    fun setSize(width: Int, height: Int): BaseDialogFragment {
        mWidth = width
        mHeight = height
        return this
    }

    fun setMargin(margin: Int): BaseDialogFragment {
        mMargin = margin
        return this
    }

    fun setUseWrapContent(useWrapContent: Boolean): BaseDialogFragment {
        this.useWrapContent = useWrapContent
        return this
    }

    fun setAnimStyle(animStyle: Int): BaseDialogFragment {
        mAnimStyle = animStyle
        return this
    }

    fun setOutCancel(outCancel: Boolean): BaseDialogFragment {
        mOutCancel = outCancel
        return this
    }

    fun show(manager: FragmentManager?): BaseDialogFragment {
        // Using the current time in milliseconds as the tag gives each show call its own tag; the
        // manager is forced non-null.
        super.show(manager!!, System.currentTimeMillis().toString())
        return this
    }

    /**
     * Unlike the other setters, this returns nothing and cannot be chained.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }
}
