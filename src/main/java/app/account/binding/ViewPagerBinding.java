/*
 * Keeps a FrameLayout root, an ImageView, a ViewPager2 and a TextView in final fields that the
 * constructor assigns once; getRoot returns the FrameLayout.
 */
package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import y2.a_2;

public final class ViewPagerBinding implements a_2 {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * The ViewPager2 is stored as given, and no adapter is attached here, so it shows pages only
     * after the caller sets one.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView textView;

    public ViewPagerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull ViewPager2 viewPager,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
