/*
 * Shows a registration dialog where the user enters an email, a code sent by email and a password
 * twice. The send-code button checks the email, asks AccountViewModel.sendEmailCode for a code and
 * starts a 60-second countdown that keeps the button disabled; onDismiss cancels that countdown.
 * Submitting runs validateRegister, shows a loading popup and calls AccountViewModel.register. On
 * an AccountInfo result the email and token are saved to the AppContactRepository settings,
 * registerSuccessCallback runs and the dialog closes; otherwise the server's description is shown
 * as a toast.
 */
package com.ant.helper.launcher.module.ability.account

import app.account.ContactCache
import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.account.binding.RegisterDialogBinding
import app.blur.SecondsCountDownTimer
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountRegister
import app.data.AppContactRepository
import app.common.dialogs.SystemUtils

/**
 * 注册对话框
 */
class RegisterDialog(
    // 注册成功回调
    private val registerSuccessCallback: () -> Unit = {},
) : BaseDialogFragment() {
    /**
     * 使用ViewBinding
     */
    val binding: RegisterDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Public and lazily inflated with this fragment's layoutInflater; the first read, from
        // initDialogView or from outside, creates the views, and NONE means that read must come
        // from a single thread.
        RegisterDialogBinding.inflate(layoutInflater)
    }

    /**
     * 验证码计时器
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 使用ViewModel
     */
    private val accountViewModel: AccountViewModel by viewModels()

    // Hands the binding root to BaseDialogFragment as the dialog content.
    override fun initDialogView(): View? {
        return binding.root
    }

    // Both password fields start masked, and each has its own eye toggle wired to a separate
    // handler.
    override fun initViews() {
        binding.btnClose.setOnClickListener {
            this@RegisterDialog.dismiss()
        }
        binding.btnSubmit.setOnClickListener { onRegisterSubmitClick(it) }
        binding.btnSendCode.setOnClickListener { onSendCodeClick(it) }

        // 设置密码输入框默认为密码类型
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // 密码显示/隐藏切换
        binding.ivPasswordToggle.setOnClickListener { onPasswordToggleClick(it) }
        // 设置确认密码输入框默认为密码类型
        binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // 确认密码显示/隐藏切换
        binding.ivConfirmToggle.setOnClickListener { onConfirmPasswordToggleClick(it) }
    }

    // A true result from validateRegister means an error label is showing, so nothing is sent. The
    // email is lowercased here, while onSendCodeClick sends it as typed; password, code and device
    // id go as entered.
    fun onRegisterSubmitClick(view: View?) {
        if (validateRegister()) {
            return
        }

        // 显示加载对话框
        showLoadingPopup(getString(R.string.apply_register))
        // 开始注册请求
        startRegister(AccountRegister(
            binding.etEmail.text.toString().lowercase(),
            binding.etPassword.text.toString(),
            binding.etCode.text.toString(),
            ContactCache.getDeviceId(requireContext())))
    }

    // Repeats only the two email checks of validateRegister. If they pass, it hides the email
    // error, requests the code and starts the countdown; the callback shows a toast only when
    // result.desc is non-empty.
    fun onSendCodeClick(view: View?) {
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.tvEmailError.text = getString(R.string.label_email_required_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else if (!ContactCache.isValidEmail(binding.etEmail.text.toString())) {
            binding.tvEmailError.text = getString(R.string.label_email_format_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else {
            binding.tvEmailError.visibility = View.GONE

            // 发送验证码，结果通过回调返回
            accountViewModel.sendEmailCode(binding.etEmail.text.toString()) { result ->
                if (!result.desc.isNullOrEmpty()) {
                    SystemUtils.showFragmentToast(this@RegisterDialog, result.desc.orEmpty())
                }
            }

            // Started right after the request call, without regard to what the callback later
            // reports.
            startCountDown()
        }
    }

    // Same masked test as the login dialog: a match with the shared PasswordTransformationMethod
    // instance means hidden, so it reveals; otherwise it masks. The cursor is then moved to the
    // end of the text.
    fun onPasswordToggleClick(view: View?) {
        val isPasswordVisible =
            binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()
        if (isPasswordVisible) {
            // 显示密码
            binding.ivPasswordToggle.setImageResource(R.drawable.ic_eye_open)
            binding.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            // 隐藏密码
            binding.ivPasswordToggle.setImageResource(R.drawable.ic_eye_closed)
            binding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // 保持光标位置
        binding.etPassword.setSelection(binding.etPassword.text.toString().length)
    }

    // Works like onPasswordToggleClick but only touches the confirmation field and its own icon,
    // so the two fields toggle on their own.
    fun onConfirmPasswordToggleClick(view: View?) {
        val isConfirmPasswordVisible =
            binding.etConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()
        if (isConfirmPasswordVisible) {
            // 显示密码
            binding.ivConfirmToggle.setImageResource(R.drawable.ic_eye_open)
            binding.etConfirmPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            // 隐藏密码
            binding.ivConfirmToggle.setImageResource(R.drawable.ic_eye_closed)
            binding.etConfirmPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // 保持光标位置
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.toString().length)
    }

    // Dialog button clicks are ignored; all controls use view listeners.
    override fun onClick(di: DialogInterface?, which: Int) {}

    /**
     * 验证注册信息
     */
    private fun validateRegister(): Boolean {
        // Starts at true (error) and becomes false only when every check passes, so
        // onRegisterSubmitClick stops on true. Each nested step runs only after the earlier ones
        // pass: email, code, password, confirmation, then match.
        var result = true
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.tvEmailError.text = getString(R.string.label_email_required_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else if (!ContactCache.isValidEmail(binding.etEmail.text.toString())) {
            binding.tvEmailError.text = getString(R.string.label_email_format_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else {
            // Labels are hidden only as each step passes, so when an earlier check fails, labels
            // further down keep whatever state they had.
            binding.tvEmailError.visibility = View.GONE
            // A code shorter than 5 characters counts as missing; a 4-character code gets the
            // required message.
            if (TextUtils.isEmpty(binding.etCode.text) || binding.etCode.text.length < 5) {
                binding.tvCodeError.text = getString(R.string.label_code_required_error)
                binding.tvCodeError.visibility = View.VISIBLE
            } else {
                binding.tvCodeError.visibility = View.GONE
                // Fewer than 6 characters gives the required message; 6 or more go on to
                // ContactCache.isValidPassword.
                if (TextUtils.isEmpty(binding.etPassword.text) || binding.etPassword.text.length < 6) {
                    binding.tvPasswordError.text = getString(R.string.label_password_required_error)
                    binding.tvPasswordError.visibility = View.VISIBLE
                } else if (!ContactCache.isValidPassword(
                        binding.etPassword.text.toString()
                    )
                ) {
                    binding.tvPasswordError.text = getString(R.string.label_password_format_error)
                    binding.tvPasswordError.visibility = View.VISIBLE
                } else {
                    // Confirmation errors reuse tvPasswordError, so one label reports problems in
                    // either password field.
                    if (TextUtils.isEmpty(binding.etConfirmPassword.text) || binding.etConfirmPassword.text.length < 6) {
                        binding.tvPasswordError.text =
                            getString(R.string.label_password_confirm_required_error)
                        binding.tvPasswordError.visibility = View.VISIBLE
                    } else if (!ContactCache.isValidPassword(binding.etConfirmPassword.text.toString())) {
                        binding.tvPasswordError.text =
                            getString(R.string.label_password_format_error)
                        binding.tvPasswordError.visibility = View.VISIBLE
                    } else {
                        // Both fields have passed the same checks; only an exact string match
                        // clears the label and sets result to false.
                        if (binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
                            binding.tvPasswordError.text =
                                getString(R.string.label_password_confirm_match_error)
                            binding.tvPasswordError.visibility = View.VISIBLE
                        } else {
                            binding.tvPasswordError.visibility = View.GONE
                            result = false
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 开始注册
     */
    private fun startRegister(register: AccountRegister) {
        // The popup shown by onRegisterSubmitClick is closed in the callback whether or not
        // result.result is an AccountInfo; a null account shows result.desc, empty if null.
        accountViewModel.register(register) { result ->
            (result.result as? AccountInfo).let { account ->
                // 关闭加载对话框
                dismissLoadingPopup()
                if (account != null) {
                    // 注册成功 自动登录 回调
                    autoLoginAfterRegisterSuccess(account)
                } else {
                    // 弹出提示: 注册失败
                    SystemUtils.showFragmentToast(this@RegisterDialog,
                        result.desc.orEmpty())
                }
            }
        }
    }


    /**
     * 注册成功后自动登录
     */
    fun autoLoginAfterRegisterSuccess(loginResult: AccountInfo) {
        // 保存账号
        AppContactRepository.getSettings().loginAccount = loginResult.email ?: ""
        // 保存令牌
        AppContactRepository.getSettings().accountToken = loginResult.accountToken ?: ""
        // 注册成功回调
        this@RegisterDialog.registerSuccessCallback.invoke()
        // 隐藏
        this@RegisterDialog.dismiss()
    }

    /**
     * 启动验证码计时器
     */
    private fun startCountDown() {
        // 确保对话框仍附加在上下文中
        requireContext()
        // The requireContext() call above throws if the fragment is detached, so no timer is
        // created then. The timer runs for 60000 ms and passes the remaining seconds: above 0 the
        // button is disabled and shows label_sms_code_remained_label formatted with that count
        // (for example 42), otherwise it is re-enabled with the send text.
        val timer = SecondsCountDownTimer(60 * 1000L) { seconds ->
            if ((seconds as Long) > 0) {
                // 禁用发送验证码按钮
                binding.btnSendCode.isEnabled = false
                // 更新按钮文本
                binding.btnSendCode.text = getString(R.string.label_sms_code_remained_label, seconds)
            } else {
                // 启用发送验证码按钮
                binding.btnSendCode.isEnabled = true
                // 更新按钮文本
                binding.btnSendCode.text = getString(R.string.label_auth_code_send)
            }
        }
        timer.start()
        // Kept so onDismiss can cancel it.
        countDownTimer = timer
    }

    /**
     * 计时器释放
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops further ticks from writing to the binding once the dialog is gone, and
        // the field is then cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val TAG = "RegisterDialog"
    }
}
