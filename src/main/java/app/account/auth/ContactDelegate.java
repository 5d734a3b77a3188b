/*
 * Builds and binds list rows for UserProfile contacts. createViewHolder inflates a row layout and
 * looks up two image views and two text views in order. It wraps them in a BatteryCardBinding that
 * a ContactHolder keeps, and it throws if any view is absent. bind fills in the name and email,
 * shows either a fixed image or a loaded avatar, and picks the auth icon from the email and the
 * auth flag. It also attaches an ItemClickListener of kind 0, which forwards the profile and its
 * adapter position to onItemClick.
 */
package app.account.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;
import app.adapter.ItemDelegate;
import kotlin.jvm.functions.Function2;
import app.image.ImageLoader;
import app.profile.model.UserProfile;
import text.StringUtils;
import app.view.ViewFinder;

public final class ContactDelegate extends ItemDelegate {

    /**
     * HomeContactsInit supplies an AddContactAction of kind 0 here. That action casts the item to
     * UserProfile, which matches the type this delegate binds.
     */
    public final Function2 onItemClick;

    public ContactDelegate(AddContactAction onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131493040, parent, false);
        RelativeLayout root = (RelativeLayout) view;

        // Tracks which child view is being looked up, for the error message.
        int missingId = 2131296798;
        // Before each lookup, the id about to be searched is recorded. If a lookup fails,
        // missingId therefore names the first missing view, and the later lookups are skipped.
        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(2131296798, view);
        if (imageView1 != null) {
            missingId = 2131296817;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131296817, view);
            if (imageView2 != null) {
                missingId = 2131297484;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(2131297484, view);
                if (textView1 != null) {
                    missingId = 2131297487;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297487, view);
                    if (textView2 != null) {
                        BatteryCardBinding binding = new BatteryCardBinding(root, root, imageView1, imageView2, textView1, textView2, 0);
                        return new ContactHolder(root, binding);
                    }
                }
            }
        }
        // Reached only after a null lookup. The message uses the resource name of the recorded id,
        // and the exception aborts creation of the holder.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void bind(RecyclerView.ViewHolder viewHolder, Object data) {
        ContactHolder holder = (ContactHolder) viewHolder;
        UserProfile item = (UserProfile) data;

        BatteryCardBinding binding = holder.binding;

        // Name
        ((TextView) binding.nameText).setText(item.realName);

        // Email
        ((TextView) binding.emailText).setText(item.email);

        // Avatar image
        String avatarUrl = item.avatar;
        ImageView avatarView = (ImageView) binding.avatarView;

        // A null or blank avatar, such as "   ", gets the fixed image with FIT_CENTER. Otherwise
        // the URL is loaded with CENTER_CROP. The scale type is set in both branches because
        // holders are recycled, and a holder last used for a loaded avatar would otherwise keep
        // CENTER_CROP.
        if (avatarUrl == null || StringUtils.isBlank(avatarUrl)) {
            avatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            avatarView.setImageResource(2131165591);
        } else {
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(item.avatar, avatarView);
        }

        // Auth icon
        ImageView authIcon = (ImageView) binding.authIcon;

        // The authorized image needs both a non-blank email and auth set to true. A profile with
        // auth true but a blank email still gets the other image.
        boolean isAuthorized =
                !StringUtils.isBlank(item.email)
                        && item.auth;

        // Both outcomes set an image, so a recycled row never keeps the previous row's icon.
        authIcon.setImageResource(
                isAuthorized
                        ? 2131165576
                        : 2131165540
        );

        // Click
        holder.itemView.setOnClickListener(
                new ItemClickListener(
                        this,
                        item,
                        holder,
                        0
                )
        );
    }
}
