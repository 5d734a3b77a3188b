package app.ui

import androidx.fragment.app.FragmentActivity
import app.util.Checks
import com.ant.helper.launcher.common.ui.BaseDialogFragment

/** Shows [dialog] on [activity]'s support fragment manager. */
fun showDialog(activity: FragmentActivity, dialog: BaseDialogFragment) {
    Checks.showDialogFragment(activity, dialog)
}
