package app.contact.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.binding.ActivityBinding
import adapter.AppAdapter
import app.blur.BaseBottomSheetDialog
import app.blur.DismissCallback
import com.ant.helper.launcher.module.ability.contact.ContactViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

// 2132017446: bottom sheet dialog theme
class ContactSearchDialog(
    private val context: Context,
    private val onSelect: (Any?) -> Unit
) : BaseBottomSheetDialog(context, 2132017446) {
    /**
     * Unsynchronized lazy, so the first read must happen on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBinding.inflate(LayoutInflater.from(context)) }
    private val viewModel by lazy { ContactViewModel() }
    private val items = ArrayList<Any?>()
    /**
     * The tapped SysContact goes to onSelect (the editor's DispatchLambda kind 26 fills the name
     * and number from it). onSelect runs before the sheet is dismissed.
     */
    private val adapter by lazy { AppAdapter(items) { item ->
        onSelect.invoke(item)
        dismiss()
    }}

    override fun createContentView(): View = binding.root

    override fun initViews() {
        binding.recycler.adapter = adapter
        viewModel.viewModelScope.launch {
            // Loaded contacts are appended to items, which backs the adapter, so the redraw must
            // come after the add.
            LoadContactsBlock({ loadedItems ->
                items.addAll(loadedItems)
                adapter.notifyDataSetChanged()
            }, context).run()
        }
        
        binding.closeButton.setOnClickListener { dismiss() }
        
        // Starts expanded, not at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        
        // Collapsing the sheet (DismissCallback kind 3) also goes through dismiss().
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(3, this))
    }
}
