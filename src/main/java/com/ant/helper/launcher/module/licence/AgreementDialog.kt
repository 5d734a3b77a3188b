/*
 * Shows a licence dialog that the user cannot cancel from outside, and saves the answer to
 * AppConfig. Build it with newInstance, which sets the wrap-content, non-full-screen and
 * transparent options and stores the callback. Agreeing saves true, dismisses the dialog and then
 * runs the callback. Disagreeing saves false and, one second later, dismisses the dialog, finishes
 * the launcher activity and ends the process.
 */
package com.ant.helper.launcher.module.licence

import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.common.ThreadHandler
import com.ant.helper.launcher.databinding.DialogLicenceBinding
import com.ant.helper.launcher.repo.AppConfig

import kotlin.system.exitProcess

class AgreementDialog : BaseDialogFragment() {

    /**
     * Inflated on first access from initDialogView; NONE skips locking, so it must only be touched
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogLicenceBinding.inflate(layoutInflater) }

    private val appConfig by lazy { AppConfig(requireContext()) }

    private val viewModel by lazy { AgreementViewModel() }

    private var callBack: () -> Unit = {}

    companion object {

        fun newInstance(callBack: () -> Unit): AgreementDialog {
            val dialog = AgreementDialog()
            dialog.setUseWrapContent(true)
            dialog.setFullScreen(false)
            dialog.setDialogTransparent(true)
            dialog.setOutCancel(false)
            dialog.callBack = callBack
            return dialog
        }

    }

    override fun initDialogView(): View {
        return binding.root
    }

    override fun initViews() {
        binding.tvContent.movementMethod = ScrollingMovementMethod()

        binding.tvAgree.setOnClickListener {
            appConfig.setLicenceShow(true)
            dismiss()
            // Runs only on agreement, after dismiss has been requested.
            callBack()
        }

        binding.tvDisagree.setOnClickListener {
            appConfig.setLicenceShow(false)
            // Nothing after exitProcess runs, so the dismiss and finish calls must come first
            // inside this block.
            ThreadHandler.delay(1000L) {
                dismiss()
                Launcher.launcher.finish()
                exitProcess(0);
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

}
