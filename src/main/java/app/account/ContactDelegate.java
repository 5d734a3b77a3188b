/*
 * Renders the contact-management row in a list adapter. createViewHolder inflates the row and
 * builds a TelteBexBinding holding a clickable container and two text views, kept by a
 * ContactHolder. bind connects the container's click to the constructor's callback, sets both
 * texts from string resources, and launches an AutoCallLambda through MainThreadLauncher with the
 * holder, its context and a per-holder counter.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.account.binding.TelteBexBinding;
import app.common.adapter.ItemDelegate;
import app.common.MainThreadLauncher;
import app.contact.sheet.CallbackClickListener;
import app.customization.AutoCallLambda;
import app.customization.SettingAction;
import app.util.ViewFinder;

public final class ContactDelegate extends ItemDelegate {
    /**
     * Run with no arguments whenever the contact button is clicked.
     */
    public final Function0 onContactManagerClick;

    public ContactDelegate(SettingAction settingAction) {
        this.onContactManagerClick = settingAction;
    }

    @Override // app.common.ItemDelegate
    public final void bind(ViewHolder viewHolder, Object obj) {
        ContactHolder contactHolder = (ContactHolder) viewHolder;
        SettingItem item = (SettingItem) obj;
        Intrinsics.checkNotNullParameter(contactHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Function0 onContactManagerClick = this.onContactManagerClick;
        Intrinsics.checkNotNullParameter(onContactManagerClick, "onContactManagerClick");
        TelteBexBinding telteBexBinding = contactHolder.binding;
        ((LinearLayout) telteBexBinding.contactButton).setOnClickListener(new CallbackClickListener(onContactManagerClick, 15));
        // clickCount rises on every bind, not on clicks; for example, the third bind of a holder
        // passes 3 to the launched task.
        int i = contactHolder.clickCount + 1;
        contactHolder.clickCount = i;
        // The context is taken from the bound root view and is handed to the task.
        Context context = telteBexBinding.getRoot().getContext();
        ((TextView) telteBexBinding.titleText).setText(2131951864);
        ((TextView) telteBexBinding.subtitleText).setText(2131951866);
        MainThreadLauncher mainThreadLauncher = MainThreadLauncher.instance;
        // The task receives the holder itself, not a copy, along with the counter value for this
        // bind.
        MainThreadLauncher.launchInScope(new AutoCallLambda(i, contactHolder, context));
    }

    @Override // app.common.ItemDelegate
    public final ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(2131493085, viewGroup, false);
        // i tracks the ID being looked up, so the exception below names the first missing view.
        int i = 2131296486;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131296486, inflate);
        if (linearLayout != null) {
            i = 2131297485;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131297485, inflate);
            if (textView != null) {
                i = 2131297486;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297486, inflate);
                if (textView2 != null) {
                    // The inflated root is cast to FrameLayout, so the layout's root must be a
                    // FrameLayout.
                    TelteBexBinding telteBexBinding = new TelteBexBinding((FrameLayout) inflate, linearLayout, textView, textView2);
                    FrameLayout id = telteBexBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(id, "getRoot(...)");
                    return new ContactHolder(id, telteBexBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
