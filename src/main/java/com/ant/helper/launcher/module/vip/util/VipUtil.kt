/*
 * Decides VIP status only from the stored expiry value, read through one lazily created AppConfig.
 */
package com.ant.helper.launcher.module.vip.util

import com.ant.helper.launcher.App
import com.ant.helper.launcher.repo.AppConfig

object VipUtil {
    private val appConfig by lazy {
        AppConfig(App.appContext)
    }

    //判断是否是vip
    fun isVip(): Boolean {
        //设置过期时间>0，则是vip
        return appConfig.vipExpiredTime > 0
    }
}
