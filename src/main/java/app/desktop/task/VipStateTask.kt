/*
 * Requests this device's VIP state through model.httpReq and copies expiredTime, vipType and
 * ttsOnline into the model's VIP state.
 */
package app.desktop.task

import com.ant.helper.launcher.util.DeviceUtil
import com.ant.helper.launcher.App
import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.desktop.AppViewModel
import com.ant.helper.launcher.module.vip.model.VipState

internal suspend fun vipStateTask(model: AppViewModel) {
    val response = model.httpReq {
        // The device ID comes from the application context, since no context is passed in.
        val t = DeviceUtil.getDeviceId(App.appContext)
        it.getDeviceVipState(t)
    }
    // A null or unsuccessful response leaves the stored VIP state unchanged.
    val resp = response as ApiResponse?
    if (resp != null && resp.isSuccess()) {
        val data = resp.data as VipState
        AppViewModel.vipStateOf(model).vipExpiredTime = data.expiredTime
        AppViewModel.vipStateOf(model).vipType = data.vipType
        AppViewModel.vipStateOf(model).tSt = data.ttsOnline
    }
}
