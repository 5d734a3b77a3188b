/*
 * Builds and binds list rows for AccountAuth items. createViewHolder inflates a row layout, looks
 * up two image views and one text view, and wraps them in an IconItemBinding that an
 * AccountAuthHolder keeps. bind shows the item's bound email, sets a fixed icon, and attaches an
 * ItemClickListener of kind 1. On a tap, that listener passes the item and the holder's adapter
 * position to onItemClick.
 */
package app.account.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;
import app.adapter.ItemDelegate;
import kotlin.jvm.functions.Function2;
import app.view.ViewFinder;

import com.ant.helper.launcher.module.home.model.AccountAuth;

public final class AccountAuthDelegate extends ItemDelegate {
    /**
     * Called with (AccountAuth item, Integer adapter position) by ItemClickListener kind 1. The
     * constructor only accepts an AddContactAction.
     */
    public final Function2 onItemClick;

    public AccountAuthDelegate(final AddContactAction onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(2131493041, viewGroup, false);
        final RelativeLayout root = (RelativeLayout)view;
        // Tracks which child view is being looked up, for the error message.
        int missingId = 2131296798;
        // The lookups are nested, so the first absent view ends the chain. missingId then holds
        // that view's id, and the thrown message names exactly the view that was missing.
        final ImageView imageView1 = (ImageView)ViewFinder.findChildViewById(2131296798, view);
        if (imageView1 != null) {
            missingId = 2131296817;
            final ImageView imageView2 = (ImageView)ViewFinder.findChildViewById(2131296817, view);
            if (imageView2 != null) {
                missingId = 2131297484;
                final TextView textView = (TextView)ViewFinder.findChildViewById(2131297484, view);
                if (textView != null) {
                    final IconItemBinding inflate = new IconItemBinding(root, root, imageView1, imageView2, textView, 0);
                    return new AccountAuthHolder(root, inflate);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message, and the exception stops holder creation.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder viewHolder, final Object item) {
        final AccountAuthHolder accountAuthHolder = (AccountAuthHolder)viewHolder;
        final AccountAuth accountAuth = (AccountAuth)item;
        final IconItemBinding binding = accountAuthHolder.binding;
        ((TextView)binding.emailText).setText((CharSequence)accountAuth.getBindEmail());
        ((ImageView)binding.iconView).setImageResource(2131165591);
        // A new listener is made on every bind. It reads the adapter position when clicked, not
        // now, so a row that has moved since binding still reports its current index.
        accountAuthHolder.itemView.setOnClickListener((View.OnClickListener)new ItemClickListener((Object)this, (Object)accountAuth, (Object)accountAuthHolder, 1));
    }
}
