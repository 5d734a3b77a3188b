/*
 * Builds and fills an account row for a RecyclerView list. createViewHolder inflates the row and
 * passes each of ten child ids, with the inflated view, to z.d_2.C. It packs the typed results and
 * the root into AccountViewBinding, which is held by SwitchItemHolder. bindViewHolder then reads
 * the stored user name, the VIP flag from VersionChecker and the item's moreText and subText, and
 * picks one of four states: logged out, VIP, expired or plain user. The state decides the texts,
 * colors, visibilities and margins, and which of the three constructor callbacks each clickable
 * view reaches.
 */
package app.account

import C5.ItemDelegate
import H3.CallbackClickListener
import I4.VersionChecker
import app.data.AppContactRepository
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.AccountViewBinding

/**
 * The three callbacks are never called here directly; they are only wrapped in click listeners
 * during each bind.
 */
class AccountItemDelegate(private val loginCallback: (() -> Unit),
                          private val logoutCallback: (() -> Unit),
                          private val toVipPage: (() -> Unit)) : ItemDelegate() {

    /**
     * Each lookup result is cast to a nullable type, so a null result falls through the nested
     * checks to the throw instead of failing the cast.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(2131493091, parent, false)
        // 记录当前查找的 id，缺失时用于报错
        var missingId = 2131296497
        val content = z.d_2.C(2131296497, view) as LinearLayout?
        if (content != null) {
            missingId = 2131297155
            val vipLayout = z.d_2.C(2131297155, view) as LinearLayout?
            if (vipLayout != null) {
                missingId = 2131297415
                val nameText = z.d_2.C(2131297415, view) as TextView?
                if (nameText != null) {
                    missingId = 2131297417
                    val actionButton = z.d_2.C(2131297417, view) as TextView?
                    if (actionButton != null) {
                        missingId = 2131297418
                        val logoutButton = z.d_2.C(2131297418, view) as TextView?
                        if (logoutButton != null) {
                            missingId = 2131297573
                            val renewButton = z.d_2.C(2131297573, view) as TextView?
                            if (renewButton != null) {
                                missingId = 2131297609
                                val vipBadge = z.d_2.C(2131297609, view) as TextView?
                                if (vipBadge != null) {
                                    missingId = 2131297663
                                    val labelText = z.d_2.C(2131297663, view) as TextView?
                                    if (labelText != null) {
                                        missingId = 2131297664
                                        val infoText = z.d_2.C(2131297664, view) as TextView?
                                        if (infoText != null) {
                                            missingId = 2131297668
                                            val statusText = z.d_2.C(2131297668, view) as TextView?
                                            if (statusText != null) {
                                                // The root is cast without a check, so a layout
                                                // whose root is not a FrameLayout fails here with
                                                // ClassCastException.
                                                val root = view as FrameLayout
                                                val binding = AccountViewBinding(root, content, vipLayout,
                                                    nameText, actionButton, logoutButton, renewButton,
                                                    vipBadge, labelText, infoText, statusText)
                                                return SwitchItemHolder(root, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; missingId then holds the id of that first null
        // lookup, and getResourceName turns it into a readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Both casts throw ClassCastException if the list hands this delegate a holder or item of
     * another type.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as SwitchItemHolder
        item as SettingItem
        val context = holder.itemView.context
        val binding = holder.binding
        val userName = AppContactRepository.settings.getUserName()
        // A name that is empty or only whitespace counts as logged out.
        val isLoggedIn = !userName.isBlank()
        val isVip = VersionChecker.isVip()
        val vipExpire = item.moreText
        // Expired needs both "not VIP" and moreText equal to this exact marker string, so a VIP
        // user with that text is still treated as VIP.
        val isExpired = !isVip && vipExpire == "已过期"

        // 如果是微信登录，用“微信用户+后六位”格式化
        // 如果未登录，显示未登录文案
        // 如果是普通用户，直接显示用户名
        val displayName = if (!isLoggedIn) {
            context.getString(2131952202)
        } else {
            // A missing login_type, or a null from getString, becomes "", which takes the
            // plain-name path.
            val loginType = AppContactRepository.settings.prefs.getString("login_type", "") ?: ""
            if (loginType == "WeChat") {
                // 拿到后六位，转大写
                val lastSixDigits = userName.takeLast(6).uppercase()
                // 格式化为“微信用户XXXXXX”
                "微信用户$lastSixDigits"
            } else {
                // 普通用户，直接显示用户名
                userName
            }
        }
        binding.nameText.text = displayName

        // Logged-out and plain users get the same string resource; VIP users get the item's
        // subText, or a fallback string when subText is blank.
        val infoText = if (!isLoggedIn) {
            context.getString(2131952836)
        } else if (isVip) {
            item.subText.ifBlank { context.getString(2131952845) }
        } else if (isExpired) {
            context.getString(2131952150)
        } else {
            context.getString(2131952836)
        }
        binding.infoText.text = infoText
        // isExpired and isVip cannot both be true, so the order of the first two cases does not
        // change the result.
        val subTextColor = when {
            isExpired -> 0xFFC45C3E.toInt()
            isVip -> 0xFF7A6548.toInt()
            else -> 0xFF9A8570.toInt()
        }
        binding.infoText.setTextColor(subTextColor)

        // Logged out is tested first, so a logged-out user never shows the VIP or expired layout.
        // Every branch sets all six visibilities, so a recycled holder never keeps the state from
        // its last bind.
        when {
            !isLoggedIn -> { // 未登录
                binding.vipBadge.visibility = View.GONE
                val statusText = 2131952148
                val statusColor = 0xFF8B7355.toInt()
                val actionBtnVisibility = View.VISIBLE
                val actionBtnText = 2131952147

                binding.statusText.setText(statusText)
                binding.statusText.setTextColor(statusColor) // 显示未登录状态
                binding.logoutButton.visibility = View.GONE
                binding.actionButton.visibility = actionBtnVisibility
                binding.actionButton.setText(actionBtnText)
                binding.vipLayout.visibility = View.VISIBLE
                binding.renewButton.visibility = View.GONE
            }
            isVip -> { // 已登录的VIP用户
                binding.vipBadge.visibility = View.VISIBLE // 显示VIP标志

                //  判断是否有具体的到期时间
                val statusText = if (vipExpire.isBlank()) {
                    context.getString(2131952839)
                } else {
                    vipExpire
                }
                val statusColor = 0xFFA67C00.toInt()
                val actionBtnVisibility = View.GONE // VIP状态隐藏按钮

                binding.statusText.text = statusText
                binding.statusText.setTextColor(statusColor)
                binding.logoutButton.visibility = View.VISIBLE
                binding.actionButton.visibility = actionBtnVisibility
                binding.vipLayout.visibility = View.VISIBLE
                binding.renewButton.visibility = View.GONE
            }
            isExpired -> {  // VIP过期

                binding.vipBadge.visibility = View.GONE
                val statusText = 2131952834
                // This is the same color that the expired case gives infoText above.
                val statusColor = 0xFFC45C3E.toInt() // VIP过期红色
                val actionBtnVisibility = View.GONE

                binding.statusText.setText(statusText)
                binding.statusText.setTextColor(statusColor)
                binding.logoutButton.visibility = View.VISIBLE
                binding.actionButton.visibility = actionBtnVisibility
                binding.vipLayout.visibility = View.GONE
                binding.renewButton.visibility = View.VISIBLE
            }
            else -> { // 普通用户
                binding.vipBadge.visibility = View.GONE

                val statusText = 2131952836
                val statusColor = 0xFF8B7355.toInt()
                val actionBtnVisibility = View.VISIBLE
                val actionBtnText = 2131952394
                binding.statusText.setText(statusText)
                binding.statusText.setTextColor(statusColor)
                binding.logoutButton.visibility = View.VISIBLE
                binding.actionButton.visibility = actionBtnVisibility
                binding.actionButton.setText(actionBtnText)
                binding.vipLayout.visibility = View.VISIBLE
                binding.renewButton.visibility = View.GONE
            }
        }
        // The logout button gets an 8dp end margin only when the action button is also visible.
        // For example, at density 2.0 the margin is 16px; otherwise it is 0.
        val density = context.resources.displayMetrics.density
        val params = binding.logoutButton.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = if (binding.logoutButton.visibility == View.VISIBLE &&
            binding.actionButton.visibility == View.VISIBLE) (density * 8).toInt() else 0
        // Assigning the params back makes the view pick up the changed margin.
        binding.logoutButton.layoutParams = params

        // The listener is rebuilt on every bind, so it always holds the isLoggedIn value of this
        // bind.
        binding.actionButton.setOnClickListener(VipClickListener(loginCallback, toVipPage, isLoggedIn))
        binding.renewButton.setOnClickListener(CallbackClickListener(toVipPage, 28))
        binding.logoutButton.setOnClickListener(CallbackClickListener(logoutCallback, 29))

        binding.vipLayout.setOnClickListener(ActionClickListener(toVipPage, 0))
        // content is made clickable explicitly, so taps on it reach the listener set on the next
        // line.
        binding.content.isClickable = true
        binding.content.setOnClickListener(ActionClickListener(toVipPage, 1))
    }
}
