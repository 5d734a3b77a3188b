/*
 * A bottom sheet lists quick actions in a five-column grid, grouped under titles, and hands a
 * tapped action to AutoHelper. The span lookup and the MultiTypeAdapter both read the same items
 * list. As a result, each title fills a whole row and each shortcut takes one cell. A click turns
 * the shortcut's title into the action of a YiYanResp.
 */
package com.ant.helper.launcher.module.desktop.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.http.YiYanResp
import com.ant.helper.launcher.databinding.DialogShortcutAppBinding
import com.ant.helper.launcher.module.desktop.binder.AppShortcut
import com.ant.helper.launcher.module.desktop.binder.AppShortcutBinder
import app.shortcut.AppShortcutTitle
import com.ant.helper.launcher.module.desktop.binder.AppShortcutTitleBinder
import com.ant.helper.launcher.service.AutoHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShortcutDialog(private val context: Context) : BottomSheetDialog(context) {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogShortcutAppBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * Display order matters: a title spans all 5 columns, so it always starts a new row. For
     * example, the three WeChat shortcuts fill 3 of 5 cells, and the next title then wraps to a
     * fresh row.
     */
    private val items = arrayListOf(
        AppShortcutTitle("微信功能直达"),
        AppShortcut(R.mipmap.ic_we_pay_code, "付款码"),
        AppShortcut(R.mipmap.ic_we_receive_code, "收款码"),
        AppShortcut(R.mipmap.ic_we_scan, "扫一扫"),

        AppShortcutTitle("系统功能直达"),
        AppShortcut(R.mipmap.ic_light, "手电筒"),
        AppShortcut(R.mipmap.ic_wifi, "WI-FI"),
        AppShortcut(R.mipmap.ic_font, "字体"),
        AppShortcut(R.mipmap.ic_bluetooth, "蓝牙"),
    )

    init {
        setContentView(binding.root)
        binding.rvShortcut.layoutManager = GridLayoutManager(context, 5).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup indexes items directly, so it stays correct only while items is
                    // the list given to the adapter.
                    if (items[position] is AppShortcutTitle) {
                        return 5
                    }
                    return 1
                }
            }
        }
        binding.rvShortcut.adapter = MultiTypeAdapter(items).apply {
            register(
                AppShortcutTitle::class.java,
                AppShortcutTitleBinder()
            )
            // The binder's callback receives the tapped AppShortcut and routes it to
            // onShortcutClick.
            register(AppShortcut::class.java, AppShortcutBinder { onShortcutClick(it) })
        }
    }

    private fun onShortcutClick(shortcut: AppShortcut) {
        // The shortcut title itself is passed on as the action
        val yiYanResp = YiYanResp().apply { action = shortcut.title }
        // Only the listed titles start AutoHelper, and any other title does nothing. A new
        // shortcut needs its title added here as well as to items.
        when (shortcut.title) {
            "付款码",
            "收款码",
            "扫一扫",
            "手电筒",
            "WI-FI",
            "字体",
            "蓝牙" -> {
                AutoHelper.start(context, yiYanResp)
            }
        }
    }
}
