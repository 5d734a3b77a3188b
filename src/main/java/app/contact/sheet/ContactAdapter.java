/*
 * Adapter delegate that inflates and fills one row per SysContact. onCreateViewHolder inflates the
 * row layout and gathers its five child views into a ContactItemBinding held by a
 * ContactViewHolder. onBindViewHolder writes name, call type, duration, date and call count into
 * those views and attaches listeners. Those listeners send row and icon clicks back through
 * onItemAction, with a flag telling which was pressed.
 */
package app.contact.sheet;

import app.launcher.callbacks.ActionLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ContactItemBinding;
import app.callback.DebugLog;

import kotlin.jvm.functions.Function2;
import app.text.BooleanHashHelper;
import adapterdelegate.ItemDelegate;
import text.StringUtils;
import views.ViewFinder;

import util.KtUtils;

public final class ContactAdapter extends ItemDelegate {
    /**
     * Called by ContactToggleListener with the contact and FALSE for a row click, or TRUE for an
     * action-icon click.
     */
    public final Function2 onItemAction;

    public ContactAdapter(ActionLambda onItemAction) {
        this.onItemAction = onItemAction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        KtUtils.checkNotNullParameter(parent, "parent");
        // The inflated root must be a LinearLayout, or this cast throws.
        View view = inflater.inflate(2131493051, parent, false);
        LinearLayout layout = (LinearLayout) view;
        // id of the first view that may be missing, reported if a lookup fails
        int id = 2131296848;
        // Views are looked up one at a time, and id is advanced before each lookup, so the id
        // named in the exception is the one that failed.
        ImageView ivAction = (ImageView) ViewFinder.findChildViewById(2131296848, view);
        if (ivAction != null) {
            id = 2131297463;
            TextView tvCallCount = (TextView) ViewFinder.findChildViewById(2131297463, view);
            if (tvCallCount != null) {
                id = 2131297465;
                TextView tvCallType = (TextView) ViewFinder.findChildViewById(2131297465, view);
                if (tvCallType != null) {
                    id = 2131297487;
                    TextView tvDate = (TextView) ViewFinder.findChildViewById(2131297487, view);
                    if (tvDate != null) {
                        id = 2131297503;
                        TextView tvName = (TextView) ViewFinder.findChildViewById(2131297503, view);
                        if (tvName != null) {
                            ContactItemBinding binding = new ContactItemBinding(layout, layout, ivAction, tvCallCount, tvCallType, tvDate, tvName);
                            KtUtils.checkNotNullExpressionValue(layout, "getRoot(...)");
                            return new ContactViewHolder(layout, binding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the date view is missing, id holds
        // the date view's id at this point.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        SysContact item = (SysContact) obj;
        KtUtils.checkNotNullParameter(holder, "holder");
        KtUtils.checkNotNullParameter(item, "item");
        holder.getAbsoluteAdapterPosition();
        // The name view shows only the number when the name is blank; otherwise the name, "-" and
        // the number are passed to join.
        ContactItemBinding binding = holder.binding;
        ((TextView) binding.tvName).setText(!StringUtils.isBlank(item.name) ? BooleanHashHelper.join(item.name, "-", item.phoneNumber) : item.phoneNumber);
        // "2" is the call log's outgoing type; every other type value gets the second label.
        String callTypeText = KtUtils.areEqual(item.callType, "2") ? "呼出" : "呼入";
        // Duration is seconds as text; exactly "0" selects a fixed label instead of the bracketed
        // seconds.
        String durationText = KtUtils.areEqual(item.duration, "0") ? "未接通" : DebugLog.concat("（", item.duration, "秒）");
        ((TextView) binding.tvCallType).setText(callTypeText + " " + durationText);
        ((TextView) binding.tvDate).setText(item.date);
        binding.tvCallCount.setText(DebugLog.concatWithInt("共", item.callCount, "次"));
        // Listeners are replaced on every bind, so a recycled row always acts on its current item;
        // the action icon is found by the same id as the first child looked up at creation.
        holder.itemView.setOnClickListener(new ContactToggleListener(item, this, 0));
        ((ImageView) holder.itemView.findViewById(2131296848)).setOnClickListener(new ContactToggleListener(item, this, 1));
        holder.itemView.setOnLongClickListener(new ContactLongClickListener(0, item));
    }
}
