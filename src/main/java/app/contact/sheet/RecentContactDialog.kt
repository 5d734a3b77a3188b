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
class RecentContactDialog(
    private val context: Context
) : BaseBottomSheetDialog(context, 2132017446) {
    /**
     * Unsynchronized lazy: only safe while the first read happens on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBinding.inflate(LayoutInflater.from(context)) }
    private val viewModel by lazy { ContactViewModel() }
    @JvmField val items = ArrayList<Any?>()
    /**
     * A row tap just closes the sheet; nothing about the item leaves this dialog.
     */
    @JvmField val adapterHolder = lazy { AppAdapter(items) { dismiss() } }
    private val adapter by adapterHolder

    override fun createContentView(): View = binding.root

    override fun initViews() {
        binding.recycler.adapter = adapter
        viewModel.viewModelScope.launch {
            // Synced contacts are added to the shared list, then the adapter is told to redraw
            // everything.
            LoadContactsBlock({ loadedItems ->
                items.addAll(loadedItems)
                adapter.notifyDataSetChanged()
            }, context).run()
        }
        
        binding.closeButton.setOnClickListener { dismiss() }
        
        // Starts expanded instead of at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        
        // Collapsing the sheet (DismissCallback kind 2) goes through dismiss(), like the close button.
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(2, this))
    }
}
