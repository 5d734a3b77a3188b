/*
 * Shows a yes/no dialog whose message and confirm action come in through newInstance, which stores
 * them in plain fields that initViews reads later to fill the layout. Cancel only dismisses the
 * dialog. Confirm runs the callback first, then dismisses.
 */
package com.ant.helper.launcher.module.setting

import android.content.DialogInterface
import android.view.View

import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.databinding.DialogConfirmBinding

class ConfirmDialog : BaseDialogFragment() {

    /**
     * Inflated once on first use without locking, so it must only be touched on the main thread.
     * initDialogView and initViews share this same binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogConfirmBinding.inflate(layoutInflater)
    }

    private var callback: () -> Unit = {}

    private var content = ""

    companion object {
        fun newInstance(content: String, callback: () -> Unit): ConfirmDialog {
            return ConfirmDialog().apply {
                this.content = content
                this.callback = callback
                this.setDialogTransparent(true)
                this.setOutCancel(true)
                this.setFullScreen(true)
            }
        }
    }

    override fun initDialogView(): View {
        return binding.root
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

    override fun initViews() {
        binding.tvDialogContent.text = content
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            callback()
            dismiss()
        }
    }

}
