/*
 * Binds UserProfile items into contact rows for a RecyclerView delegate. createViewHolder inflates
 * the row, checks that the avatar, name and SOS-flag views exist, and wraps them in a binding held
 * by a ContactViewHolder. bind then fills those views from one profile and installs a click
 * listener built from the profile, the holder and this adapter.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.ItemClickListener;
import app.account.binding.TelteBexBinding;
import app.adapter.ItemDelegate;
import app.common.view.ViewFinder;
import app.keepalive.ui.ActivityRestarter;
import app.launcher.callbacks.ActionLambda;
import app.profile.model.UserProfile;
import app.colorpicker.ContactEditDialog;

import com.ant.helper.launcher.common.widget.RoundImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListAdapter extends ItemDelegate {

    /**
     * Set once from the constructor's ActionLambda but stored under the Function2 type, which the
     * ActionLambda must implement for the assignment to compile.
     */
    public final Function2 onItemClick;


    /**
     * @param onItemClick 点击联系人条目后的回调
     */

    public ContactListAdapter(ActionLambda onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The row is inflated with attachToRoot false because RecyclerView adds item views to the
        // parent itself.
        View view = inflater.inflate(2131493098, parent, false);
        // viewId always holds the ID of the lookup in progress, so when a lookup returns null it
        // names the missing view. For example, if the avatar is found but the name is not, viewId
        // holds the name ID when the error is built.
        int viewId = 2131296799;
        RoundImageView avatar = (RoundImageView) ViewFinder.findViewById(2131296799, view);

        if (avatar != null) {
            viewId = 2131297487;
            TextView name = (TextView) ViewFinder.findViewById(2131297487, view);

            if (name != null) {
                viewId = 2131297624;
                TextView sosFlag = (TextView) ViewFinder.findViewById(2131297624, view);

                if (sosFlag != null) {
                    // The layout root is cast to FrameLayout, so a root of any other type fails
                    // here with ClassCastException.
                    FrameLayout gridView = (FrameLayout) view;

                    TelteBexBinding binding = new TelteBexBinding((ViewGroup) gridView, (View)
                            avatar, (View) name, (View) sosFlag, 12);
                    gridView = (FrameLayout) binding.getRoot();

                    Intrinsics.checkNotNullExpressionValue(gridView, "getRoot(...)");
                    return new ContactViewHolder(gridView, binding);
                }
            }
        }
        String errorMessage = "Missing required view with ID: ".concat(
                view.getResources().getResourceName(viewId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder viewHolder, final Object item) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        UserProfile user = (UserProfile) item;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");

        String avatar = user.avatar;

        TelteBexBinding binding = holder.binding;

        // A null, empty or whitespace-only avatar, such as "  ", counts as absent and takes the
        // placeholder branch with FIT_CENTER. Any other value is loaded as a URL with CENTER_CROP.
        if (avatar != null && !kotlin.text.StringsKt.isBlank(avatar)) {

            ((RoundImageView) binding.avatar).setScaleType(ImageView.ScaleType.CENTER_CROP);
            int defaultFlag = ContactEditDialog.$stable;
            RoundImageView ivAvatar = (RoundImageView) binding.avatar;
            Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivContactIcon");
            ActivityRestarter.loadUrlInto(user.avatar, ivAvatar);
        } else {

            ((RoundImageView) binding.avatar).setScaleType(ImageView.ScaleType.FIT_CENTER);
            ((RoundImageView) binding.avatar).setImageResource(2131165591);
        }

        ((TextView) binding.name).setText(user.realName);
        TextView sosFlag = (TextView) binding.sosFlag;
        Intrinsics.checkNotNullExpressionValue(sosFlag, "tvSosFlag");
        // The flag uses GONE rather than INVISIBLE, so it takes no space when sosHelper is false.
        sosFlag.setVisibility(user.sosHelper ? View.VISIBLE : View.GONE);
        View view = holder.itemView;

        // A new listener is set on every bind, replacing the one a recycled row held for its
        // previous profile.
        View.OnClickListener itemClickListener = new ItemClickListener(
                user, holder, this
        );
        view.setOnClickListener(itemClickListener);
    }

}
