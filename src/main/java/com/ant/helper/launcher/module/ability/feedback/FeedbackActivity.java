/*
 * Hosts a feedback screen built from a coordinator layout that holds a toolbar and a recycler
 * view, plus a menu action that opens FeedbackDialog for new feedback. The view binding is a Lazy,
 * and the view model and adapter are holders built from factories and read through getValue.
 * createContentView supplies the root, and initView later styles the status bar, attaches the
 * toolbar and sets the adapter on views from that same binding.
 */
package com.ant.helper.launcher.module.ability.feedback;

import adapter.AppAdapter;

import app.account.binding.CoordinatorListBinding;

import app.binding.BindingInflater;

import app.blur.BaseLoadingActivity;

import L2.f_2;

import app.dispatch2.TaskDispatcher;

import companion.ActivityCompanion;

import feedback.DefaultLambda;

import kotlin.Lazy;
import o7.d_2;
import o7.j_2;

import u2.b_2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.R;
import com.gyf.immersionbar.l_2;

public final class FeedbackActivity extends BaseLoadingActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(27, 0);
    public final Lazy binding = f_2.N(d_2.NONE, new BindingInflater(this, 4));
    public final j_2 viewModel;
    public final j_2 adapter;

    public FeedbackActivity() {
        DefaultLambda viewModelFactory = DefaultLambda.activityViewModelFactory;
        this.viewModel = new j_2(viewModelFactory);
        // The adapter factory receives this activity, so the adapter is created with access to it.
        TaskDispatcher adapterFactory = new TaskDispatcher(14, this);
        this.adapter = new j_2(adapterFactory);
    }

    @Override
    public final View createContentView() {
        // Because binding is a Lazy, every later getValue returns this same binding, so the
        // toolbar and list used in initView live inside the root returned here.
        CoordinatorLayout root = ((CoordinatorListBinding) binding.getValue()).coordinatorLayout;
        return root;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.f_2 immersionBar = l_2.a.a(this);
        immersionBar.c();
        // Tints the status bar with the desktop background colour string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();

        CoordinatorListBinding feedbackBinding = (CoordinatorListBinding) binding.getValue();
        Toolbar toolbarSetting = feedbackBinding.toolbar;
        setupToolbar(toolbarSetting);
        CoordinatorListBinding feedbackBinding2 = (CoordinatorListBinding) binding.getValue();
        // The adapter holder is read here, so the adapter exists from the moment the list is set
        // up.
        feedbackBinding2.recyclerView.setAdapter((AppAdapter) adapter.getValue());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_feedback, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the submit action go to the base class, so the default handling of any
        // other item is kept.
        if (item.getItemId() != R.id.menu_submit_feedback) {
            return super.onOptionsItemSelected(item);
        }
        FeedbackDialog.Companion.getClass();
        FeedbackDialog showFragment = new FeedbackDialog();
        // The dialog gets a margin of 20, wrap-content sizing in both dimensions, a transparent
        // background and dismissal on an outside touch before it is passed to b_2.G with this
        // activity.
        showFragment.setMargin(20);
        showFragment.setUseWrapContent(true, true);
        showFragment.setDialogTransparent(true);
        showFragment.setOutCancel(true);
        b_2.G(this, showFragment);
        // Returning true marks the submit item as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
