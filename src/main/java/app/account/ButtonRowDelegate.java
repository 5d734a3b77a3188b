/*
 * Builds and binds one list row with three clickable views, each forwarding to one of three
 * callbacks passed to the constructor. e inflates the layout, requires four child views, and packs
 * them into an IconItemBinding held by a ButtonRowHolder. b takes that holder back and gives each
 * of its three clickable views a new listener. The callbacks are read from the fields at bind
 * time, so every row built by one delegate shares the same three callbacks.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingAction;

public final class ButtonRowDelegate extends C5.b_2 {
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onDelAccountClick;
    public final kotlin.jvm.functions.Function0 onShowContactDialogClick;

    /**
     * The SettingAction arguments are stored in Function0 fields, so SettingAction must be
     * assignable to Function0; b later passes these fields to the click listeners.
     */
    public ButtonRowDelegate(SettingAction onBackClick, SettingAction onDelAccountClick, SettingAction onShowContactDialogClick) {
        this.onBackClick = onBackClick;
        this.onDelAccountClick = onDelAccountClick;
        this.onShowContactDialogClick = onShowContactDialogClick;
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131493079, parent, false);
        // id is set before each check, so when a result comes back null the nested ifs fall
        // through with id still naming that view, and the exception at the end names the first
        // missing one.
        int id = 2131296928;
        LinearLayout btnBack = (LinearLayout) z.d_2.C(2131296928, view);
        if (btnBack != null) {
            id = 2131297414;
            TextView btnDelAccount = (TextView) z.d_2.C(2131297414, view);
            if (btnDelAccount != null) {
                id = 2131297597;
                TextView btnSave = (TextView) z.d_2.C(2131297597, view);
                if (btnSave != null) {
                    id = 2131297648;
                    TextView tvTitle = (TextView) z.d_2.C(2131297648, view);
                    if (tvTitle != null) {
                        LinearLayout rootView = (LinearLayout) view;
                        IconItemBinding iconItemBinding = new IconItemBinding(rootView, btnBack, btnDelAccount, btnSave, tvTitle, 4);
                        return new ButtonRowHolder(rootView, iconItemBinding);
                    }
                }
            }
        }
        // Reached only when one of the nested null checks failed; getResourceName turns the
        // numeric id into its resource name for the message, and the NullPointerException stops
        // holder creation.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        // These casts throw ClassCastException if the holder comes from another delegate or the
        // item is not a SettingItem.
        ButtonRowHolder holder = (ButtonRowHolder) viewHolder;
        SettingItem item = (SettingItem) o;
        kotlin.jvm.functions.Function0 onBackClick = this.onBackClick;
        kotlin.jvm.functions.Function0 deleteAccountClick = this.onDelAccountClick;
        kotlin.jvm.functions.Function0 showContactDialogClick = this.onShowContactDialogClick;
        // Each listener wraps one stored callback with its own integer argument, and every bind
        // replaces all three listeners, so a recycled row never keeps an earlier binding's
        // listeners.
        IconItemBinding iconItemBinding = holder.binding;
        ((TextView) iconItemBinding.callbackButton).setOnClickListener(new CallbackClickListener(onBackClick, 1));
        ((TextView) iconItemBinding.delAccountButton).setOnClickListener(new CallbackClickListener(deleteAccountClick, 2));
        ((LinearLayout) iconItemBinding.contactRow).setOnClickListener(new CallbackClickListener(showContactDialogClick, 3));
    }
}
