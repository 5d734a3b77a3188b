/*
 * Bottom sheet that lists the actions available for one contact. Each action card is shown only
 * when the contact supports it, and each button gets a SelectionDialogClickListener mode that
 * reports back through the ContactAction. The avatar is either a placeholder or a loaded picture
 * followed by a short animation. The binding is built lazily on first read, and the sheet opens
 * expanded with DismissCallback mode 6.
 */
package app.colorpicker

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.account.binding.CardOptionsBinding
import app.fall.coroutine.BindingFactory
import app.binding.ContactAction
import app.blur.BaseBottomSheetDialog
import app.blur.DismissCallback
import app.common.dialogs.SystemUtils
import app.contact.contactMethods
import app.contact.hasWechatAudio
import app.contact.hasWechatVideo
import app.image.ImageLoader
import app.listeners.AnimUpdateListener
import app.profile.model.UserProfile
import com.ant.helper.launcher.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ContactCardDialog(@JvmField val context: Context, val contact: UserProfile, @JvmField val callback: ContactAction) :
    BaseBottomSheetDialog(context, R.style.RoundBottomSheetDialog) {

    companion object {
        const val FLAG_NONE: Int = 0
    }

    public override fun createContentView(): View {
        return binding.root
    }

    public override fun initViews() {
        // The title is a fixed label followed by the app's version name, not the contact's name.
        binding.tvTitle.text = "老人桌面" + SystemUtils.getVersionName(context)
        // Call and SMS depend on the contact's method list, while the two WeChat cards each have
        // their own check below.
        binding.cardPhoneCall.visibility = if (contactMethods(contact).contains("phone")) View.VISIBLE else View.GONE
        binding.cardPhoneSms.visibility =
            if (contactMethods(contact).contains("phoneSms")) View.VISIBLE else View.GONE
        binding.cardWechatAudio.visibility =
            if (hasWechatAudio(contact)) View.VISIBLE else View.GONE
        binding.cardWechatVideo.visibility =
            if (hasWechatVideo(contact)) View.VISIBLE else View.GONE
        // Listener modes hand the callback (ContactAction kind 0) mode - 1: 1 call, 2 audio call,
        // 3 video call, 4 SMS; 0 and 5 (avatar) only close.
        binding.btnClose.setOnClickListener(SelectionDialogClickListener(this, 0))
        binding.btnPhoneCall.setOnClickListener(SelectionDialogClickListener(this, 1))
        binding.btnPhoneSms.setOnClickListener(SelectionDialogClickListener(this, 4))
        binding.btnWechatAudio.setOnClickListener(SelectionDialogClickListener(this, 2))
        binding.btnWechatVideo.setOnClickListener(SelectionDialogClickListener(this, 3))
        // A null or blank avatar falls back to the round launcher icon, fitted inside the view; a
        // real picture is center-cropped instead.
        if (contact.avatar.isNullOrBlank()) {
            binding.ivAvatar.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.ivAvatar.setImageResource(R.drawable.launcher_round)
        } else {
            binding.ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.load(contact.avatar ?: "", binding.ivAvatar)
            // The animator goes from 0 to 1 over 200 ms after a 200 ms delay, so it ends 400 ms
            // after start; AnimUpdateListener mode 2 receives each frame.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(AnimUpdateListener(2, this))
            animator.startDelay = 200
            animator.duration = 200
            animator.start()
        }
        binding.ivAvatar.setOnClickListener(SelectionDialogClickListener(this, 5))
        this.getBehavior().state = BottomSheetBehavior.STATE_EXPANDED

        // The cast expects the root to be attached already, and BottomSheetBehavior.from throws if
        // that parent has no BottomSheetBehavior in its layout params.
        val parent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(6, this))
    }

    /**
     * NONE skips locking, so the first read must happen on one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // BindingFactory kinds past 28 inflate the contact card layout (CardOptionsBinding).
        BindingFactory(context, 29).invoke() as CardOptionsBinding
    }
}
