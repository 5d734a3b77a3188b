/*
 * Builds the ReqPermissionBinding for a fragment's dialog by inflating one layout and looking up
 * each required child view by resource id. It is handed to a lazy holder, so invoke runs once, on
 * the first read of the binding. Every lookup must succeed, in a fixed order, before the binding
 * is constructed. The first missing view stops the chain and raises an exception naming that
 * view's resource.
 */
package com.ant.helper.launcher.module.ability;

import binding.ReqPermissionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

/**
 * Implements Kotlin's Function0, so the lazy holder can call invoke with no arguments to produce
 * the binding.
 */
public final class ReqPermissionBindingFactory extends Lambda<ViewBinding> implements Function0<ViewBinding> {
    final Fragment fragment;
    
    public ReqPermissionBindingFactory(Fragment fragment) {
        // The arity passed to Lambda is 0, matching Function0's parameterless invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        // The fragment's own inflater is used, taken at the moment invoke runs rather than when
        // the factory was created.
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        // A null parent with attachToRoot false returns the inflated root detached. The dialog
        // later installs it itself through initDialogView.
        View root = layoutInflater.inflate(2131492994, (ViewGroup) null, false);
        // i always holds the id of the lookup currently being tried. When a lookup returns null,
        // control falls out of the nested ifs and the exception reports that id. For example, if
        // the third lookup fails, i holds the third id.
        int i = 2131296785;
        // Each found view is cast to the class the binding expects. A view of another class in the
        // layout would raise ClassCastException here, not the missing-view exception.
        ImageView imageView = (ImageView) ViewFinder.find(2131296785, root);
        if (imageView != null) {
            i = 2131296804;
            ImageView imageView2 = (ImageView) ViewFinder.find(2131296804, root);
            if (imageView2 != null) {
                i = 2131296917;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131296917, root);
                if (linearLayout != null) {
                    i = 2131296918;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(2131296918, root);
                    if (linearLayout2 != null) {
                        i = 2131297196;
                        // The switch lookups must find SwitchCompat instances, because the dialog
                        // later calls setChecked and setOnCheckedChangeListener on them.
                        SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(2131297196, root);
                        if (switchCompat != null) {
                            i = 2131297197;
                            SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.find(2131297197, root);
                            if (switchCompat2 != null) {
                                i = 2131297198;
                                ImageView imageView3 = (ImageView) ViewFinder.find(2131297198, root);
                                if (imageView3 != null) {
                                    i = 2131297199;
                                    ImageView imageView4 = (ImageView) ViewFinder.find(2131297199, root);
                                    if (imageView4 != null) {
                                        i = 2131297200;
                                        SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.find(2131297200, root);
                                        if (switchCompat3 != null) {
                                            i = 2131297201;
                                            SwitchCompat switchCompat4 = (SwitchCompat) ViewFinder.find(2131297201, root);
                                            if (switchCompat4 != null) {
                                                i = 2131297490;
                                                // Text views further down the chain are required in
                                                // the same way. Any absence aborts the whole
                                                // binding, even after all the earlier lookups have
                                                // succeeded.
                                                TextView textView = (TextView) ViewFinder.find(2131297490, root);
                                                if (textView != null) {
                                                    i = 2131297548;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(2131297548, root);
                                                    if (linearLayout3 != null) {
                                                        i = 2131297648;
                                                        TextView textView2 = (TextView) ViewFinder.find(2131297648, root);
                                                        if (textView2 != null) {
                                                            i = 2131297649;
                                                            TextView textView3 = (TextView) ViewFinder.find(2131297649, root);
                                                            if (textView3 != null) {
                                                                i = 2131297651;
                                                                TextView textView4 = (TextView) ViewFinder.find(2131297651, root);
                                                                if (textView4 != null) {
                                                                    i = 2131297652;
                                                                    TextView textView5 = (TextView) ViewFinder.find(2131297652, root);
                                                                    if (textView5 != null) {
                                                                        i = 2131297653;
                                                                        TextView textView6 = (TextView) ViewFinder.find(2131297653, root);
                                                                        if (textView6 != null) {
                                                                            i = 2131297654;
                                                                            TextView textView7 = (TextView) ViewFinder.find(2131297654, root);
                                                                            if (textView7 != null) {
                                                                                i = 2131297678;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(2131297678, root);
                                                                                if (linearLayout4 != null) {
                                                                                    // This return is only reached when every lookup in
                                                                                    // the chain found its view. The layout's root must
                                                                                    // be a NestedScrollView, or this cast throws.
                                                                                    return new ReqPermissionBinding((NestedScrollView) root, imageView, imageView2, linearLayout, linearLayout2, switchCompat, switchCompat2, switchCompat3, switchCompat4, linearLayout3, linearLayout4);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the message. If that id were unknown to the resources,
        // getResourceName would itself throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
