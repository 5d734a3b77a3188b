/*
 * Shows a dialog with a title, a text field with a hint, and cancel and confirm buttons, and
 * passes the typed text to a callback when the user confirms. dialogTitle and dialogHint are
 * copied into the views only once, in initViews, so they must be set before the dialog's view is
 * built. The base class calls initViews right after initDialogView returns the inflated layout.
 */
package com.ant.helper.launcher.common.ifloat

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import app.account.binding.TextInputBinding

class TextInputDialog : BaseDialogFragment {
    /**
     * The callback is invoked only from onConfirmClick. It receives the field's text as typed,
     * which may be an empty string.
     */
    constructor(callback: (String) -> Unit) {
        this.callback = callback
    }

    /**
     * A fragment recreated by the framework comes through this constructor with an empty callback,
     * so confirming in such an instance discards the text.
     */
    constructor() : this({})

    private val callback: (String) -> Unit

    companion object {
        const val TAG = "TextInputDialog"
    }

    /**
     * The layout is inflated on first access, which is initDialogView. It is then kept for the
     * fragment's lifetime.
     */
    private val binding: TextInputBinding by lazy(LazyThreadSafetyMode.NONE) { TextInputBinding.inflate(layoutInflater) }

    var dialogTitle: String = ""
    var dialogHint: String = ""

    override fun initDialogView(): View {
        return binding.root
    }

    override fun initViews() {
        binding.title.text = dialogTitle
        binding.input.hint = dialogHint
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        // 设置焦点变化监听器，获得焦点时弹出键盘
        binding.input.setOnFocusChangeListener { view, hasFocus -> onInputFocusChange(view, hasFocus) }

        // 自动获取焦点并弹出键盘
        binding.input.requestFocus()
    }

    fun onInputFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // This runs on the focus gain caused by requestFocus in initViews, which is why the
            // listener is registered first.
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun onCancelClick(view: View?) {
        dismiss()
    }

    fun onConfirmClick(view: View?) {
        // The text is read before dismiss so the callback gets the field's content at the moment
        // of the click.
        callback(binding.input.text.toString())
        dismiss()
    }

    /**
     * This satisfies the base class's DialogInterface.OnClickListener. The buttons here use their
     * own listeners, so nothing happens in this method.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
