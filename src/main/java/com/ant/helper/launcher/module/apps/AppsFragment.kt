/*
 * Shows the desktop app list in a grid and lets the user launch, pin or remove apps. An
 * activity-scoped LauncherAppVM publishes the list through desktopAppState, and the observer
 * copies it into appItems and redraws the adapter. A tap launches the app's package and activity.
 * A long press opens a popup menu whose actions call the view model and then request a fresh list
 * through getDeskApps, which brings the change back through the same observer.
 */
package com.ant.helper.launcher.module.apps

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.launchApp
import com.ant.helper.launcher.common.ui.BaseFragment
import com.ant.helper.launcher.databinding.FragmentAppsBinding
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.widget.GridSpacingItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.LazyThreadSafetyMode

class AppsFragment : BaseFragment() {

    private val binding: FragmentAppsBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentAppsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for
     * LauncherAppVM gets the same instance and list state.
     */
    private val appVM: LauncherAppVM by lazy {
        ViewModelProvider(requireActivity() as FragmentActivity)[LauncherAppVM::class.java]
    }

    /**
     * This list is handed to the adapter at construction, so it must be refilled in place, never
     * reassigned, for the grid to see new data.
     */
    private val appItems: MutableList<AppLauncher> = ArrayList()
    /**
     * Every AppLauncher row uses one binder: a tap launches the app, and a long press passes the
     * row's view along to anchor the popup.
     */
    private val appAdapter: MultiTypeAdapter = MultiTypeAdapter(appItems).apply {
        register(
            AppLauncher::class.java,
            AppLauncherBinder(
                callback = {
                    launchApp(it.packageName, it.activityName)
                },
                longPressCallback = { itemView, app ->
                    showLongPressPopupMenu(itemView, app)
                }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        d(TAG, "onResume")
    }

    override fun onCreateView(): View = binding.root

    override fun initViews(root: View) {
        initAllApps()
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
        // Each emission replaces the whole list and redraws every row. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        appVM.desktopAppState.observe(viewLifecycleOwner) {
            appItems.clear()
            appItems.addAll(it)
            appAdapter.notifyDataSetChanged()
        }
        // Called after the observer is attached, so the first loaded list reaches the grid.
        appVM.getDeskApps()
    }


    private fun showLongPressPopupMenu(itemView: View, app: AppLauncher) {
        val contextThemeWrapper =
            ContextThemeWrapper(requireContext(), R.style._Popup_Theme)
        val popupMenu = PopupMenu(
            contextThemeWrapper,
            itemView,
            Gravity.TOP or Gravity.END
        )
        popupMenu.inflate(R.menu.menu_app)
        // The listener returns true for every item, so the click is reported as handled even for
        // ids other than pin and remove.
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_pin_top) {
                pinTopApp(app)
            } else if (menuItem.itemId == R.id.menu_remove) {
                removeApp(app)
            }
            true
        }
        popupMenu.show()

    }

    /**
     * Reloads the list once pinning completes, so the new order shows through the desktopAppState
     * observer.
     */
    private fun pinTopApp(app: AppLauncher) = appVM.pinTopApp(app) {
        appVM.getDeskApps()
    }

    /**
     * Reloads the list after removing so the app disappears.
     */
    private fun removeApp(app: AppLauncher) = appVM.removeAppFromDesktop(app) {
        appVM.getDeskApps()
    }

    companion object {
        const val TAG = "AppsFragment"
        fun newInstance() = AppsFragment()
    }
}
