/*
 * Dialog that lists contacts so the user can toggle one contact's SOS-helper flag. initViews
 * attaches the adapter, observes contactListState to refill the shared items list, then asks
 * ContactVM for contacts. Picking a row flips the flag, saves it through addContact, runs the
 * callback given to newInstance and dismisses. Built without newInstance, the callback stays a
 * no-op.
 */
package com.ant.helper.launcher.module.setting.sos

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ant.helper.launcher.common.BaseDialogFragment
import com.ant.helper.launcher.databinding.DialogSosHelperSelectBinding
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.module.contact.ContactVM
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.LazyThreadSafetyMode

class SosHelperSelectDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(callback: () -> Unit): SosHelperSelectDialog {
            val dialog = SosHelperSelectDialog()
            dialog.callback = callback
            return dialog
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogSosHelperSelectBinding.inflate(layoutInflater)
    }

    private val viewModel: ContactVM by lazy { ContactVM() }

    /**
     * 设置完成
     */
    private var callback: () -> Unit = {}

    /**
     * The adapter wraps this same list object, so updates must change it in place rather than
     * replace it.
     */
    private var items = ArrayList<ContactModel>()

    private val adapter by lazy {
        MultiTypeAdapter(items).apply {
            register(ContactModel::class.java, SosHelperSelectBinder {
                // set sos helper state
                it.sosHelper = !it.sosHelper
                viewModel.addContact(it)
                callback.invoke()
                dismiss()
            })
        }
    }

    override fun initViews() {
        binding.rvCotact.adapter = adapter
        //添加Android自带的分隔线
        binding.rvCotact.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        //绑定数据
        adapter.notifyDataSetChanged()
        //监听事件
        viewModel.contactListState.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list, so duplicates from earlier loads never pile
            // up.
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        //获取数据
        viewModel.getContacts()
    }

    override fun initDialogView(): View {
        return binding.root
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
