/*
 * Shows a bottom sheet of entries from LoadContactsAltBlock, where a row tap or the close button
 * only dismisses it. The rows arrive when the loader returns inside the view model's scope, and
 * then the adapter redraws everything. items and the adapter's lazy are public fields, so other
 * code reaches the same list the adapter shows.
 */
package app.contact.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.binding.RecyclerBinding
import adapter.AppAdapter
import app.blur.BaseBottomSheetDialog
import app.blur.DismissCallback
import com.ant.helper.launcher.module.ability.contact.ContactViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

// 2132017446: bottom sheet dialog theme
class ContactPickerDialog(
    private val context: Context
) : BaseBottomSheetDialog(context, 2132017446) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecyclerBinding.inflate(LayoutInflater.from(context)) }
    private val viewModel by lazy { ContactViewModel() }
    @JvmField val items = ArrayList<Any?>()
    /**
     * The adapter is built over this same list, so rows appear by adding to items and notifying.
     */
    @JvmField val adapterHolder = lazy { AppAdapter(items) { dismiss() } }
    private val adapter by adapterHolder

    override fun createContentView(): View = binding.root

    override fun initViews() {
        binding.recycler.adapter = adapter
        viewModel.viewModelScope.launch {
            // viewModelScope runs on the main thread, so this callback may touch the adapter.
            LoadContactsAltBlock({ loadedItems ->
                items.addAll(loadedItems)
                adapter.notifyDataSetChanged()
            }, context).run()
        }
        
        binding.closeButton.setOnClickListener { dismiss() }
        
        // The sheet opens fully expanded rather than peeking.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        
        // Collapsing the sheet (DismissCallback kind 1) ends in dismiss(), the same path as the close button.
        bottomSheetBehavior.addBottomSheetCallback(DismissCallback(1, this))
    }
}
