/*
 * Shows a bottom sheet listing the shortcuts and cards the user can add to the home screen. The
 * constructor builds one fixed list in display order: section headings, shortcut entries and a
 * closing footer item. initViews lays that list out in a four-column grid. It attaches a span
 * lookup and registers one binder for each of the three item classes, so that a tapped shortcut
 * goes to AddItemCallback and the footer goes to DialogActionTask. The view model, the caller's
 * home list and the three listeners are kept in fields for the helper objects, each of which
 * receives this dialog.
 */
package com.ant.helper.launcher.module.home.dialog;

import B7.a_2;

import L2.f_2;

import app.shortcut.AppShortcutTitle;
import app.shortcut.AppShortcut;
import app.shortcut.ShortcutAdapter;
import app.shortcut.AppShortcutAdapter;

import app.fall.coroutine.BindingFactory;

import app.tts2.BlockedPackages;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.home.HomeViewModel;

import adapter.AppAdapter;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import o7.d_2;

import app.blur.BaseBottomSheetDialog;

import app.account.binding.RecyclerOnlyBinding;

import app.account.ContactCache;

import app.colorpicker.ActionsSpanSizeLookup;
import app.colorpicker.AddItemCallback;
import app.colorpicker.DialogActionTask;

import footer.FooterItem;
import footer.FooterItemBinder;

import u2.b_2;

public final class ActionsAddDialog extends BaseBottomSheetDialog {
    public static final int stable = 0;
    public final Context context;
    public final a_2 dragListener;
    public final HomeViewModel homeViewModel;
    public final a_2 itemLongClickListener;
    /**
     * This is a kotlin Lazy, so createContentView and initViews read the same binding instance,
     * created on the first getValue by BindingFactory.
     */
    public final Lazy binding;
    /**
     * The list order is the on-screen order. Each AppShortcutTitle starts a section, and the
     * FooterItem is always last.
     */
    public final ArrayList actionItems;
    /**
     * This is the caller's own list, stored without a copy, so anything the helpers add through
     * this dialog changes the caller's list.
     */
    public final List homeList;
    public final a_2 itemClickListener;

    public ActionsAddDialog(Context context, HomeViewModel homeViewModel, ArrayList mutableList, a_2 onItemSwapListener, a_2 onItemLongClickListener, a_2 dragStartListener) {
        super(context, 2132017446);
        b_2.j(homeViewModel, "homeViewModel");
        b_2.j(mutableList, "homeList");
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.homeList = mutableList;
        // The swap listener parameter is stored under the click-listener field name; use the field
        // names when tracing its use.
        this.itemClickListener = onItemSwapListener;
        this.itemLongClickListener = onItemLongClickListener;
        this.dragListener = dragStartListener;
        // The binding is not built here. It is only built when createContentView or initViews
        // first reads it.
        this.binding = f_2.N(d_2.NONE, new BindingFactory(context, 27));
        // The list starts with a heading and the first scan entry. The entries added next all use
        // 2 as the third argument, while the card entries further down use 4.
        this.actionItems = com.bumptech.glide.c_2.i(new AppShortcutTitle("微信&支付宝快捷方式"), new AppShortcut(2, 2131165733, 2, "扫一扫"));
        HashSet blockedPackages = BlockedPackages.packages;
        // On vivo devices (where the payment code is hidden) the entry is left out and every later
        // item moves up one place.
        if (!ContactCache.isVivoDevice()) {
            this.actionItems.add(new AppShortcut(3, 2131165731, 2, "付款码"));
        }
        this.actionItems.add(new AppShortcut(4, 2131165732, 2, "收款码"));
        this.actionItems.add(new AppShortcut(14, 2131165542, 2, "扫一扫"));
        // This heading and the one before the cards split the list into three sections, each
        // followed by its entries.
        this.actionItems.add(new AppShortcutTitle("快捷方式"));
        this.actionItems.add(new AppShortcut(1, 2131165641, 2, "手电筒"));
        this.actionItems.add(new AppShortcut(5, 2131165738, 2, "WI-FI"));
        this.actionItems.add(new AppShortcut(6, 2131165613, 2, "字体"));
        this.actionItems.add(new AppShortcut(7, 2131165562, 2, "蓝牙"));
        this.actionItems.add(new AppShortcut(8, 2131165561, 2, "电量信息"));
        this.actionItems.add(new AppShortcut(11, 2131165643, 2, "一键锁屏"));
        // This entry is the only one whose icon comes from a different resource range than the
        // rest, so check it separately when changing icons.
        this.actionItems.add(new AppShortcut(0, 2131689473, 2, "快捷应用"));
        this.actionItems.add(new AppShortcut(20, 2131165702, 2, "便捷语音"));
        this.actionItems.add(new AppShortcutTitle("便捷卡片"));
        this.actionItems.add(new AppShortcut(10, 2131165956, 4, "今日天气"));
        this.actionItems.add(new AppShortcut(17, 2131165584, 4, "通讯录"));
        this.actionItems.add(new AppShortcut(19, 2131165570, 4, "通话记录"));
        this.actionItems.add(new AppShortcut(18, 2131165563, 4, "拨号"));
        this.actionItems.add(new AppShortcut(22, 2131165704, 4, "本地视频"));
        this.actionItems.add(new AppShortcut(23, 2131165703, 4, "本地相册"));
        // The picture slideshow and app widget cards that AddItemCallback adds (types 13 and 21).
        this.actionItems.add(new AppShortcut(13, 2131165703, 4, "图片轮播"));
        // Unlike its neighbours, this entry uses named R constants for its icon and label, and
        // reads the label from the context at construction time.
        this.actionItems.add(new AppShortcut(21, R.drawable.not_image_tap_icon, 4, context.getString(R.string.widget_card)));
        // The footer is appended after all entries, so it stays at the end even on vivo devices,
        // where the list is one item shorter.
        this.actionItems.add(new FooterItem());
    }

    @Override
    public View createContentView() {
        // This is the first read of the lazy binding, so it inflates the binding; initViews later
        // reuses that same object.
        RelativeLayout root = ((RecyclerOnlyBinding) this.binding.getValue()).rootLayout;
        b_2.i(root, "getRoot(...)");
        return root;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = ((RecyclerOnlyBinding) this.binding.getValue()).recyclerView;
        // The grid has four columns; ActionsSpanSizeLookup, given this dialog, decides how many of
        // them each item occupies.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        // The layout manager is read back from the view instead of reusing the new instance; the
        // null check only guards that read.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new ActionsSpanSizeLookup(this));
        }
        RecyclerView listView = ((RecyclerOnlyBinding) this.binding.getValue()).recyclerView;
        // The adapter wraps actionItems directly, so it shows the list as the constructor left it.
        AppAdapter adapter = new AppAdapter(this.actionItems);
        adapter.register(AppShortcutTitle.class, new ShortcutAdapter());
        // AddItemCallback is a kotlin Function1; the adapter takes the renamed ItemCallback type.
        AddItemCallback addShortcut = new AddItemCallback(this, 8);
        // Each tapped shortcut is handed to addShortcut, and the lambda returns Unit because the
        // adapter expects a kotlin function result.
        adapter.register(AppShortcut.class, new AppShortcutAdapter(shortcut -> { addShortcut.invoke(shortcut); return kotlin.Unit.INSTANCE; }));
        // The footer's binder gets a DialogActionTask tied to this dialog, so footer actions can
        // act on the dialog itself.
        adapter.register(FooterItem.class, new FooterItemBinder(new DialogActionTask(this, 3)));
        listView.setAdapter(adapter);
        // State 3 is the expanded state in BottomSheetBehavior's constants, so the sheet opens at
        // full height and not at its peek height.
        getBehavior().setState(3);
    }
}
