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

/**
 * The sheet's choice is handed on as an option index. The button is 0, the right layout 1 and the
 * left layout 2, which reverses the left and right order in ActionSheetDialog.
 */
class OptionsSheetDialog(context: Context, callback: RegionPickCallback) : BaseBottomSheetDialog(context,R.style.RoundBottomSheetDialog) {
    /**
     * Widened to the plain function type, so the listeners depend only on (Any?) -> Unit.
     */
    @JvmField
    val callback: (Any?) -> Unit = callback

    public override fun createContentView(): View {
        return binding.rootLayout
    }

    public override fun initViews() {
        binding.button.setOnClickListener(OptionDialogClickListener(this, 0))
        binding.rightLayout.setOnClickListener(OptionDialogClickListener(this, 1))
        binding.leftLayout.setOnClickListener(OptionDialogClickListener(this, 2))
        // Right types the voice card's text (option 0), left records it (option 1).
        (binding.rightLayout.getChildAt(0) as TextView).setText(R.string.audio_card_type_text)
        (binding.leftLayout.getChildAt(0) as TextView).setText(R.string.audio_card_record)
        // 默认展开
        this.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED

        // The behavior lives on the content root's parent, so this needs the view attached.
        val parent = binding.rootLayout.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(7, this))
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The same button / left / right panel as ActionSheetDialog (BindingFactory kind 28).
        BindingFactory(context, 28).invoke() as ButtonPanelBinding
    }
}
