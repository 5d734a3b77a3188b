/*
 * Produces on demand either the owning fragment itself or a newly inflated view binding, chosen by
 * the integer code given at construction. Code 0 returns the fragment, codes 1 to 3 inflate
 * generated bindings with the fragment's LayoutInflater, and any other code inflates the
 * round-image layout by hand. In that last case the two required child views are looked up, and if
 * one is absent a NullPointerException naming it is thrown.
 */
package minimal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.widget.RoundImageView;

import databinding.AccountBinding;
import app.account.binding.AppInfoBinding;
import app.account.binding.RoundImageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewutil.ViewFinder;

public final class BindingInflater extends Lambda implements Function0 {
    public final int id;
    public final Fragment fragment;

    public BindingInflater(Fragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.fragment;
            case 1:
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                return AppInfoBinding.inflate(layoutInflater, null);
            case 2:
                LayoutInflater layoutInflater2 = this.fragment.getLayoutInflater();
                return AccountBinding.inflate(layoutInflater2);
            case 3:
                LayoutInflater layoutInflater3 = this.fragment.getLayoutInflater();
                return AccountBinding.inflate(layoutInflater3);
            default:
                LayoutInflater layoutInflater4 = this.fragment.getLayoutInflater();
                View root = layoutInflater4.inflate(R.layout.layout_round_image, null, false);
                // missingId starts at the avatar ID and moves to the ring ID only after the avatar
                // is found, so the error names the first lookup that failed; for example, with the
                // avatar present and the ring absent, the message reports ring_view.
                int missingId = R.id.iv_avatar;
                ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_avatar, root);
                if (imageView != null) {
                    missingId = R.id.ring_view;
                    RoundImageView roundImageView = (RoundImageView) ViewFinder.findView(R.id.ring_view, root);
                    if (roundImageView != null) {
                        // The root is cast to FrameLayout, so the layout's root element must be a
                        // FrameLayout or this throws ClassCastException.
                        return new RoundImageBinding((FrameLayout) root, imageView, roundImageView);
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
