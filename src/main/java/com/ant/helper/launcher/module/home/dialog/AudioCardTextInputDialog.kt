/*
 * Collects a title and a content string from two text fields and passes both to the callback given
 * at construction, then dismisses. If either field is empty, a toast is shown instead and the
 * dialog stays open. The view binding is created lazily and supplied as the dialog's root view.
 * Focus starts on the title field, and the soft keyboard is requested whenever the content field
 * gains focus.
 */
package com.ant.helper.launcher.module.home.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ui.BaseDialogFragment
import databinding.AudioCardTextInputBinding
import app.toast.ToastUtils

class AudioCardTextInputDialog(private val callback: (String, String?) -> Unit = { _, _ -> }) : BaseDialogFragment() {
    
    companion object {
        const val TAG = "TextInputDialog"
    }
    
    // Created once, on first access, without synchronization, so it must first be touched on the
    // main thread.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AudioCardTextInputBinding.inflate(layoutInflater)
    }
    
    override fun initDialogView(): View {
        return binding.root
    }
    
    override fun initViews() {
        // 设置确认按钮点击事件
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }

        // 设置取消按钮点击事件
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        
        // Only the content field has this listener, so focusing the title field does not request
        // the keyboard here.
        binding.etTextInputContent.setOnFocusChangeListener() { view: View?, hasFocus: Boolean -> onInputFocusChange(view, hasFocus) }
        binding.etTextInputTitle.requestFocus()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    fun onInputFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etTextInputContent, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun onConfirmClick(view: View?) {
        // isNullOrEmpty checks length only, so a field holding just " " passes this check.
        if (binding.etTextInputTitle.text.isNullOrEmpty() || binding.etTextInputContent.text.isNullOrEmpty()) {
            ToastUtils.show(requireContext(), getString(R.string.empty_input))
            return
        }
        // Both arguments are non-null strings here, even though the callback types the second as
        // nullable; the callback runs before dismiss.
        callback(binding.etTextInputTitle.text.toString(), binding.etTextInputContent.text.toString())
        dismiss()
    }

    fun onCancelClick(view: View?) {
        dismiss()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
