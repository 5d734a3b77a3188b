/*
 * Shows a bottom sheet with a main button and two side panels, each wired to an
 * ActionDialogClickListener, and keeps the Int callback it was built with as a public field. The
 * view binding is inflated lazily the first time it is read, and the sheet opens fully expanded
 * with a DismissCallback registered on its behavior.
 */
package app.colorpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.account.binding.ButtonPanelBinding
import app.fall.coroutine.BindingFactory
import app.blur.BaseBottomSheetDialog
import app.blur.DismissCallback
import com.ant.helper.launcher.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ActionSheetDialog(context: Context, @JvmField val callback: (Int) -> Unit) : BaseBottomSheetDialog(context, R.style.RoundBottomSheetDialog) {
    public override fun createContentView(): View {
        return binding.rootLayout
    }

    public override fun initViews() {
        // Modes 0, 1 and 2 tell the button, the left panel and the right panel apart; every
        // listener holds this dialog.
        binding.button.setOnClickListener(ActionDialogClickListener(this, 0))
        binding.leftLayout.setOnClickListener(ActionDialogClickListener(this, 1))
        binding.rightLayout.setOnClickListener(ActionDialogClickListener(this, 2))
        // Left adds an app (container code 2), right a contact (code 5).
        (binding.leftLayout.getChildAt(0) as TextView).setText(R.string.sheet_add_app)
        (binding.rightLayout.getChildAt(0) as TextView).setText(R.string.add_contact)

        // 默认展开
        this.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED

        // The cast expects the root to be attached already, and BottomSheetBehavior.from throws if
        // that parent has no BottomSheetBehavior in its layout params.
        val parent = binding.rootLayout.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(5, this))
    }

    /**
     * NONE skips locking, so the first read must happen on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BindingFactory(context, 28).invoke() as ButtonPanelBinding
    }
}
