/*
 * Bundles a LinearLayout root, a PhoneCallView, a TextView and a RectTextView in final fields
 * filled by the constructor, with getRoot returning the LinearLayout.
 */
package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.widget.lock.RectTextView;
import com.ant.helper.launcher.widget.phonecall.PhoneCallView;

import y2.a_2;

public final class PhoneCallBinding2 implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PhoneCallView phoneCallView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RectTextView rectTextView;

    /**
     * Views are kept exactly as passed; nothing is inflated or looked up here, so every reference
     * must come from the caller.
     */
    public PhoneCallBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull PhoneCallView phoneCallView,
            @NonNull TextView textView,
            @NonNull RectTextView rectTextView
    ) {
        this.rootLayout = rootLayout;
        this.phoneCallView = phoneCallView;
        this.textView = textView;
        this.rectTextView = rectTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
