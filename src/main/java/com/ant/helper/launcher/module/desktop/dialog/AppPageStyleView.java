/*
 * A vertical LinearLayout that hosts a page-style editor: a tab row, a list of row/column choices,
 * four seek bars each paired with a value label, and a switch. The constructor inflates the layout
 * and checks every required child. It either builds a StyleBinding or throws, so a constructed
 * view always has its binding, adapter and itemHolder. It then installs default callbacks from
 * LayoutCallbacks and ValueCallbacks, fills the list from DesktopModel's row/columns, wires each
 * seek bar through bindSeekBar, and attaches listeners to the tabs and the switch. Callers replace
 * the five Function1 callbacks through their setters.
 */
package com.ant.helper.launcher.module.desktop.dialog;

import kotlin.jvm.functions.Function1;

import app.setting.ui.SettingToggleListener;

import adapter.AppAdapter;

import reflect.GroupCallFlag;

import viewgroup.ChildViewIterator;

import tabs.TabConfigLambda;

import app.launcher.callbacks.ActionLambda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.support.LazyLambda;

import com.angcyo.tablayout.DslTabLayout;
import com.ant.helper.launcher.module.desktop.model.DesktopModel;
import com.ant.helper.launcher.module.desktop.model.RowColumn;

import ui.TabConfigProvider;
import com.angcyo.tablayout.DslTabLayoutConfig;

import pagestyle.ItemHolderFactory;
import pagestyle.LayoutCallbacks;
import pagestyle.PageStyleListener;
import pagestyle.StyleItem;
import pagestyle.StyleSeekBarListener;
import pagestyle.ValueCallbacks;

import units.PixelSize;

import java.util.ArrayList;
import java.util.Iterator;

import support.KotlinSupport;

import decoration.ItemDecoration;
import decoration.ItemDecorationBuilder;

import app.account.binding.AppPageBinding;
import databinding.StyleBinding;

import finder.ViewFinder;

public final class AppPageStyleView extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only on the constructor's success path, and it holds the views found there.
     */
    public final StyleBinding binding;
    public final AppAdapter adapter;
    public final ItemHolderFactory itemHolder;
    /**
     * These callback fields start as the shared defaults assigned in the constructor. Because the
     * setters reject null, a callback set through them is never null.
     */
    public Function1 onLayoutChanged;
    public Function1 onValueChanging;
    public Function1 onValueCommitted;
    public Function1 onBackgroundChanged;
    public Function1 onTitleVisibleChanged;
    /**
     * Set to true in the constructor right after the default callbacks, before the adapter, seek
     * bars and tab listeners are wired.
     */
    public boolean ready;
    public PageStyleListener pageStyleListener;
    public boolean initialized;

    /**
     * Sets the bar's maximum from item.bounds.max and its accessibility description from
     * item.label. It then installs a StyleSeekBarListener holding a new GroupCallFlag, the value
     * label, this view and the item. The flag is created on each call, so the four bars never
     * share one. Progress is not set here.
     */
    public final void bindSeekBar(AppCompatSeekBar seekBar, TextView valueView, StyleItem item) {
        seekBar.setMax(item.bounds.max);
        seekBar.setContentDescription(item.label);
        GroupCallFlag isProgrammatic = new GroupCallFlag();
        seekBar.setOnSeekBarChangeListener(new StyleSeekBarListener(isProgrammatic, valueView, this, item));
    }

    /**
     * Applies the enabled state depth-first: first the view itself, then each child from
     * ChildViewIterator, recursing into nested groups, so one call covers a whole subtree. A plain
     * view stops after its own setEnabled, and the recursion depth equals the depth of the view
     * tree.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            Iterator it = new ChildViewIterator((ViewGroup) view);
            while (it.hasNext()) {
                setEnabledRecursive((View) it.next(), enabled);
            }
        }
    }

    public final StyleBinding getBinding() {
        return this.binding;
    }

    public final Function1 getOnLayoutChanged() {
        return this.onLayoutChanged;
    }

    public final Function1 getOnValueChanging() {
        return this.onValueChanging;
    }

    public final Function1 getOnValueCommitted() {
        return this.onValueCommitted;
    }

    public final Function1 getOnBackgroundChanged() {
        return this.onBackgroundChanged;
    }

    public final Function1 getOnTitleVisibleChanged() {
        return this.onTitleVisibleChanged;
    }

    public final void setOnLayoutChanged(Function1 itemCallback) {
        // checkNotNullParameter throws on a null argument and keeps the field non-null. The other
        // four setters follow the same rule.
        KotlinSupport.checkNotNullParameter(itemCallback, "<set-?>");
        this.onLayoutChanged = itemCallback;
    }

    public final void setOnValueChanging(Function1 valueCallback) {
        KotlinSupport.checkNotNullParameter(valueCallback, "<set-?>");
        this.onValueChanging = valueCallback;
    }

    public final void setOnValueCommitted(Function1 valueCallback) {
        KotlinSupport.checkNotNullParameter(valueCallback, "<set-?>");
        this.onValueCommitted = valueCallback;
    }

    public final void setOnBackgroundChanged(Function1 itemCallback) {
        KotlinSupport.checkNotNullParameter(itemCallback, "<set-?>");
        this.onBackgroundChanged = itemCallback;
    }

    public final void setOnTitleVisibleChanged(Function1 itemCallback) {
        KotlinSupport.checkNotNullParameter(itemCallback, "<set-?>");
        this.onTitleVisibleChanged = itemCallback;
    }

    public AppPageStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        KotlinSupport.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToRoot false and then added explicitly, so root is the
        // inflated view itself, not this LinearLayout. Later code casts root to LinearLayout.
        View root = LayoutInflater.from(context).inflate(2131492950, this, false);
        addView(root);
        // Binds the inflated layout; a missing view aborts with its resource name.
        int num = 2131296756;
        View tabView = ViewFinder.findChildViewById(2131296756, root);
        if (tabView != null) {
            // Both DslTabLayout arguments are the same view, so binding.tabs.tabLayout read later
            // is this tabView.
            AppPageBinding tabBinding = new AppPageBinding(0, (DslTabLayout) tabView, (DslTabLayout) tabView);
            num = 2131297175;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297175, root);
            if (recyclerView != null) {
                num = 2131297235;
                AppCompatSeekBar cornerSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297235, root);
                if (cornerSeekBar != null) {
                    num = 2131297236;
                    AppCompatSeekBar iconSizeSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297236, root);
                    if (iconSizeSeekBar != null) {
                        num = 2131297240;
                        AppCompatSeekBar spacingSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297240, root);
                        if (spacingSeekBar != null) {
                            num = 2131297242;
                            AppCompatSeekBar titleSizeSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(2131297242, root);
                            if (titleSizeSeekBar != null) {
                                num = 2131297305;
                                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(2131297305, root);
                                if (switchCompat != null) {
                                    num = 2131297430;
                                    // These five text views must exist, otherwise construction
                                    // throws, but they are not kept in the binding.
                                    if ((TextView) ViewFinder.findChildViewById(2131297430, root) != null) {
                                        num = 2131297431;
                                        if ((TextView) ViewFinder.findChildViewById(2131297431, root) != null) {
                                            num = 2131297433;
                                            if ((TextView) ViewFinder.findChildViewById(2131297433, root) != null) {
                                                num = 2131297435;
                                                if ((TextView) ViewFinder.findChildViewById(2131297435, root) != null) {
                                                    num = 2131297436;
                                                    if ((TextView) ViewFinder.findChildViewById(2131297436, root) != null) {
                                                        num = 2131297494;
                                                        TextView cornerValue = (TextView) ViewFinder.findChildViewById(2131297494, root);
                                                        if (cornerValue != null) {
                                                            num = 2131297549;
                                                            TextView iconSizeValue = (TextView) ViewFinder.findChildViewById(2131297549, root);
                                                            if (iconSizeValue != null) {
                                                                num = 2131297626;
                                                                TextView spacingValue = (TextView) ViewFinder.findChildViewById(2131297626, root);
                                                                if (spacingValue != null) {
                                                                    num = 2131297641;
                                                                    TextView titleSizeValue = (TextView) ViewFinder.findChildViewById(2131297641, root);
                                                                    if (titleSizeValue != null) {
                                                                        LinearLayout linearLayout = (LinearLayout) root;
                                                                        // Only here are the final fields assigned. Every
                                                                        // earlier failure ends in the throw, so a partly
                                                                        // bound instance is never returned.
                                                                        this.binding = new StyleBinding(tabBinding, recyclerView, cornerSeekBar, iconSizeSeekBar, spacingSeekBar, titleSizeSeekBar, switchCompat, cornerValue, iconSizeValue, spacingValue, titleSizeValue);
                                                                        this.onLayoutChanged = LayoutCallbacks.LAYOUT_CHANGED;
                                                                        this.onValueChanging = ValueCallbacks.VALUE_CHANGING;
                                                                        this.onValueCommitted = ValueCallbacks.VALUE_COMMITTED;
                                                                        this.onBackgroundChanged = LayoutCallbacks.BACKGROUND_CHANGED;
                                                                        this.onTitleVisibleChanged = LayoutCallbacks.TITLE_VISIBLE_CHANGED;
                                                                        this.ready = true;
                                                                        // itemHolder is given an ActionLambda bound to this
                                                                        // view. It is registered below for RowColumn.class,
                                                                        // so list items of that class use it.
                                                                        this.itemHolder = new ItemHolderFactory(new ActionLambda(11, this));
                                                                        ArrayList rowColumns = DesktopModel.Companion.getRowColumns();
                                                                        AppAdapter rowColumnAdapter = new AppAdapter(rowColumns);
                                                                        rowColumnAdapter.register(RowColumn.class, this.itemHolder);
                                                                        this.adapter = rowColumnAdapter;
                                                                        // 1 is LinearLayout.VERTICAL.
                                                                        setOrientation(1);
                                                                        recyclerView.setAdapter(rowColumnAdapter);
                                                                        ItemDecorationBuilder decorationBuilder = new ItemDecorationBuilder(context);
                                                                        decorationBuilder.horizontalSpacing = new PixelSize(0);
                                                                        // Converts 8dp to pixels, and the cast truncates: at
                                                                        // density 2.75 this gives 22px, at density 1 it
                                                                        // gives 8px. Only vertical gaps are added, because
                                                                        // horizontal spacing is 0.
                                                                        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
                                                                        decorationBuilder.verticalSpacing = new PixelSize(spacing);
                                                                        ItemDecoration itemDecoration = new ItemDecoration(decorationBuilder);
                                                                        // edgeSpacing is copied from the builder onto the
                                                                        // decoration after construction, keeping whatever
                                                                        // edge value ItemDecorationBuilder holds.
                                                                        itemDecoration.edgeSpacing = decorationBuilder.edgeSpacing;
                                                                        recyclerView.addItemDecoration(itemDecoration);
                                                                        // Each seek bar is paired with its own value label
                                                                        // and StyleItem. Pairing a bar with the wrong label
                                                                        // would show one setting's value under another bar.
                                                                        bindSeekBar(spacingSeekBar, spacingValue, StyleItem.SPACING);
                                                                        bindSeekBar(cornerSeekBar, cornerValue, StyleItem.CORNER);
                                                                        bindSeekBar(titleSizeSeekBar, titleSizeValue, StyleItem.TITLE_SIZE);
                                                                        bindSeekBar(iconSizeSeekBar, iconSizeValue, StyleItem.ICON_SIZE);
                                                                        // Give every tab a 48dp touch height.
                                                                        int minTouchSize = (int) (48 * getResources().getDisplayMetrics().density);
                                                                        // At density 2.75, minTouchSize is 132px. Only
                                                                        // direct children of the tab layout are raised, not
                                                                        // their descendants.
                                                                        Iterator it = new ChildViewIterator((DslTabLayout) tabView);
                                                                        while (it.hasNext()) {
                                                                            ((View) it.next()).setMinimumHeight(minTouchSize);
                                                                        }
                                                                        // This is the same DslTabLayout as tabView, read
                                                                        // back through the binding.
                                                                        DslTabLayout tabLayout = (DslTabLayout) this.binding.tabs.tabLayout;
                                                                        KotlinSupport.checkNotNullValue(tabLayout, "tabLayout");
                                                                        LazyLambda selectAction = new LazyLambda(6, this);
                                                                        TabConfigProvider configProvider = TabConfigProvider.instance;
                                                                        // selectAction is a LazyLambda bound to this view.
                                                                        // It is wrapped together with
                                                                        // TabConfigProvider.instance into tabConfigLambda.
                                                                        TabConfigLambda tabConfigLambda = new TabConfigLambda(configProvider, 27, selectAction);
                                                                        // A DslTabLayoutConfig is installed only when none is
                                                                        // set yet. An existing config is kept and only
                                                                        // reconfigured by tabConfigLambda.
                                                                        if (tabLayout.h0 == null) {
                                                                            tabLayout.setTabLayoutConfig(new DslTabLayoutConfig(tabLayout));
                                                                        }
                                                                        DslTabLayoutConfig tabLayoutConfig = tabLayout.h0;
                                                                        // Guards against a config that is still absent after
                                                                        // the install above. When one is present,
                                                                        // tabConfigLambda runs on it exactly once.
                                                                        if (tabLayoutConfig != null) {
                                                                            tabConfigLambda.invoke(tabLayoutConfig);
                                                                        }
                                                                        tabLayout.getDslSelector().h();
                                                                        // The switch listener is a SettingToggleListener
                                                                        // bound to this view. It is attached last, after the
                                                                        // binding, the callbacks and the adapter already
                                                                        // exist.
                                                                        this.binding.styleSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 7));
                                                                        // Returning here skips the throw below, which only a
                                                                        // failed lookup reaches.
                                                                        return;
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
        // getResourceName turns the failed id into its resource name for the message. If these
        // resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(num);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
