package com.ant.helper.launcher.module.ability.select

import S3.SelectAppDialogFactory
import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.data.AppContactRepository
import app.dock.HintView
import app.media.MediaUtils
import app.dock.ui.AppListProvider
import app.dock.ui.AppSelectionCallbacks
import app.dock.ui.AppViewModelProvider
import app.dock.ui.DockResultHandler
import app.dock.ui.SelectAppDialogFactory as DialogBuilder
import app.profile.model.AppLauncher
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.module.desktop.AppViewModel
import com.ant.helper.launcher.widget.LetterIndexBar
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Full-screen app picker with a letter index. [type] picks what a tap does: 1 puts the app on or
 * takes it off the dock bar, 2 puts it on or takes it off the desktop, 3 and 4 hand the picked app
 * to [changeCallback] and close (4 also lists this launcher itself). The list, its click handling
 * and the dock/desk results live in the app.dock.ui callbacks, which work on this dialog's fields.
 */
class SelectAppDialog : BaseDialogFragment() {

    /** The dialog's views, found in dialog_ability_select_app. */
    class Binding(@JvmField val root: View) {
        @JvmField val tvSelectTitle: TextView = ViewCompat.requireViewById(root, R.id.tv_select_title)
        @JvmField val rvSelectApps: RecyclerView = ViewCompat.requireViewById(root, R.id.rv_select_apps)
        @JvmField val letterIndexBar: LetterIndexBar = ViewCompat.requireViewById(root, R.id.letter_index_bar)
        @JvmField val tvLetterHint: TextView = ViewCompat.requireViewById(root, R.id.tv_letter_hint)
        @JvmField val loadingView: ProgressBar = ViewCompat.requireViewById(root, R.id.loading_view)
    }

    var title: String = ""

    @JvmField
    var type: Int = 1

    /** Gets each applied change (the app); set by the factories. */
    var changeCallback: (Any?) -> Unit = {}

    /** Set once anything was changed while the dialog was open. */
    @JvmField
    var isChanged = false

    /** True while a dock bar change is being applied; taps in type 1 wait for it. */
    @JvmField
    var dockChangeBusy = false

    /** The listed apps; the adapter is built over this same list. */
    @JvmField
    val appList = ArrayList<AppLauncher>()

    /** Only apps it accepts are listed, when set (see [newInstance]). */
    private var filter: ((AppLauncher) -> Boolean)? = null

    /** Fragment result key under which a pick is also reported, when set. */
    private var resultKey: String? = null

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        Binding(layoutInflater.inflate(R.layout.dialog_ability_select_app, null, false))
    }

    val appVM: AppViewModel by lazy { AppViewModelProvider.INSTANCE.invoke() as AppViewModel }

    val adapter: MultiTypeAdapter by lazy { AppListProvider(this, 0).invoke() as MultiTypeAdapter }

    val letterIndex: HintView by lazy { AppListProvider(this, 1).invoke() as HintView }

    /** True for the dock bar's add-only picker, which closes after the first applied pick. */
    fun getDockAddOnly(): Boolean = arguments?.getBoolean("dock_add_only", false) ?: false

    /** Also reports each pick as a fragment result under [key]. */
    fun withResultKey(key: String): SelectAppDialog {
        resultKey = key
        return this
    }

    fun isDockDialogViewAlive(): Boolean = isAdded && view != null

    /** Hands an applied change on to the callback and, when a result key is set, as a result. */
    fun dispatchChange(app: AppLauncher) {
        changeCallback(app)
        resultKey?.let { key ->
            if (isAdded) {
                parentFragmentManager.setFragmentResult(
                    key,
                    bundleOf("package_name" to app.packageName, "activity_name" to app.activityName)
                )
            }
        }
    }

    /**
     * Desk picker: takes the app off the desktop, or puts it on with its launch activity. The
     * local video and album tiles go on with the media picked for them (the video's path, the
     * pictures' paths as JSON) in place of the activity, which is what they play.
     */
    fun onDeskItemChanged(app: AppLauncher) {
        if (app.desk) {
            app.desk = false
            isChanged = true
            saveDeskItem(app)
        } else if (app.packageName == "com.ant.helper.builtin.local_video") {
            MediaUtils.pickVideo(requireActivity(), DockResultHandler(app, this))
        } else if (app.packageName == "com.ant.helper.builtin.local_album") {
            MediaUtils.pickImages(requireActivity(), DockResultHandler(app, this))
        } else {
            DockResultHandler(app, this).invoke(app.activityName)
        }
    }

    /** Dock picker: asks the view model to toggle the app; the result comes to DockResultHandler. */
    fun onDockBarItemChanged(app: AppLauncher) {
        dockChangeBusy = true
        val onResult = DockResultHandler(this, app)
        appVM.setAppInDockBar(app, !app.dockBar) { result -> onResult.invoke(result) }
    }

    /** Stores the app's desk flag and reports the change. */
    fun saveDeskItem(app: AppLauncher) {
        app.updateTime = System.currentTimeMillis()
        Thread {
            AppContactRepository.saveAppLauncher(app)
            activity?.runOnUiThread {
                if (isDockDialogViewAlive()) binding.loadingView.visibility = View.GONE
                dispatchChange(app)
            }
        }.start()
    }

    /** An entry for this launcher itself, so it can be picked too. */
    fun buildSelfLauncherApp(): AppLauncher {
        val context = requireContext()
        val pm = context.packageManager
        val launch = pm.getLaunchIntentForPackage(context.packageName)
        return AppLauncher(
            title = context.applicationInfo.loadLabel(pm).toString(),
            packageName = context.packageName,
            activityName = launch?.component?.className ?: ""
        )
    }

    override fun onClick(dialog: DialogInterface, which: Int) {}

    override fun initDialogView(): View = binding.root

    override fun initViews() {
        binding.tvSelectTitle.text = title
        binding.rvSelectApps.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.rvSelectApps.adapter = adapter
        letterIndex.setCallbacks(AppSelectionCallbacks(this, 1), AppSelectionCallbacks(this, 2))
        val onLoaded = AppSelectionCallbacks(this, 3)
        appVM.getAppsState().observe(this) { apps ->
            val accept = filter
            onLoaded.invoke(if (accept == null) apps else apps.filter(accept))
        }
        binding.loadingView.visibility = View.VISIBLE
        when (type) {
            1 -> appVM.getDockBarSelectableApps()
            2 -> AppListProvider(this, 2).invoke()
            else -> appVM.getGuardApps()
        }
    }

    companion object : SelectAppDialogFactory {

        fun createDialog(title: String, type: Int, changeCallback: (Any?) -> Any?): SelectAppDialog =
            DialogBuilder.createDialog(title, type) { changeCallback(it) }

        @JvmStatic
        fun newInstance(title: String, type: Int, changeCallback: (Any?) -> Any?): SelectAppDialog =
            createDialog(title, type, changeCallback)

        /** A pick-and-close picker listing only the apps [filter] accepts. */
        @JvmStatic
        fun newInstance(filter: (AppLauncher) -> Boolean): SelectAppDialog =
            createDialog("", 3) {}.also { it.filter = filter }

        override fun newInstance(callback: B7.c_2<Any, *>): SelectAppDialog =
            DialogBuilder.createDockAddDialog { callback.invoke(it) }
    }
}
