/*
 * Builds the DialogNormalBinding when the dialog's lazy binding is first read. It inflates
 * dialog_normal with the fragment's layout inflater, checks six required child views in a fixed
 * order, and either returns a binding or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.ant.helper.launcher.module.ability;

import internal.Lambda;

import util.ViewInflater;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ant.helper.launcher.R;

import databinding.DialogNormalBinding;

public final class ConfirmDialog$special$$inlined$viewBinding$1 extends Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * The fragment whose layout inflater is used; it is held until invoke runs.
         */
        final Fragment fragment;

    @Override
    public final androidx.viewbinding.ViewBinding invoke() {
        View root = ViewInflater.inflate(fragment, "getLayoutInflater(...)", R.layout.dialog_normal, null, false);
        // id always holds the view currently being looked up, so if mode_tip_tv is missing the
        // loop exits with id equal to R.id.mode_tip_tv and the error names exactly that view.
        int id = R.id.color_cancel;
        Button button = (Button) views.ViewFinder.findChildView(R.id.color_cancel, root);
        if (button != null) {
            id = R.id.color_confirm;
            Button button2 = (Button) views.ViewFinder.findChildView(R.id.color_confirm, root);
            if (button2 != null) {
                id = R.id.mode_tip_tv;
                TextView textView = (TextView) views.ViewFinder.findChildView(R.id.mode_tip_tv, root);
                if (textView != null) {
                    id = R.id.mode_title;
                    TextView textView2 = (TextView) views.ViewFinder.findChildView(R.id.mode_title, root);
                    if (textView2 != null) {
                        id = R.id.third_bottom_rl;
                        // The last two views are only checked for presence; they are not stored in
                        // the binding.
                        if (views.ViewFinder.findChildView(R.id.third_bottom_rl, root) != null) {
                            id = R.id.third_card_rl;
                            if (views.ViewFinder.findChildView(R.id.third_card_rl, root) != null) {
                                // The binding gets the root cast to ConstraintLayout, both buttons
                                // and the tip text view.
                                return new DialogNormalBinding((ConstraintLayout) root, button, button2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public ConfirmDialog$special$$inlined$viewBinding$1(Fragment d_2) {
        super(0);
        this.fragment = d_2;
    }
}
