/*
 * Edits a single ContactModel in a dialog, for both adding and editing. newInstance stores the
 * model and a confirm callback on the fragment. initViews then copies the model's fields into the
 * inputs and wires the buttons. On confirm, the inputs are written back onto the same model and
 * the checkboxes are joined into the callConfig string. checkContactModel then runs, and only a
 * model that passes is given to the callback before the dialog closes. Picking an avatar goes
 * through the system album. onActivityResult copies the chosen image into app storage and records
 * its path on the model.
 */
package com.ant.helper.launcher.module.contact

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.toast
import com.ant.helper.launcher.databinding.DialogContactBinding
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.util.AlbumUtil
import com.ant.helper.launcher.util.ContactUtil
import java.io.File

class ContactDialog : BaseDialogFragment() {

    /**
     * Set only by newInstance, and edited in place, so the callback receives the same object the
     * caller passed in.
     */
    private lateinit var contactModel: ContactModel
    /**
     * Inflated on first access and reused after that, so initDialogView and initViews see the same
     * views whichever runs first.
     */
    private val binding: DialogContactBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogContactBinding.inflate(layoutInflater)
    }
    /**
     * A no-op by default, so confirming without a callback set is harmless.
     */
    private var confirmCallback: (ContactModel) -> Unit = {}

    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    override fun initViews() {
        // Re-created by the system without newInstance: there is no contact to edit.
        if (!::contactModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        d(TAG, contactModel.id.toString())
        // A model with a non-null id is treated as an existing contact; otherwise the add title is
        // shown.
        binding.tvContactTitle.text = getString(if (contactModel.id != null) R.string.edit_contact else R.string.add_contact)
        binding.etRealName.setText(contactModel.realName)
        binding.etWechatName.setText(contactModel.wechatName)
        binding.etPhoneNumber.setText(contactModel.phoneNumber)
        binding.etMail.setText(contactModel.email)
        binding.cbWechatAudio.isChecked = contactModel.autoAudio
        binding.cbWechatVideo.isChecked = contactModel.autoVideo
        // Each checkbox is ticked when its token (phone, weAudio, weVideo) occurs anywhere in the
        // value that ContactUtil returns for this model.
        val callConfig = ContactUtil.getCallConfig(contactModel)
        binding.cbPhoneCall.isChecked = callConfig.indexOf("phone") != -1
        binding.cbWechatAudioCall.isChecked = callConfig.indexOf("weAudio") != -1
        binding.cbWechatVideoCall.isChecked = callConfig.indexOf("weVideo") != -1
        binding.btmCancel.setOnClickListener {
            dismiss()
        }
        binding.btmConfirm.setOnClickListener {
            val realName = binding.etRealName.text.toString()
            val wechatName = binding.etWechatName.text.toString()
            val phoneNumber = binding.etPhoneNumber.text.toString()
            val mail = binding.etMail.text.toString()

            // These fields are written onto the model before validation, so a rejected confirm
            // still leaves the edits on the object.
            contactModel.realName = realName
            contactModel.wechatName = wechatName
            contactModel.phoneNumber = phoneNumber
            contactModel.email = mail
            contactModel.autoAudio = binding.cbWechatAudio.isChecked
            contactModel.autoVideo = binding.cbWechatVideo.isChecked
            // Every checked option is followed by "&". For example, with phone and video checked,
            // the result is "phone&weVideo&". With nothing checked it is empty, which
            // checkContactModel rejects.
            val builder = StringBuilder()
            if (binding.cbPhoneCall.isChecked) {
                builder.append("phone")
                builder.append("&")
            }
            if (binding.cbWechatAudioCall.isChecked) {
                builder.append("weAudio")
                builder.append("&")
            }
            if (binding.cbWechatVideoCall.isChecked) {
                builder.append("weVideo")
                builder.append("&")
            }
            contactModel.callConfig = builder.toString()

            // A failed check has already shown its toast; the dialog stays open so the user can
            // correct the input.
            if (!checkContactModel(contactModel)) {
                return@setOnClickListener
            }
            confirmCallback.invoke(contactModel)
            dismiss()
        }

        binding.ivAvatar.setOnClickListener {
            AlbumUtil.takePhotoFromSysAlbum(this@ContactDialog, REQ_TAKE_ALBUM_CODE)
        }
        if (contactModel.avatar != null) {
            binding.ivAvatar.setImageURI(Uri.parse(contactModel.avatar))
        }
    }

    /**
     * The rules are tried in order, and only the first failure shows a toast. The WeChat name is
     * required once any WeChat auto-answer option or WeChat call type applies.
     */
    private fun checkContactModel(contactModel: ContactModel): Boolean {
        return when {
            contactModel.realName.isBlank() -> {
                toast(R.string.contact_check_real_name_blank)
                false
            }
            (contactModel.autoVideo || contactModel.autoAudio || ContactUtil.hasWeChatVideoCall(contactModel) || ContactUtil.hasWeChatAudioCall(contactModel)) && contactModel.wechatName.isBlank() -> {
                toast(R.string.contact_check_wechat_name_blank)
                false
            }
            // Only a length check, so a number such as "12" fails while any three characters pass.
            contactModel.phoneNumber.length < 3 -> {
                toast(R.string.contact_check_phone_number_blank)
                false
            }
            contactModel.callConfig.isBlank() -> {
                toast(R.string.contact_check_call_config_blank)
                false
            }
            else -> {
                true
            }
        }
    }

    override fun initDialogView(): View {
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        d(TAG,"onActivityResult=$data requestCode=$requestCode resultCode=$resultCode")
        if (requestCode == REQ_TAKE_ALBUM_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri: Uri = data.data ?: return
            // The image is copied under a millisecond timestamp name in the app's external files
            // directory. Each pick therefore makes a new file, and the model keeps its absolute
            // path, the form ContactBinder loads.
            val targetFile = requireContext().getExternalFilesDir(null)!!.absolutePath + "/" + System.currentTimeMillis() + ".png"
            AlbumUtil.copyImageFromMediaUri(requireContext(), selectedImageUri, targetFile)
            val file = File(targetFile)
            contactModel.avatar = file.absolutePath
            binding.ivAvatar.setImageURI(Uri.fromFile(file))
            d(TAG, "selectedImageUri=${selectedImageUri.path} file=${file.exists()}")
        }
    }

    companion object {
        private const val TAG = "ContactDialog"
        const val REQ_TAKE_ALBUM_CODE = 257

        /**
         * The model and callback are plain fields rather than fragment arguments, so they exist
         * only on the instance built here.
         */
        fun newInstance(contactModel: ContactModel, contactCallBack: (ContactModel) -> Unit): ContactDialog {
            val fragment = ContactDialog()
            fragment.setUseWrapContent(true)
            fragment.setFullScreen(true)
            fragment.setDialogTransparent(true)
            fragment.setOutCancel(true)
            fragment.contactModel = contactModel
            fragment.confirmCallback = contactCallBack
            return fragment
        }
    }

}
