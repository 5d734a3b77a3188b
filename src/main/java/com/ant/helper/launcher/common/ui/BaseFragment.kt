/*
 * Base for plain fragments. The framework's onCreateView delegates to the no-argument
 * onCreateView, then passes the view it returns to initViews, then calls observeData, in that
 * order. It also holds one loading popup, created on the first request, reused, and dismissed when
 * the fragment is destroyed.
 */
package com.ant.helper.launcher.common.ui

import U6.k_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment : Fragment() {

    private var loadingPopupView: BasePopupView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both also blocks run in sequence on the same view, so observeData can rely on what
        // initViews has set up.
        return onCreateView().also { initViews(it) }.also { observeData() }
    }

    /**
     * 初始化页面的视图布局
     * @return 返回页面的主视图
     */
    abstract fun onCreateView(): View

    /**
     * 初始化子视图，在视图创建后调用
     */
    abstract fun initViews(view: View)

    /**
     * 观察数据，在 initViews 之后调用，默认不做任何事
     */
    open fun observeData() {
    }

    /**
     * 显示加载动画
     * @param loadingText 加载文本，默认“加载中...”
     * @param isLoading 写入弹窗配置的开关，默认 true
     */
    fun showLoadingPopup(loadingText: String = "加载中...", isLoading: Boolean = true) {
        // The popup is created here once. A later call shows it again only when its z equals 3,
        // and otherwise does nothing.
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
        loadingPopupView?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the loading popup from outliving the fragment.
        dismissLoadingPopup()
    }

}
