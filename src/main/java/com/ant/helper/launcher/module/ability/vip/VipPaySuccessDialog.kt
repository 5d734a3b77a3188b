/*
 * Plays a payment-success animation in a dialog and asks VipViewModel for the device's VIP state.
 * initViews hides the icon, title, message, details and close button, then starts a staggered
 * entrance animation after 200 ms. It also starts a looping pulse on the icon. The VIP state
 * observer only logs each change, so the dialog's content does not depend on it. The pulse
 * animator is held in a field so that onDestroy can cancel it.
 */
package com.ant.helper.launcher.module.ability.vip

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.viewModels
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.vip.VipViewModel
import databinding.DialogVipPaySuccessBinding
import java.text.SimpleDateFormat
import java.util.Locale

class VipPaySuccessDialog : BaseDialogFragment() {
    
    private val viewModel: VipViewModel by viewModels()
    /**
     * The binding is created on first access with no locking, so it must only be read on the main
     * thread. initDialogView and initViews both share this one instance.
     */
    val binding: DialogVipPaySuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogVipPaySuccessBinding.inflate(layoutInflater)
    }
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var pulseAnimator: ValueAnimator? = null
    
    override fun onClick(dialog: DialogInterface, which: Int) {
    }


    
    override fun initDialogView(): View = binding.root
    
    override fun initViews() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        
        // 初始设置为透明，准备动画
        binding.successIcon.alpha = 0f
        binding.titleText.alpha = 0f
        binding.messageText.alpha = 0f
        binding.detailsLayout.alpha = 0f
        binding.closeButton.alpha = 0f
        
        // 启动动画序列
        binding.root.postDelayed({
            // The call is posted to the root view's queue, so the views are already attached and
            // have their alpha set to 0 when the entrance animation starts.
            startSuccessAnimation()
        }, 200L)

        // The fragment is the lifecycle owner here, and the observer only writes a log line.
        viewModel.vipState.observe(this) {
            Log.i(TAG, "VIP state changed: $it")
        }
        
        // Starts a fetch whose result reaches the vipState observer registered just above.
        viewModel.getDeviceVipState()
    }
    
    /**
     * 启动成功动画序列
     */
    fun startSuccessAnimation() {
        // 成功图标动画 - 缩放入场 + 弹性效果
        val iconScaleX = ObjectAnimator.ofFloat(binding.successIcon, "scaleX", 0.5f, 1.1f, 1.0f)
        // The scale runs 0.5, then 1.1, then 1.0, so the icon grows past full size and settles.
        // The OvershootInterpolator(1.5f) set on the group pushes the progress past the end again
        // before it comes to rest.
        val iconScaleY = ObjectAnimator.ofFloat(binding.successIcon, "scaleY", 0.5f, 1.1f, 1.0f)
        // The icon tilts 20 degrees and swings back to upright over the same 600 ms.
        val iconRotation = ObjectAnimator.ofFloat(binding.successIcon, "rotation", 0f, 20f, 0f)
        val iconAlpha = ObjectAnimator.ofFloat(binding.successIcon, "alpha", 0f, 1f)
        
        val iconAnimator = AnimatorSet().apply {
            playTogether(iconScaleX, iconScaleY, iconRotation, iconAlpha)
            // A duration set on an AnimatorSet overrides the durations of its children, so all
            // four icon animators run for 600 ms.
            duration = 600
            interpolator = OvershootInterpolator(1.5f)
        }
        
        // 标题动画 - 淡入 + 向上滑动
        val titleAlpha = ObjectAnimator.ofFloat(binding.titleText, "alpha", 0f, 1f)
        // The title starts 30 px below its laid-out position and slides up to 0 while it fades in.
        val titleTranslateY = ObjectAnimator.ofFloat(binding.titleText, "translationY", 30f, 0f)
        val titleAnimator = AnimatorSet().apply {
            playTogether(titleAlpha, titleTranslateY)
            duration = 400
            startDelay = 250
        }
        
        // 消息动画 - 淡入 + 向上滑动
        val messageAlpha = ObjectAnimator.ofFloat(binding.messageText, "alpha", 0f, 1f)
        val messageTranslateY = ObjectAnimator.ofFloat(binding.messageText, "translationY", 30f, 0f)
        val messageAnimator = AnimatorSet().apply {
            playTogether(messageAlpha, messageTranslateY)
            duration = 400
            startDelay = 400
        }
        
        // 详情动画 - 淡入 + 向右滑动
        val detailsAlpha = ObjectAnimator.ofFloat(binding.detailsLayout, "alpha", 0f, 1f)
        // The details slide in from the side: they start 60 px to the right and move to 0 as they
        // fade in.
        val detailsTranslateX = ObjectAnimator.ofFloat(binding.detailsLayout, "translationX", 60f, 0f)
        val detailsAnimator = AnimatorSet().apply {
            playTogether(detailsAlpha, detailsTranslateX)
            duration = 500
            startDelay = 500
            interpolator = AccelerateDecelerateInterpolator()
        }
        
        // 关闭按钮动画
        val buttonAlpha = ObjectAnimator.ofFloat(binding.closeButton, "alpha", 0f, 1f)
        val buttonTranslateY = ObjectAnimator.ofFloat(binding.closeButton, "translationY", 30f, 0f)
        val buttonAnimator = AnimatorSet().apply {
            playTogether(buttonAlpha, buttonTranslateY)
            duration = 400
            startDelay = 600
            interpolator = OvershootInterpolator(1.2f)
        }
        
        // 组合所有动画
        val animatorSet = AnimatorSet().apply {
            // The five groups start at the same moment, and their startDelay values make the
            // staggered order. The icon runs from 0 to 600 ms, the title from 250 to 650 ms and
            // the message from 400 to 800 ms. The details run from 500 to 1000 ms and the button
            // from 600 to 1000 ms, so all views are visible one second after start.
            play(iconAnimator)
                .with(titleAnimator)
                .with(messageAnimator)
                .with(detailsAnimator)
                .with(buttonAnimator)
        }
        
        animatorSet.start()
        
        // 添加循环的脉冲效果到成功图标
        addPulseAnimation()
    }
    
    /**
     * 添加脉冲动画效果到成功图标
     */
    private fun addPulseAnimation() {
        // The scale swings between 0.97 and 1.03. Each leg takes 900 ms and REVERSE mode makes it
        // go back and forth, so one full breath lasts 1800 ms and repeats until cancelled.
        val pulseAnimator = ValueAnimator.ofFloat(0.97f, 1.03f).apply {
            duration = 900
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.successIcon.scaleX = value
                binding.successIcon.scaleY = value
            }
        }
        // The animator is kept in a field so onDestroy can stop it. A second call would replace
        // the stored animator.
        this.pulseAnimator = pulseAnimator
        
        // 延迟启动脉冲动画
        binding.root.postDelayed({
            // The pulse writes scaleX and scaleY, which the icon's entrance also animates. Waiting
            // 900 ms lets the 600 ms entrance finish first. The isAdded check skips the start if
            // the dialog was removed during the wait.
            if (isAdded) pulseAnimator.start()
        }, 900)
    }

    
    override fun onDestroy() {
        // An INFINITE animator never ends on its own, so it must be cancelled here to stop its
        // updates to the icon.
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }
    
    override fun onResume() {
        super.onResume()
    }    
    
    companion object {
        const val TAG = "VipPaySuccessDialog"
    }
    
}
