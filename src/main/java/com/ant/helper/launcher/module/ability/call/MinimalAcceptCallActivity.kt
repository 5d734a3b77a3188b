/*
 * Shows a full-screen call page over the lock screen, driven by HelperInCallService. Its answer,
 * reject and hang-up buttons act on HelperInCallService.currentCall. Through the static instance,
 * the service calls updateCallState once the call is active and finish when it ends. The number
 * arrives as the phoneNumber extra, first in initView and later through onNewIntent; a contact
 * lookup adds the name and keeps the avatar URL for the in-call view.
 */
package com.ant.helper.launcher.module.ability.call

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telecom.Call
import android.telecom.VideoProfile
import android.view.View
import android.view.WindowManager
import app.blur.BaseLoadingActivity
import click.SafeClickListener
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.R
import app.account.binding.CallScreenBinding
import app.data.AppContactRepository
import app.keepalive.ui.ActivityRestarter

class MinimalAcceptCallActivity : BaseLoadingActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) { CallScreenBinding.inflate(layoutInflater) }
    /**
     * Keeps repeated updateCallState calls from restarting the chronometer; onDestroy and
     * onNewIntent reset it.
     */
    @JvmField var timerStarted = false
    /**
     * Filled by the contact lookup and read when updateCallState loads the in-call avatar.
     */
    var avatarUrl = ""

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only while it still points at this activity, so
         * an older activity being destroyed cannot clear a newer one.
         */
        @JvmField var instance: MinimalAcceptCallActivity? = null
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * The window flags let the page show over the lock screen and turn the screen on. From O_MR1
     * the same is requested through setShowWhenLocked and setTurnScreenOn, and from O the keyguard
     * is asked to dismiss. From API 28 the content extends into the short edges of the display
     * cutout.
     */
    override fun beforeSetContent() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        // 接听
        binding.btnAnswer.setOnClickListener {
            HelperInCallService.currentCall?.answer(VideoProfile.STATE_AUDIO_ONLY)
        }

        // 拒接
        binding.btnReject.setOnClickListener {
            HelperInCallService.currentCall?.disconnect()
        }

        // 挂断
        val buttonShape = binding.tvHangup
        buttonShape.setOnClickListener(SafeClickListener(buttonShape, 1) {
            HelperInCallService.currentCall?.disconnect()
        })

        // 双击关闭开关，默认关闭
        binding.switchDoubleClickShutdown.isChecked =
            AppContactRepository.settings().preferences.getBoolean("minimal_page_double_click_shutdown", false)
        // Each change is written to the preferences at once through apply.
        binding.switchDoubleClickShutdown.setOnCheckedChangeListener { _, isChecked ->
            AppContactRepository.settings().preferences.edit()
                .putBoolean("minimal_page_double_click_shutdown", isChecked)
                .apply()
        }

        com.bumptech.glide.c_2.n(binding.llAutoSpeaker, binding.ivAutoSpeaker, binding.tvAutoSpeaker)

        showCaller(intent?.getStringExtra("phoneNumber") ?: "")
    }

    /**
     * The number appears at once; a contact that is found replaces it with two lines, the name
     * above the number.
     */
    private fun showCaller(number: String) {
        binding.tvPhoneNumber.text = number
        Launcher.getViewModel().getContactInfo(number) { contact ->
            // A known caller shows by name (the number under it) and avatar.
            if (contact != null) {
                binding.tvPhoneNumber.text = contact.realName + "\n" + number
                avatarUrl = contact.avatar ?: ""
            }
        }
    }

    /**
     * Switches from the incoming layout to the in-call layout and loads the avatar. The
     * chronometer starts counting from now only on the first update that is answered; an update
     * that is not answered changes only the status text.
     */
    fun updateCallState(answered: Boolean) {
        binding.llIncoming.visibility = View.GONE
        binding.llInCall.visibility = View.VISIBLE
        binding.tvHangup.text = getString(R.string.anthelper_text_icons)
        binding.tvCallStatus.text = getString(
            if (answered) R.string.anthelper_text_conversation_time else R.string.anthelper_text_call_status
        )

        ActivityRestarter.loadAvatar(avatarUrl, binding.ivInCallAvatar)

        if (answered && !timerStarted) {
            timerStarted = true
            binding.chronometer.visibility = View.VISIBLE
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.chronometer.start()
        }
    }

    override fun onDestroy() {
        binding.chronometer.stop()
        timerStarted = false
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // 通话已结束时自动退出 Activity
        val call = HelperInCallService.currentCall
        // A null currentCall counts as ended, so opening the activity when there is no call closes
        // it at once.
        if (call == null || call.state == Call.STATE_DISCONNECTED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // instance is set before super.onCreate runs the base setup.
        instance = this
        super.onCreate(savedInstanceState)
    }

    /**
     * setIntent makes later reads of intent see the new extras. A new number that is not blank
     * clears the avatar and the chronometer state and runs the lookup again; a blank number leaves
     * the display as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val newNumber = intent.getStringExtra("phoneNumber") ?: ""
        if (newNumber.isNotBlank()) {
            avatarUrl = ""
            binding.chronometer.stop()
            timerStarted = false
            showCaller(newNumber)
        }
    }

}
