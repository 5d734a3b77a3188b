package app.contact.sheet

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.AppAdapter
import com.drakeet.multitype.ItemViewDelegate

/**
 * The contact sheets' adapter (ContactPickerDialog, ContactSearchDialog, RecentContactDialog):
 * [items] shown as system-contact rows; tapping a row hands its SysContact to [onClick].
 */
fun AppAdapter(items: List<*>, onClick: (Any?) -> Unit): AppAdapter =
    AppAdapter(items).apply { register(SysContact::class.java, SysContactRowDelegate(onClick)) }

/** One row per SysContact: "name-number" (or the number alone when there is no name). */
class SysContactRowDelegate(
    private val onClick: (Any?) -> Unit,
) : ItemViewDelegate<SysContact, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val row = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SysContact) {
        val name = item.name
        (holder.itemView as TextView).text =
            if (name.isNullOrBlank()) item.phoneNumber else "$name-${item.phoneNumber}"
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
