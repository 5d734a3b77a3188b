/*
 * Shows one page of the launcher's app grid, holding AppLauncher tiles and possibly an add tile in
 * a list that the adapter wraps directly. Tapping a tile speaks its title and starts the app.
 * Long-pressing opens a menu to pin the app to the top or remove it, both handled by the
 * activity-scoped LauncherAppVM, and the add tile opens SelectAppDialog. The owner fills the page
 * through newInstance and later changes its contents with updatePageData or emptyPage, which edit
 * that same list in place and refresh the adapter.
 */
package com.ant.helper.launcher.module.apps

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.launchApp
import com.ant.helper.launcher.common.ui.BaseFragment
import com.ant.helper.launcher.databinding.FragmentAppsBinding
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.module.setting.select.SelectAppDialog
import com.ant.helper.launcher.util.TTSUtil
import com.ant.helper.launcher.widget.GridSpacingItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

class AppPageFragment : BaseFragment() {
    companion object {
        const val TAG = "AppPageFragment"
        fun newInstance(pageAppList: ArrayList<Any>): AppPageFragment {
            val fragment = AppPageFragment()
            // This must happen before appAdapter is first read, since the lazy adapter wraps
            // whichever list appItems holds at that moment.
            fragment.appItems = pageAppList
            return fragment
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentAppsBinding.inflate(layoutInflater) }
    internal val appVM by lazy {
        // Scoped to the activity, so every page in the same activity shares one instance.
        ViewModelProvider(requireActivity()).get(LauncherAppVM::class.java)
    }

    private var appItems = ArrayList<Any>()
    private val appAdapter by lazy {
        MultiTypeAdapter(appItems).apply {
            register(
                AppLauncher::class.java, AppLauncherBinder(
                    { app ->
                        // TTS 语音
                        TTSUtil.speak(app.title)
                        this@AppPageFragment.launchApp(app.packageName, app.activityName)
                    },
                    { itemView: View, app: AppLauncher ->
                        showLongPressPopupMenu(itemView, app)
                    }
                )
            )
            register(AppAdd::class.java, AppAddBinder {
                val currentFrag = SelectAppDialog.newInstance(
                    getString(R.string.select_dialog_title_desktop), 2
                ) {
                    // The dialog gets a supplier that reads the current desktop apps when called,
                    // rather than a copy.
                    appVM.deskApps
                }
                // The child fragment manager ties the dialog to this fragment's lifecycle.
                currentFrag.show(this@AppPageFragment.childFragmentManager)
            })
        }
    }

    private fun initAllApps() {
        binding.rvApps.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext(),
                R.dimen.launcher_app_spacing,
                R.drawable.divider_drawable
            )
        )
        binding.rvApps.adapter = appAdapter
    }


    override fun onCreateView(): View = binding.root
    override fun initViews(root: View) {
        initAllApps()
        d(TAG, "initViews")
    }

    internal fun showLongPressPopupMenu(itemView: View, app: AppLauncher) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style._Popup_Theme)
        val popupMenu = PopupMenu(wrapper, itemView, Gravity.TOP or Gravity.END)
        popupMenu.apply {
            inflate(R.menu.menu_app)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_pin_top -> pinTopApp(app)
                    R.id.menu_remove -> removeApp(app)
                }
                // Any item id, matched or not, is reported as handled.
                true
            }
            show()
        }
    }

    private fun removeApp(app: AppLauncher) {
        appVM.removeAppFromDesktop(app) {
            appVM.deskApps
        }
    }

    private fun pinTopApp(app: AppLauncher) {
        d(TAG, "pinTopApp")
        appVM.pinTopApp(app) {
            appVM.deskApps
        }
    }

    override fun onResume() {
        super.onResume()
        d(TAG, "onResume")
    }

    fun updatePageData(pageApps: ArrayList<Any>) {
        d(TAG, "updatePageData")
        // Clearing and refilling the list the adapter already holds keeps the adapter in step.
        // Assigning a new list to appItems would leave the adapter showing the old one.
        appItems.clear()
        appItems.addAll(pageApps)
        appAdapter.notifyDataSetChanged()
    }

    fun emptyPage() {
        appItems.clear()
        appAdapter.notifyDataSetChanged()
    }
}
