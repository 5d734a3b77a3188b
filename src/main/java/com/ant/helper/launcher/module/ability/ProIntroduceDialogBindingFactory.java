/*
 * Builds an ImageTextButtonBinding for a fragment by inflating the dialog_abilities_introduce
 * layout without a parent and looking up three required child views. As a zero-argument function
 * object, it can be passed to a lazy delegate that calls invoke on first access.
 */
package com.ant.helper.launcher.module.ability;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.account.binding.ImageTextButtonBinding;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import helper.InflateHelper;

import views.ViewFinder;

import com.ant.helper.launcher.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProIntroduceDialogBindingFactory extends Lambda implements Function0 {
    /**
     * Fragment whose layout inflater is used.
     */
    final Fragment fragment;

    public ProIntroduceDialogBindingFactory(Fragment fragment) {
        // Arity 0 matches Function0, as invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        View inflate = InflateHelper.inflate(this.fragment, "getLayoutInflater(...)", R.layout.dialog_abilities_introduce, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.image_view;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.image_view, inflate);
        if (imageView != null) {
            // missingId is advanced before each lookup, so the error names the first absent view:
            // if posBtn is missing, the message names posBtn.
            missingId = R.id.posBtn;
            Button button = (Button) ViewFinder.findView(R.id.posBtn, inflate);
            if (button != null) {
                missingId = R.id.textView;
                TextView textView = (TextView) ViewFinder.findView(R.id.textView, inflate);
                if (textView != null) {
                    // The layout root must be a LinearLayout, or this cast fails.
                    return new ImageTextButtonBinding((LinearLayout) inflate, imageView, button, textView);
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
