/*
 * Callback for the loading state that supplies the common_loading layout resource as its view's
 * layout ID.
 */
package com.ant.helper.launcher.widget

import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.loadsir.callback.Callback

/**
 *
 *@Description: 加载中
 **/
class CommonLoading : Callback() {
    override fun onCreateView(): Int {
        return R.layout.common_loading
    }
}
