/*
 * Shows a bottom sheet with a four-column grid of shortcut tiles under full-width group titles.
 * The item list is built once in the constructor and shared by the span lookup and the adapter.
 * Tapping a tile wraps its title in a YiYanResp and hands it to AutoFlowHelper to execute. The
 * binding is inflated lazily on its first read, which setContentView triggers.
 */
package com.ant.helper.launcher.module.ability;

import app.contact.sync.AutoFlowHelper;

import adapter.AppAdapter;

import app.account.binding.RecyclerHolderBinding;

import app.account.ContactCache;

import app.shortcut.AppShortcut;
import app.shortcut.AppShortcutAdapter;
import app.shortcut.AppShortcutTitle;
import app.shortcut.ShortcutAdapter;

import app.common.lazy.AppUtils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.common.http.YiYanResp;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShortcutDialog extends BottomSheetDialog {
    
    private final String TAG = "ShortcutDialog";
    
    private final Lazy bindingLazy;
    
    private final ArrayList<Object> items;
    
    private final Context context;
    
    public ShortcutDialog(Context context) {
        super(context, 2132017446);
        this.context = context;
        // The lazy binding uses no locking, so it must only be read on the UI thread that builds
        // and shows the dialog.
        this.bindingLazy = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new ShortcutDialogBindingFactory(context));
        // items must be assigned before the span lookup and the adapter are created, since both
        // read this same list.
        this.items = buildItems();
        setContentView(getBinding().getRoot());
        RecyclerView recyclerView = getBinding().recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        // Titles take the full row, shortcuts one cell each
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // A title spans all 4 columns, so it fills its own row. For example, the second
                // group's title takes one row and its four tiles fill the next row exactly. On a
                // device without the payment tile, the first group has two tiles, leaving two
                // cells empty in that row.
                return items.get(i) instanceof AppShortcutTitle ? 4 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        AppAdapter appAdapter = new AppAdapter(items);
        // The adapter chooses a view adapter by each item's class, so every class placed in items
        // needs a registration here.
        appAdapter.register(AppShortcutTitle.class, new ShortcutAdapter());
        // Adapts a Kotlin Function1 to onShortcutClick. The generic invoke casts the item to
        // AppShortcut and returns Unit, as Kotlin callers expect.
        final class ShortcutClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object item) {
                invoke((AppShortcut) item);
                return Unit.INSTANCE;
            }

            public final void invoke(AppShortcut it) {
                onShortcutClick(it);
            }

            ShortcutClickHandler() {
                // The arity is 1, matching Function1's single-argument invoke.
                super(1);
            }
        }
        appAdapter.register(AppShortcut.class, new AppShortcutAdapter(new ShortcutClickHandler()));
        recyclerView2.setAdapter(appAdapter);
        initState();
    }

    private ArrayList<Object> buildItems() {
        // The list starts with the first group title, followed by its shortcut tiles.
        ArrayList mutableListOf = com.bumptech.glide.c_2.i(new AppShortcutTitle("微信功能直达"));
        // The payment tile is left out entirely when ContactCache reports that device brand.
        if (!ContactCache.isVivoDevice()) {
            mutableListOf.add(new AppShortcut(3, 2131165731, 2, "付款码"));
        }
        mutableListOf.add(new AppShortcut(4, 2131165732, 2, "收款码"));
        mutableListOf.add(new AppShortcut(2, 2131165733, 2, "扫一扫"));
        mutableListOf.add(new AppShortcutTitle("系统功能直达"));
        mutableListOf.add(new AppShortcut(1, 2131165641, 2, "手电筒"));
        mutableListOf.add(new AppShortcut(5, 2131165738, 2, "WI-FI"));
        mutableListOf.add(new AppShortcut(6, 2131165613, 2, "字体"));
        mutableListOf.add(new AppShortcut(7, 2131165562, 2, "蓝牙"));
        return mutableListOf;
    }

    private RecyclerHolderBinding getBinding() {
        return (RecyclerHolderBinding) this.bindingLazy.getValue();
    }

    /**
     * The same response object is passed for every matched title, with its action set to that
     * title.
     */
    private void onShortcutClick(AppShortcut shortcut) {
        
        YiYanResp resp = new YiYanResp();
        resp.setAction(shortcut.title);
        
        String action = shortcut.title;

        // Switching on a null title throws NullPointerException. A title matching no case does
        // nothing.
        switch (action) {
            case "字体":
            case "蓝牙":
                AutoFlowHelper.INSTANCE.executeOrder(context, resp);
                break;
            case "付款码":
            case "扫一扫":
            case "收款码":
                // A second guard on top of buildItems. If a payment tile reaches this handler on
                // that device brand, the click still does nothing; otherwise control falls through
                // to the shared execute call.
                if (shortcut.title.equals("付款码") && ContactCache.isVivoDevice()) {
                    return;
                }
                // falls through to run the action
            case "手电筒":
            case "WI-FI":
                AutoFlowHelper.INSTANCE.executeOrder(context, resp);
                break;
        }
    }
    
    private void initState() {
        // No initial state needed
    }
}
