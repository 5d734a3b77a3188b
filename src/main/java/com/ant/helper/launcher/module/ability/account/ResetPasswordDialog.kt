/*
 * Lets the user reset a password inside a dialog by entering an email, a verification code and the
 * new password twice, all checked on the device before AccountViewModel is asked to reset it.
 * Sending a code checks only the email, then starts a 60-second countdown whose ticks write into
 * the send button; the timer is kept in countDownTimer so a resend or a dismissal can cancel it.
 * Submitting runs validateRegister, shows a loading popup and builds an AccountRegister with the
 * lowercased email and the device id. A result carrying an AccountInfo stores the login account
 * and token, runs resetSuccessCallback and dismisses the dialog.
 */
package com.ant.helper.launcher.module.ability.account

import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.blur.SecondsCountDownTimer
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountRegister
import databinding.ResetPasswordBinding
import app.data.AppContactRepository
import app.data.AppSettings
import app.account.ContactCache
import app.common.dialogs.SystemUtils

class ResetPasswordDialog(
    private val resetSuccessCallback: () -> Unit = {},
) : BaseDialogFragment() {
    // Inflated without locking the first time it is used; initDialogView returns its root, and
    // every handler in the dialog reads the same views through it.
    val binding by lazy(LazyThreadSafetyMode.NONE) { ResetPasswordBinding.inflate(layoutInflater) }

    // The running send-code countdown, so that startCountDown can cancel an earlier one and
    // onDismiss can stop it; null when none has been started.
    private var countDownTimer: CountDownTimer? = null

    private val accountViewModel: AccountViewModel by viewModels()

    companion object {
        const val TAG = "ResetPasswordDialog"
    }

    // Both password fields must start with the shared PasswordTransformationMethod instance,
    // because the toggle handlers compare against that exact object to decide whether a field is
    // masked.
    override fun initViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSendCode.setOnClickListener {
            onSendCodeClick()
        }

        binding.btnSubmit.setOnClickListener {
            onSubmitClick()
        }

        // 初始化密码框（默认隐藏）
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivTogglePassword.setOnClickListener {
            onPasswordToggleClick()
        }

        binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivToggleConfirmPassword.setOnClickListener {
            onConfirmPasswordToggleClick()
        }
    }

    // Returns before any request when the email is empty or ContactCache.isValidEmail rejects it.
    // Otherwise it clears the error, sends the code request with an empty callback and starts the
    // countdown without waiting for a reply. The email is sent as typed here, while onSubmitClick
    // lowercases it.
    fun onSendCodeClick() {
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.tvEmailError.text = getString(R.string.anthelper_text_email_is_required)
            binding.tvEmailError.visibility = View.VISIBLE
            return
        } else{
            if (!ContactCache.isValidEmail(binding.etEmail.text.toString())) {
                binding.tvEmailError.text = getString(R.string.anthelper_text_must_be_an_email_address)
                binding.tvEmailError.visibility = View.VISIBLE
                return
            }
        }
        binding.tvEmailError.visibility = View.GONE

        accountViewModel.sendCode(binding.etEmail.text.toString()) { }
        // 开始倒计时
        startCountDown()
    }

    // requireContext throws IllegalStateException when the fragment has no context, so no timer
    // starts for a detached dialog. An earlier timer is cancelled first, so two timers never write
    // to the button at the same time.
    private fun startCountDown() {
        // 确保已附加到 Activity
        requireContext()
        countDownTimer?.cancel()
        // 60 * 1000L gives 60,000 ms, and the callback puts each secondsRemaining value on the
        // button as plain text, for example "42".
        val timer = SecondsCountDownTimer(60 * 1000L) { secondsRemaining ->
            // 每秒更新按钮上的剩余秒数
            binding.btnSendCode.text = "$secondsRemaining"
        }
        // 启动计时器
        timer.start()
        countDownTimer = timer
    }

    override fun initDialogView(): View {
        return binding.root
    }

    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    // validateRegister returns true when a check failed, so submission stops here with that
    // field's error already on screen.
    fun onSubmitClick() {
        if (validateRegister()) {
            return
        }
        showLoadingPopup("正在重置中...")

        val register = AccountRegister(
            binding.etEmail.text.toString().lowercase(),
            binding.etPassword.text.toString(),
            binding.etCode.text.toString(),
            ContactCache.getDeviceId(requireContext())
        )

        startReset(register)
    }

    // The loading popup opened by onSubmitClick is closed on every result before the result is
    // read. Only an AccountInfo in result.result counts as success; any other value, including
    // null, fails the cast and falls through to the toast.
    private fun startReset(register: AccountRegister) {
        accountViewModel.resetPassword(register) { result ->
            dismissLoadingPopup()
            // A refusal shows the server's message and leaves the dialog open.
            (result.result as? AccountInfo)?.let { autoLoginAfterRegisterSuccess(it) }
                ?: SystemUtils.showFragmentToast(this@ResetPasswordDialog, result.desc.orEmpty())
        }
    }

    // An email or token that is missing is stored as an empty string. Both values are saved before
    // resetSuccessCallback runs, so the callback already sees the new login state.
    fun autoLoginAfterRegisterSuccess(accountInfo: AccountInfo) {
        // 保存登录状态
        AppContactRepository.settings().setLoginAccount(accountInfo.email ?: "")
        AppContactRepository.settings().setAccountToken(accountInfo.accountToken ?: "")

        // 通知重置成功
        resetSuccessCallback()
        // 关闭当前页面
        dismiss()
    }

    // Any transformation method other than the shared masking instance counts as shown, and the
    // field is masked again. setSelection then puts the cursor after the last character, for
    // example at index 8 for an 8-character password.
    fun onPasswordToggleClick() {
        if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // 显示密码
            binding.ivTogglePassword.setImageResource(R.drawable.ic_show)
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            // 隐藏密码
            binding.ivTogglePassword.setImageResource(R.drawable.ic_hide)
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.etPassword.setSelection(binding.etPassword.text.toString().length)
    }

    // Same show/hide switch for the confirmation field, with its own icon.
    fun onConfirmPasswordToggleClick() {
        if (binding.etConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // 显示密码
            binding.ivToggleConfirmPassword.setImageResource(R.drawable.ic_show)
            binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            // 隐藏密码
            binding.ivToggleConfirmPassword.setImageResource(R.drawable.ic_hide)
            binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.toString().length)
    }

    // Returns true at the first failing check, in the order email, code, password, confirmation,
    // and returns false only when all of them pass. Each error view is hidden once its own check
    // is reached and passes. The password and confirmation checks share tvPwdError.
    private fun validateRegister(): Boolean {
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.tvEmailError.text = getString(R.string.anthelper_text_email_is_required)
            binding.tvEmailError.visibility = View.VISIBLE
            return true
        } else{
            if (!ContactCache.isValidEmail(binding.etEmail.text.toString())) {
                binding.tvEmailError.text = getString(R.string.anthelper_text_must_be_an_email_address)
                binding.tvEmailError.visibility = View.VISIBLE
                return true
            }
        }
        binding.tvEmailError.visibility = View.GONE

        // 验证码（至少5位）
        if (TextUtils.isEmpty(binding.etCode.text) || binding.etCode.text.length < 5) {
            binding.tvCodeError.text = getString(R.string.anthelper_text_enter_the_correct_verification_code)
            binding.tvCodeError.visibility = View.VISIBLE
            return true
        }
        binding.tvCodeError.visibility = View.GONE

        // 密码（至少6位）
        if (TextUtils.isEmpty(binding.etPassword.text) || binding.etPassword.text.length < 6) {
            binding.tvPwdError.text = getString(R.string.anthelper_text_the_password_cannot_be_empty)
            binding.tvPwdError.visibility = View.VISIBLE
            return true
        } else if (!ContactCache.isValidPassword(binding.etPassword.text.toString())) {
            binding.tvPwdError.text = getString(R.string.anthelper_text_reenter_the_new_password)
            binding.tvPwdError.visibility = View.VISIBLE
            return true
        }

        // 确认密码和密码要匹配
        if (TextUtils.isEmpty(binding.etConfirmPassword.text) || binding.etConfirmPassword.text.length < 6) {
            binding.tvPwdError.text = getString(R.string.anthelper_text_please_confirm_your_password)
            binding.tvPwdError.visibility = View.VISIBLE
            return true
        } else if (!ContactCache.isValidPassword(binding.etConfirmPassword.text.toString())) {
            binding.tvPwdError.text = getString(R.string.anthelper_text_reenter_the_new_password)
            binding.tvPwdError.visibility = View.VISIBLE
            return true
        } else if (binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
            binding.tvPwdError.text = getString(R.string.anthelper_text_the_passwords_do_not_match)
            binding.tvPwdError.visibility = View.VISIBLE
            return true
        }
        // Reached only when both passwords pass, so the shared password error line is cleared
        // here.
        binding.tvPwdError.visibility = View.GONE

        return false
    }



    // Cancels the countdown so it stops writing to the button of a closed dialog.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        countDownTimer?.cancel()
        countDownTimer = null
    }

}
