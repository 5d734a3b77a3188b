/*
 * Shows the purchasable VIP durations, the device ID and a VIP panel, and runs payment through
 * VipViewModel. When the type list loads it fills items, which the MultiType adapter renders, and
 * tapping a row moves the single selection. Pressing pay sends the selected type to startPay. A
 * non-null order is stored in payModel and starts a loop in which the handler asks the view model
 * for the result every 2 seconds. Each unsuccessful result re-arms the loop, and success closes
 * the loading popup and refreshes the VIP panel.
 */
package com.ant.helper.launcher.module.vip

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.common.ui.BaseActivity
import com.ant.helper.launcher.common.ui.loadsir.state
import com.ant.helper.launcher.common.ui.loadsir.core.LoadService
import com.ant.helper.launcher.databinding.ActivityVipBinding
import com.ant.helper.launcher.module.vip.binder.VipTypeBinder
import com.ant.helper.launcher.module.vip.model.PayModel
import com.ant.helper.launcher.module.vip.model.VipType
import com.ant.helper.launcher.module.vip.util.VipUtil
import com.ant.helper.launcher.util.DeviceUtil
import com.ant.helper.launcher.widget.CommonLoading
import com.drakeet.multitype.MultiTypeAdapter

class VipActivity : BaseActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }

        /**
         * One message id is used for the poll loop, so removeMessages can cancel the pending poll.
         */
        private const val msg_pay_result = 0x112
        const val TAG = "VipActivity"
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbarSetting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarSetting.setNavigationOnClickListener {
            finish()
        }
        binding.tvDevice.text = "专属设备唯一码：${DeviceUtil.getDeviceId(this@VipActivity)}"

        showHideVipView()
        binding.rvVipType.adapter = adapter
        binding.btnStartPay.setOnClickListener {
            // Pay is refused until a row is selected, either by a tap or by the three-item default
            // set in the list observer.
            if (selectVip == null) {
                this.toast("请选择想要购买的时长")
                return@setOnClickListener
            }
            showLoadingPopup("发起支付中...", false)
            viewModel.startPay(selectVip!!)
        }
        // Wraps the list in a loading state that switches to success once the first type list
        // arrives.
        listLoadingState = binding.rvVipType.state(CommonLoading())
    }

    override fun initViewModel() {
        viewModel.vipTypeList.observe(this) {
            d("VipActivity", it.size.toString())
            items.clear()
            items.addAll(it)
            // With exactly three types the middle one is preselected, e.g. items[1] of a
            // three-item list; any other count leaves the selection to a tap.
            if (items.size == 3) {
                // 选中第二个
                selectVip = items[1]
                selectVip!!.isSelected = true
            }
            adapter.notifyDataSetChanged()
            listLoadingState?.showSuccess()
        }

        viewModel.payOrder.observe(this) {
            // A null order ends the attempt: the popup is closed and no polling starts.
            if (it == null) {
                toast("发起支付失败，请重试")
                dismissLoadingPopup()
                return@observe
            }
            payModel = it
            launchWeChatPay()
            startPayLooper()
        }

        viewModel.payResult.observe(this) {
            // A null result only shows a toast and does not re-arm the loop, so polling stops here
            // while the popup stays open.
            if(it == null){
                toast("获取订单信息失败，请稍后")
                return@observe
            }
            // An unpaid order schedules the next check 2 seconds later.
            if (!it.success) {
                startPayLooper()
                return@observe
            }
            dismissLoadingPopup()
            this.toast("支付成功")
            showHideVipView()
            d("VipActivity", "vipToken received")
        }

    }

    override fun initData() {
        viewModel.loadVipTypes()
    }

    private fun showHideVipView() {
        binding.llVipContainer.visibility = if (VipUtil.isVip()) View.VISIBLE else View.GONE
    }

    private var payModel: PayModel? = null

    private fun startPayLooper() {
        // Removing first keeps at most one poll pending, so repeated calls do not stack timers.
        handler.removeMessages(msg_pay_result)
        handler.sendEmptyMessageDelayed(msg_pay_result, 2000)
    }

    private fun checkPayResult() {
        // 未支付的时候，轮循
        if (payModel == null) {
            return
        }
        viewModel.checkPayResult(payModel!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending poll so it cannot call into the view model after the activity is
        // destroyed.
        handler.removeMessages(msg_pay_result)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun launchWeChatPay() {
    }

    private val items: ArrayList<VipType>

    private val binding: ActivityVipBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityVipBinding.inflate(layoutInflater)
    }

    private val viewModel: VipViewModel by viewModels()

    private val handler: Handler by lazy {
        // The handler is built on first use, on the looper of the thread that first touches it.
        // Every message, whatever its id, triggers a result check.
        Handler(Looper.myLooper()!!) {
            checkPayResult()
            return@Handler true
        }
    }

    private var selectVip: VipType? = null
    /**
     * Clears every flag before setting the new one, so at most one row is marked selected, then
     * redraws the whole list.
     */
    private fun focusItem(item: VipType) {

        items.forEach {
            it.isSelected = false
        }
        selectVip = item
        item.isSelected = true
        adapter.notifyDataSetChanged()
    }

    init {
        items = arrayListOf()
    }

    /**
     * Lazy, so it wraps items after the init block has created the list; the binder's click
     * callback routes to focusItem.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(items).apply {
            register(VipType::class.java, VipTypeBinder {
                focusItem(it)
            })
        }
    }


    private var listLoadingState: LoadService<*>? = null

}
