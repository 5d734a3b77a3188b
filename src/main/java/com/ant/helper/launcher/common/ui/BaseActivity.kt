package com.ant.helper.launcher.common.ui

import U6.k_2
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Base screen: onCreate shows getContentView(), then runs initViews, initViewModel and initData in
 * that order. Also holds one loading popup, built like BaseDialogFragment's.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingPopupView: BasePopupView? = null

    /** The screen's root view. */
    abstract fun getContentView(): View

    abstract fun initViews()

    abstract fun initViewModel()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        initViews()
        initViewModel()
        initData()
    }

    /**
     * Shows the loading popup. Only the first call builds it; later calls reshow it (when it is
     * dismissed, state 3) and ignore their arguments, as in BaseDialogFragment.
     */
    fun showLoadingPopup(loadingText: String = "加载中...", isLoading: Boolean = true) {
        if (loadingPopupView == null) {
            val config = k_2().apply {
                a = isLoading
                b = null
                c = false
            }
            loadingPopupView = LoadingPopupView(this).apply {
                o0 = 1
                s0 = true
                m0 = 0
                t()
                t0 = loadingText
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

    fun dismissLoadingPopup() {
        loadingPopupView?.dismiss()
    }

    override fun onDestroy() {
        loadingPopupView?.dismiss()
        loadingPopupView = null
        super.onDestroy()
    }
}
