/*
 * Lists contacts in a RecyclerView and runs in one of two modes chosen by intent extras. Normal
 * mode keeps the floating action button, drag reordering through an ItemTouchHelper and a menu
 * item handled by OpenMigrateListener, and it reloads the list on every resume. Selection mode,
 * which can be single choice, hides the fab and shows a footer with two buttons and a selection
 * title instead. Loading always goes through loadContacts, which starts LoadContactsCoroutine from
 * the HomeViewModel. The adapter, the touch helper and the click listeners are all built with this
 * activity.
 */
package com.ant.helper.launcher.module.contact;

import adapter.AppAdapter;

import reflect.Reflection2;

import app.account.binding.MainScreenBinding;

import app.binding.ActivityFactory;
import app.binding.BindingInflater;

import app.blur.BaseLoadingActivity;

import app.callback.ActivityLambda;

import app.common.lazy.AppUtils;

import app.contact.ContactActionClickListener;
import app.contact.ContactActivityCallback;
import app.contact.ContactListProvider;
import app.contact.ContactManagerCallback;
import app.contact.OpenMigrateListener;

import home.LoadContactsCoroutine;

import app.keepalive.ui.ActivityRestarter;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.n_2;

import com.ant.helper.launcher.module.home.HomeViewModel;
import com.gyf.immersionbar.l_2;

import kotlin.Lazy;
import lazy.Lazy2;
import lazy.LazyThreadSafetyMode;

import support.KotlinSupport;

import java.util.ArrayList;
import java.util.HashSet;

public final class ContactManagerActivity extends BaseLoadingActivity {
    public static final ActivityRestarter Companion = new ActivityRestarter(12, 0);
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 11));
    /**
     * ViewModelLazy resolves HomeViewModel with the two ActivityLambda providers and the
     * ActivityFactory, and creates it only when getViewModel first reads it.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection2.kotlinClass(HomeViewModel.class), new ActivityLambda(this, 9), new ActivityLambda(this, 8), new ActivityFactory(this, 2));
    public final ArrayList contacts = new ArrayList();
    public final Lazy2 settings = new Lazy2(ContactListProvider.instance);
    public boolean selectionMode;
    public boolean singleSelection;
    public final HashSet selectedKeys = new HashSet();
    /**
     * The adapter and the touch helper are both built by ContactActivityCallback from this
     * activity, and both are first read in initView.
     */
    public final Lazy2 adapter = new Lazy2(new ContactActivityCallback(this, 2));
    public final Lazy2 itemTouchHelper = new Lazy2(new ContactActivityCallback(this, 5));

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
        loadContacts();
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.f_2 immersionBar = l_2.a.a(this);
        KotlinSupport.checkNotNullValue(immersionBar, "this");
        immersionBar.c();
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();
        // Both extras default to false, so a launch without extras opens the normal, drag-enabled
        // list. In this class singleSelection only changes the title.
        selectionMode = getIntent().getBooleanExtra("extra_selection_mode", false);
        singleSelection = getIntent().getBooleanExtra("extra_single_selection", false);
        final Toolbar toolbarSetting = getBinding().toolbar;
        KotlinSupport.checkNotNullValue(toolbarSetting, "toolbarSetting");
        setupToolbar(toolbarSetting);
        if (selectionMode) {
            getBinding().toolbar.setTitle(singleSelection ? "\u9009\u62e9\u8054\u7cfb\u4eba(\u5355\u9009)" : "\u9009\u62e9\u8054\u7cfb\u4eba");
            // The fab is hidden only in this branch. The normal branch leaves it as the layout
            // defines it.
            getBinding().fab.hide();
            getBinding().secondaryButton.setVisibility(0);
            getBinding().primaryButton.setVisibility(0);
            getBinding().footerLayout.setVisibility(0);
        } else {
            getBinding().secondaryButton.setVisibility(8);
            getBinding().primaryButton.setVisibility(8);
            getBinding().footerLayout.setVisibility(8);
        }
        getBinding().recyclerView.setAdapter((AppAdapter) adapter.getValue());
        // Reordering by drag is only available outside selection mode.
        if (!selectionMode) {
            ((ItemTouchHelper) itemTouchHelper.getValue()).attachToRecyclerView(getBinding().recyclerView);
        }
        // The scroll listener, the fab and both footer buttons each get a listener bound to this
        // activity. The footer buttons can only be tapped in selection mode, where they are
        // visible.
        getBinding().recyclerView.addOnScrollListener(new n_2(1, this));
        getBinding().fab.setOnClickListener(new ContactActionClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new ContactActionClickListener(this, 1));
        getBinding().primaryButton.setOnClickListener(new ContactActionClickListener(this, 2));
    }

    /**
     * The toolbar is the action bar (setupToolbar), which clears its menu and fills it from here,
     * so the menu item is added here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!selectionMode) {
            MenuItem barBackupItem = menu.add("\u4ece\u5b50\u5973\u7aef\u540c\u6b65");
            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. In selection mode no item is added, but true
            // is still returned, so the menu is still displayed, only empty.
            barBackupItem.setShowAsAction(1);
            barBackupItem.setOnMenuItemClickListener(new OpenMigrateListener(this));
        }
        return true;
    }

    public final MainScreenBinding getBinding() {
        return (MainScreenBinding) binding.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    public final void loadContacts() {
        // Starts LoadContactsCoroutine with a ContactManagerCallback bound to this activity. Each
        // call launches again, and nothing here cancels or merges an earlier load.
        KotlinSupport.launch(V_2.f(getViewModel()), null, 0, new LoadContactsCoroutine(new ContactManagerCallback(this, 8), null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Outside selection mode the list is reloaded on every resume, so coming back from another
        // screen shows current data. In selection mode the only load in this class is the one in
        // initListener.
        if (!selectionMode) {
            loadContacts();
        }
    }

    @Override
    public final View createContentView() {
        ConstraintLayout root = getBinding().rootLayout;
        // checkNotNullValue throws if the binding root is null, so the base class never gets a
        // null content view.
        KotlinSupport.checkNotNullValue(root, "getRoot(...)");
        return root;
    }
}
