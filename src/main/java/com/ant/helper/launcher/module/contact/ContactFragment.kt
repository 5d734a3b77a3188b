/*
 * A launcher home page that shows saved contacts in a grid, followed by an add tile, along with a
 * time and weather widget. Tapping a contact speaks its name and then either starts a call
 * directly or opens a bottom sheet to choose the call type. A long press opens an edit or delete
 * menu. Saves and deletes go through ContactVM, and then refreshContactList reloads the contacts
 * and rebuilds the shared contactList that the MultiTypeAdapter reads. Weather is requested when
 * the views are set up, when the widget's location-permission watcher fires, and from onResume at
 * most once an hour.
 */
package com.ant.helper.launcher.module.contact

import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ThreadHandler
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.common.ui.BaseFragment
import com.ant.helper.launcher.databinding.DialogContactCallBinding
import com.ant.helper.launcher.databinding.FragmentContactBinding
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.service.AutoHelper
import com.ant.helper.launcher.util.ContactUtil
import com.ant.helper.launcher.util.TTSUtil
import com.ant.helper.launcher.widget.GridSpacingItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 联系人页面
 */
class ContactFragment : BaseFragment() {

    companion object {

        const val TAG = "ContactFragment"
        fun newInstance(): ContactFragment = ContactFragment()
    }

    /**
     * Time of the last weather request made from onResume. Because it starts at 0, the first
     * onResume always passes the 60-minute check.
     */
    private var weatherUpdateTime = 0L

    /**
     * Binds to the looper of whichever thread first reads it, and the !! throws if that thread has
     * none.
     */
    private val handler: Handler by lazy { Handler(Looper.myLooper()!!) }
    private val binding: FragmentContactBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentContactBinding.inflate(layoutInflater)
    }
    private val viewModel: ContactVM by lazy { ContactVM() }

    /**
     * The adapter reads this list directly and starts with only the add tile. refreshContactList
     * changes it in place and must call notifyDataSetChanged after each change.
     */
    private val contactList = arrayListOf<Any>(ContactAdd())
    private val adapter = MultiTypeAdapter(contactList).apply {
        // Contact items send taps to autoWorkflow and long presses to the popup menu. The add tile
        // opens the contact dialog.
        register(ContactModel::class.java, ContactBinder({ autoWorkflow(it) }, { v, contact ->
            showLongPressPopupMenu(v, contact)
        }))
        register(ContactAdd::class.java, ContactAddBinder { addOrEditContact(it) })
    }

    private fun autoWorkflow(contact: ContactModel) {
        d(TAG, "autoWorkflow")
        TTSUtil.speak(contact.realName)
        val tts = ContactUtil.getCallConfig(contact)
        // With exactly one config entry, the first available channel is started, checked in the
        // order phone, WeChat audio, WeChat video. An empty config only speaks the name. With more
        // than one entry, the sheet shows just the rows whose has-checks pass.
        if (tts.size == 1) {
            if (ContactUtil.hasPhoneCall(contact)) {
                startPhoneCall(contact)
            } else if (ContactUtil.hasWeChatAudioCall(contact)) {
                startWeChatAudioCall(contact)
            } else if (ContactUtil.hasWeChatVideoCall(contact)) {
                startWeChatVideoCall(contact)
            }
        } else if (tts.size > 1) {
            val dialog = BottomSheetDialog(requireContext())
            val binding by lazy(LazyThreadSafetyMode.NONE) {
                DialogContactCallBinding.inflate(layoutInflater)
            }
            dialog.setContentView(binding.root)
            binding.llPhoneCall.isVisible = ContactUtil.hasPhoneCall(contact)
            binding.llWechatAudio.isVisible = ContactUtil.hasWeChatAudioCall(contact)
            binding.llWechatVideo.isVisible = ContactUtil.hasWeChatVideoCall(contact)
            // Every row dismisses the sheet before acting, so the sheet never stays open behind a
            // started call.
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            binding.llPhoneCall.setOnClickListener {
                dialog.dismiss()
                startPhoneCall(contact)
            }
            binding.llWechatAudio.setOnClickListener {
                dialog.dismiss()
                startWeChatAudioCall(contact)
            }
            binding.llWechatVideo.setOnClickListener {
                dialog.dismiss()
                startWeChatVideoCall(contact)
            }
            dialog.show()
        }
    }

    private fun startPhoneCall(contact: ContactModel) {
        AutoHelper.startPhoneCall(requireContext(), contact)
    }

    private fun startWeChatAudioCall(contact: ContactModel) {
        AutoHelper.startWeChatAudioCall(requireContext(), contact)
    }

    private fun startWeChatVideoCall(contact: ContactModel) {
        AutoHelper.startWeChatVideoCall(requireContext(), contact)
    }

    private fun addOrEditContact(contactModel: ContactModel) {
        d(TAG, "addOrEditContact contactModel=$contactModel")
        // After the dialog reports a saved contact, it is stored and the list is refreshed on the
        // delayed path.
        ContactDialog.newInstance(contactModel) {
            viewModel.addContact(it)
            refreshContactList(true)
        }.show(childFragmentManager)
    }

    private fun removeContact(contactModel: ContactModel) {
        d(TAG, "removeContact contactModel=$contactModel")
        // The list is reloaded only when the delete reports success. A failed delete leaves the
        // grid as it was.
        viewModel.deleteContact(contactModel) { success: Boolean ->
            d(TAG, "removeContact success=$success")
            if (success) {
                refreshContactList(true)
            }
        }
    }

    override fun initViews(root: View) {
        binding.rvContact.adapter = adapter
        binding.rvContact.addItemDecoration(GridSpacingItemDecoration(requireContext(), R.dimen.contact_spacing, R.drawable.divider_drawable))
        binding.widgetTimeWeather.setLocationPermissionWatcher {
            viewModel.getWeather()
        }

        refreshContactList()
        viewModel.getWeather()
    }

    override fun observeData() {
        super.observeData()
        viewModel.weatherState.observe(viewLifecycleOwner) { resp ->
            binding.widgetTimeWeather.updateAppWeather(resp)
        }
    }

    override fun onCreateView(): View {
        return binding.root
    }

    /**
     * 拉取最新数据更新联系人列表
     */
    private fun refreshContactList(delay: Boolean = false) {
        // Keeps the ContactAdd tiles, replaces everything else with the fetched contacts, and
        // re-appends the tiles so they stay last. For example, if the list is [A, B, add] and the
        // fetch returns [A, B, C], the result is [A, B, C, add].
        val r = Runnable {
            viewModel.getContacts { contactList ->
                val mutableList = mutableListOf<ContactAdd>()
                this.contactList.filterIsInstance<ContactAdd>().toCollection(mutableList)
                this.contactList.clear()
                this.contactList.addAll(contactList)
                this.contactList.addAll(mutableList)
                this.adapter.notifyDataSetChanged()
            }
        }
        if (delay) {
            // Waits 500 ms on ThreadHandler, then posts to handler so the rebuild runs on
            // handler's looper thread.
            ThreadHandler.delay(500) {
                handler.post(r)
            }
        } else {
            handler.post(r)
        }
    }

    private fun showLongPressPopupMenu(itemView: View, contactModel: ContactModel) {
        val wrapper = ContextThemeWrapper(requireContext(), R.style._Popup_Theme)
        val popupMenu = PopupMenu(wrapper, itemView, Gravity.TOP or Gravity.END)
        popupMenu.inflate(R.menu.menu_contact)
        // Returns true for every item, including ids that match neither edit nor delete.
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.menu_contact_edit -> addOrEditContact(contactModel)
                R.id.menu_contact_delete -> removeContact(contactModel)
            }
            true
        }
        popupMenu.show()
    }

    override fun onResume() {
        super.onResume()
        d(TAG, "onResume")
        binding.widgetTimeWeather.updateAppTime()
        //刷新天气(60min)
        if (System.currentTimeMillis() - weatherUpdateTime > 60 * 60 * 1000) {
            d(TAG, "getWeather")
            viewModel.getWeather()
            weatherUpdateTime = System.currentTimeMillis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
