/*
 * Dialog that lists all apps with a check mark for either the dock bar or the desktop flag, chosen
 * by type, and flips that flag when a row is tapped, saving it through LauncherAppVM. initViews
 * observes appsState, so each list the VM publishes replaces appList, refreshes the adapter and
 * hides the loading spinner. The spinner is shown on each load or tap. On dismiss, changeCallback
 * runs only if a desktop flag was toggled.
 */
package com.ant.helper.launcher.module.setting.select

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.databinding.DialogSelectAppBinding
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.module.apps.LauncherAppVM
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.LazyThreadSafetyMode

class SelectAppDialog : BaseDialogFragment() {
    private var isChanged = false
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogSelectAppBinding.inflate(layoutInflater) }
    private val appVM by lazy { LauncherAppVM() }
    private var changeCallback: () -> Unit = {}
    private var title: String = ""
    private var type: Int = TYPE_DOCK_BAR
    private val appList = ArrayList<AppLauncher>()
    /**
     * The adapter is lazy and reads type when first built in initViews, so newInstance must set
     * type before the dialog's views are created.
     */
    private val adapter by lazy {
        MultiTypeAdapter(appList).apply {
            register(AppLauncher::class.java, AppSelectBinder(type) {
                binding.pbLoading.visibility = View.VISIBLE
                when (type) {
                    TYPE_DOCK_BAR -> onDockBarItemChanged(it)
                    TYPE_DESK_TOP -> onDeskItemChanged(it)
                }
            })
        }
    }
    companion object {
        fun newInstance(
            title: String,
            type: Int,
            changeCallback: () -> Unit = {}
        ) = SelectAppDialog().apply {
            setUseWrapContent(true)
            fullScreen = true
            isDialogTransparent = true
            setOutCancel(true)
            this.title = title
            this.type = type
            this.changeCallback = changeCallback
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (isChanged) changeCallback.invoke()
        super.onDismiss(dialog)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {}

    private fun onDeskItemChanged(it: AppLauncher) {
        it.desk = !it.desk
        appVM.updateAppLauncher(it)
        isChanged = true
    }

    private fun onDockBarItemChanged(it: AppLauncher) {
        // At most four apps may be pinned to the dock bar
        if (!it.dockBar && appList.count { x -> x.dockBar } >= 4) {
            toast(R.string.dock_bar_app_max_limit)
            // Hides the spinner the click handler showed, since no update runs here to publish a
            // new list.
            binding.pbLoading.visibility = View.GONE
            return
        }
        it.dockBar = !it.dockBar
        appVM.updateAppLauncher(it)
    }

    override fun initViews() {
        binding.tvSelectAppTitle.text = title
        appVM.appsState.observe(this) {
            // appList is the list the adapter reads from, so it is refilled in place rather than
            // replaced.
            appList.clear()
            appList += it
            adapter.notifyDataSetChanged()
            binding.pbLoading.visibility = View.GONE
        }

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.rvSelectApps.addItemDecoration(dividerItemDecoration)
        binding.rvSelectApps.adapter = adapter
        loadApps()
    }


    private fun loadApps() {
        binding.pbLoading.visibility = View.VISIBLE
        appVM.getAllApps()
    }

    override fun initDialogView(): View {
        return binding.root
    }
}
