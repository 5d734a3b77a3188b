package app.merchant

import androidx.lifecycle.viewModelScope
import app.common.dialogs.SystemUtils
import app.network.VipStatusLoader
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.mer.MerchantPayActivity
import com.ant.helper.launcher.module.vip.VipViewModel
import kotlinx.coroutines.launch

/**
 * Receives the activation code typed on the merchant pay screen (kind 2, the "使用激活码激活"
 * input): verifies it with the server in the VIP view model's scope, then asks for the VIP state
 * again and tells the user the outcome.
 */
class AppPage(private val activity: MerchantPayActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(code: Any?) {
        activity.showLoadingPopup(activity.getString(R.string.verifying_license), false)
        val viewModel = activity.viewModel.value as VipViewModel
        viewModel.viewModelScope.launch {
            try {
                VipStatusLoader(viewModel, { response -> onVerified(viewModel, response) }, code as String).load()
            } finally {
                activity.dismissLoading()
            }
        }
    }

    private fun onVerified(viewModel: VipViewModel, response: ApiResponse<*>) {
        // The VIP state is requested again whether activation succeeded or failed.
        viewModel.getDeviceVipState()
        if (response.isSuccess) {
            SystemUtils.showToast(activity, "激活成功")
        } else {
            SystemUtils.showToast(activity, response.msg ?: "激活失败")
        }
    }
}
