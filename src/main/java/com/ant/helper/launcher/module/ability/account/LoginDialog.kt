/*
 * Shows a login dialog with two tabs: an email and password form that is checked locally and then
 * sent to AccountViewModel.startLogin, and a WeChat tab that launches a SendAuth request through
 * the WeChat Open SDK. initViews wires every click handler and opens on the email tab, while
 * wechatTabSelected stops a tab click from redrawing the tab already shown. A successful email
 * login saves the returned email and token in the AppContactRepository settings, runs
 * loginSuccessCallback and dismisses. The register and forgot-password links dismiss first and
 * then hand off to their callbacks, and each loading popup is closed on every exit of its request.
 */
package com.ant.helper.launcher.module.ability.account

import app.account.ContactCache
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.account.binding.LoginDialogBinding
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import com.ant.helper.launcher.module.account.AccountViewModel
import com.ant.helper.launcher.module.home.model.AccountInfo
import com.ant.helper.launcher.module.home.model.AccountLoginInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.data.AppContactRepository
import app.common.dialogs.SystemUtils

/**
 * 登录对话框
 */
class LoginDialog(
    // 注册回调
    val onRegisterCallback: () -> Unit = {},
    // 登录成功回调
    private val loginSuccessCallback: () -> Unit = {},
    // 忘记密码回调
    private val showForgotCallback: () -> Unit = {}
) : BaseDialogFragment() {

    /**
     * 是否选中微信
     */
    private var wechatTabSelected = false

    /**
     * 使用ViewBinding
     */
    private val binding: LoginDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single
        // thread; that read, here or in initViews, inflates the views.
        LoginDialogBinding.inflate(layoutInflater)
    }

    /**
     * 使用ViewModel
     */
    private val accountViewModel: AccountViewModel by viewModels()

    // Hands the lazily inflated root to BaseDialogFragment as the dialog's content.
    override fun initDialogView(): View? {
        return binding.root
    }
    /**
     * 初始化对话框视图
     */
    override fun initViews() {
        // 设置登录按钮点击事件
        binding.btnLogin.setOnClickListener { onLoginClick(it) }
        // 显示邮箱登录布局
        showEmailLogin()
        // 设置邮箱登录选项卡点击事件
        binding.tvTabEmail.setOnClickListener { onEmailTabClick(it) }
        // 设置微信登录选项卡点击事件
        binding.tvTabWechat.setOnClickListener { onWechatTabClick(it) }
        // 注册按钮点击事件
        binding.tvRegister.setOnClickListener { onRegisterClick(it) }
        // 关闭按钮点击事件
        binding.btnClose.setOnClickListener {
            // Closing invokes no callback, unlike register and forgot password, which also run
            // theirs.
            this@LoginDialog.dismiss()
        }
        // 微信登录按钮点击事件
        binding.btnWechatLogin.setOnClickListener { onWechatLoginClick(it) }
        // 设置密码输入框默认为密码类型
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        // 密码显示/隐藏切换
        binding.ivPasswordToggle.setOnClickListener { onPasswordToggleClick(it) }

        // 忘记密码
        binding.tvForgotPassword.setOnClickListener { onForgotClick(it) }
    }

    /**
     * 执行登录
     */
    private fun startEmailLogin() {
        // 显示加载对话框
        showLoadingPopup(getString(R.string.apply_login))
        // 开始登录请求，结果通过回调返回
        accountViewModel.startLogin(AccountLoginInfo(
            binding.etEmail.text.toString().lowercase(),
            binding.etPassword.text.toString(),
            ContactCache.getDeviceId(requireContext()))) { result ->
            (result.result as? AccountInfo).let { account ->
                // 关闭加载对话框
                dismissLoadingPopup()
                // `let` on the nullable cast runs even when result.result is not an AccountInfo,
                // so the popup is closed either way; a null account means failure, and result.desc
                // (empty if null) is shown as a toast. The request carried the email lowercased
                // and the password as typed.
                if (account != null) {
                    // 登录成功 自动登录 回调
                    autoLoginAfterSuccess(account)
                } else {
                    // 弹出提示
                    SystemUtils.showFragmentToast(this@LoginDialog, result.desc.orEmpty())
                }
            }
        }
    }

    /**
     * 验证登录信息
     */
    private fun validateLogin(): Boolean {
        // Returns true when an error label was shown, so onLoginClick stops, and false only when
        // every check passes; both labels are hidden first so only the current failure is visible.
        binding.tvEmailError.visibility = View.GONE
        binding.tvPasswordError.visibility = View.GONE
        // Checks stop at the first failure, in this order: empty email, bad email format, then
        // password, so at most one label is shown.
        if (TextUtils.isEmpty(binding.etEmail.text)) {
            binding.tvEmailError.text = getString(R.string.label_email_required_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else if (!ContactCache.isValidEmail(binding.etEmail.text.toString())) {
            binding.tvEmailError.text = getString(R.string.label_email_format_error)
            binding.tvEmailError.visibility = View.VISIBLE
        } else {
            // Fewer than 6 characters counts as missing: a 5-character password gets the required
            // message, not the format one, and only 6 or more reach ContactCache.isValidPassword.
            if (TextUtils.isEmpty(binding.etPassword.text) || binding.etPassword.text.length < 6) {
                binding.tvPasswordError.text = getString(R.string.label_password_required_error)
                binding.tvPasswordError.visibility = View.VISIBLE
            } else if (!ContactCache.isValidPassword(
                    binding.etPassword.text.toString()
                )
            ) {
                binding.tvPasswordError.text = getString(R.string.label_password_format_error)
                binding.tvPasswordError.visibility = View.VISIBLE
            } else return false
        }
        return true
    }

    /**
     * 显示邮箱登录
     */
    private fun showEmailLogin() {
        // Restyles the tabs and swaps the visible layout; wechatTabSelected is not changed here,
        // so callers keep it in step.
        updateTabs(false)
        binding.layoutEmailLogin.visibility = View.VISIBLE
        binding.layoutWechatLogin.visibility = View.GONE
    }

    /**
     * 显示微信登录
     */
    private fun showWechatLogin() {
        updateTabs(true)
        binding.layoutEmailLogin.visibility = View.GONE
        binding.layoutWechatLogin.visibility = View.VISIBLE
    }

    // ========== 设置标签样式 ==========
    private fun styleTab(tab: TextView, isSelected: Boolean) {
        // The selected tab gets the drawable background, bold text and 2f elevation; the
        // unselected one loses background and elevation and uses the same text color at lower
        // alpha.
        if (isSelected) {
            tab.setBackgroundResource(R.drawable.bg_tab_selected)
            tab.setTextColor(0xFF1A1A1A.toInt())
            tab.setTypeface(null, android.graphics.Typeface.BOLD)
            tab.elevation = 2f
        } else {
            tab.background = null
            tab.setTextColor(0x661A1A1A.toInt())
            tab.setTypeface(null, android.graphics.Typeface.NORMAL)
            tab.elevation = 0f
        }
    }

    // ========== 更新标签 ==========
    private fun updateTabs(isWechat: Boolean) {
        // Exactly one tab is styled as selected: email when isWechat is false, WeChat when it is
        // true.
        styleTab(binding.tvTabEmail, !isWechat)
        styleTab(binding.tvTabWechat, isWechat)
    }

    // A true result means an error label is on screen, so no request is sent.
    fun onLoginClick(view: View?) {
        // 验证
        if (validateLogin()) {
            return
        }
        // 开始登录
        startEmailLogin()
    }

    // Acts only when switching away from WeChat; a click on the email tab while it is already
    // shown does nothing.
    fun onEmailTabClick(view: View?) {
        if (wechatTabSelected) {
            wechatTabSelected = false
            showEmailLogin()
        }
    }

    // Acts only when switching away from email, then sets the flag before showing the WeChat
    // layout.
    fun onWechatTabClick(view: View?) {
        if (!wechatTabSelected) {
            wechatTabSelected = true
            showWechatLogin()
        }
    }

    // Dismisses this dialog, then invokes onRegisterCallback; forgot password uses the same order.
    fun onRegisterClick(view: View?) {
        this@LoginDialog.dismiss()
        this@LoginDialog.onRegisterCallback.invoke()
    }

    fun onWechatLoginClick(view: View?) {
        handleWechatLogin()
    }

    // Compares the current method with the shared PasswordTransformationMethod instance: if it
    // matches, the text is masked, so it switches to HideReturnsTransformationMethod with the
    // open-eye icon; otherwise it masks again. The cursor is then placed at the end of the text,
    // or 0 for null text.
    fun onPasswordToggleClick(view: View?) {
        val isPasswordVisible = binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()
        if (isPasswordVisible) {
            // 显示密码
            binding.ivPasswordToggle.setImageResource(R.drawable.ic_eye_open)
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            // 隐藏密码
            binding.ivPasswordToggle.setImageResource(R.drawable.ic_eye_closed)
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // 保持光标位置
        binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
    }

    fun onForgotClick(view: View?) {
        this@LoginDialog.dismiss()
        this@LoginDialog.showForgotCallback.invoke()
    }

    // Dialog button clicks are ignored; every control here uses its own view listener.
    override fun onClick(di: DialogInterface?, which: Int) {}

    /**
     * 执行微信登录
     */
    private fun handleWechatLogin() {
        // The popup shown here is closed inside performWechatLogin on each of its exits.
        showLoadingPopup(getString(R.string.apply_wechat_login))
        performWechatLogin()
    }

    /**
     * 执行微信登录
     */
    private fun performWechatLogin() {
        // Any exception from the SDK calls lands in the catch, which closes the popup and toasts
        // the operation-failed text plus the exception message.
        try {
            // 初始化微信API
            val wxApi: IWXAPI = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
            // 检查微信是否已安装
            if (!wxApi.isWXAppInstalled) {
                // Without WeChat installed, no request is built and the dialog stays open.
                dismissLoadingPopup()
                SystemUtils.showFragmentToastResource(this@LoginDialog, R.string.toast_wx_not_installed_error)
                return
            }
            // 创建认证请求
            val req = SendAuth.Req()
            // snsapi_userinfo is the WeChat OAuth scope that asks for user profile access.
            req.scope = "snsapi_userinfo"
            // Prefix plus current millis gives each request its own state value.
            req.state = "wechat_login_" + System.currentTimeMillis()
            // 注册应用到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            val sendReq = wxApi.sendReq(req)
            // sendReq returns false when the request could not be handed to WeChat; the dialog
            // then stays open with an error toast.
            if (!sendReq) {
                dismissLoadingPopup()
                SystemUtils.showFragmentToastResource(this@LoginDialog, R.string.toast_wx_login_error)
                return
            }
            // On success the popup is closed and the dialog dismissed; no auth result is handled
            // in this class.
            dismissLoadingPopup()

            // 跳转到微信后关闭对话框
            dismiss()

        } catch (e: Exception) {
            dismissLoadingPopup()
            SystemUtils.showFragmentToast(this@LoginDialog, getString(R.string.toast_operation_failed) + ": " + e.message)
            e.printStackTrace()
        }
    }

    // A null email or token is stored as an empty string. Settings are written before
    // loginSuccessCallback runs, so the callback can already read the new account and token.
    fun autoLoginAfterSuccess(accountInfo: AccountInfo) {
        // 保存账号
        AppContactRepository.getSettings().loginAccount = accountInfo.email ?: ""
        // 保存令牌
        AppContactRepository.getSettings().accountToken = accountInfo.accountToken ?: ""
        // 登录成功回调
        this@LoginDialog.loginSuccessCallback.invoke()
        // 隐藏
        this@LoginDialog.dismiss()
    }
    companion object {
        const val TAG = "LoginDialog"
    }
}
