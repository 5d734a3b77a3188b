/*
 * Shows a fully expanded bottom sheet of actions for one home card, built from a
 * CardActionSheetModel. createContentView hands the base dialog the root of a lazily created
 * binding, and initViews fills that binding: dedicated buttons take the drag, delete and (for the
 * contact panel) edit actions, the rest go into a three-column grid, sizes become a row of tiles,
 * and at most one custom panel plus an optional card color row are revealed. Taps and changes go
 * to small listener objects that carry this sheet and an integer mode. Accent styling comes from a
 * lazily created DesktopPalette.
 */
package app.colorpicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.binding.AcceptTimeBinding;
import app.account.binding.CardActionSheetBinding;
import app.account.binding.IncludeRowBinding;
import app.account.binding.TimeWidgetPanelBinding;
import app.blur.BaseBottomSheetDialog;
import app.blur.BlurUtils;
import app.keepalive.ui.ActivityRestarter;
import app.data.AppSettings;
import app.desktop.DesktopPalette;
import app.dock.ColorAdapter;
import app.palette.ColorPalettes;
import app.setting.ui.SettingSeekBarListener;
import app.ui.action.ActionRunnable;
import app.ui.dialog.DialogShowListener;

public final class HomeCardActionSheet extends BaseBottomSheetDialog {
    /**
     * Source of every title, list and preselected color that initViews lays out.
     */
    public final CardActionSheetModel model;
    /**
     * Supplies the time widget text color, switches, text size and photo, and the long-call
     * switch; these come from settings rather than from the model.
     */
    public final AppSettings appConfig;
    /**
     * Always stored as passed; unlike the six callbacks below, no mask bit clears it.
     */
    public final B7.c_2 onCardColorPicked;
    public final B7.c_2 onContactColorPicked;
    public final B7.c_2 onTimeWidgetPicked;
    public final B7.c_2 onSysContactPicked;
    public final B7.a_2 onDismissRequested;
    public final B7.a_2 onPanelClosed;
    public final B7.a_2 onPanelOpened;
    /**
     * Created from LazyBindingFactory mode 3 and read through getBinding by every view lookup in
     * this class.
     */
    public final kotlin.Lazy bindingLazy;
    /**
     * Holds the DesktopPalette from LazyBindingFactory mode 2, read through getPalette for every
     * accent and background color.
     */
    public final o7.j_2 paletteLazy;

    public HomeCardActionSheet(Context context, CardActionSheetModel model, AppSettings appConfig, B7.c_2 onCardColorPicked, B7.c_2 onContactColorPicked, B7.c_2 onTimeWidgetPicked, B7.c_2 onSysContactPicked, B7.a_2 onDismissRequested, B7.a_2 onPanelClosed, B7.a_2 onPanelOpened, int mask) {
        super(context, 2132017468, 0);
        // Bits 0x10..0x200 of mask mark the optional callbacks that fall back to null.
        this.model = model;
        this.appConfig = appConfig;
        this.onCardColorPicked = onCardColorPicked;
        // Example: mask 0x180 clears onDismissRequested and onPanelClosed and keeps the other four
        // optional callbacks; mask 0 keeps all of them.
        this.onContactColorPicked = (mask & 0x10) != 0 ? null : onContactColorPicked;
        this.onTimeWidgetPicked = (mask & 0x20) != 0 ? null : onTimeWidgetPicked;
        this.onSysContactPicked = (mask & 0x40) != 0 ? null : onSysContactPicked;
        this.onDismissRequested = (mask & 0x80) != 0 ? null : onDismissRequested;
        this.onPanelClosed = (mask & 0x100) != 0 ? null : onPanelClosed;
        this.onPanelOpened = (mask & 0x200) != 0 ? null : onPanelOpened;
        this.bindingLazy = L2.f_2.N(o7.d_2.NONE, new LazyBindingFactory(context, 3));
        this.paletteLazy = new o7.j_2(new LazyBindingFactory(context, 2));
    }

    /**
     * Returns the binding's root, the same view tree that initViews later fills.
     */
    @Override
    public final View createContentView() {
        LinearLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initViews() {
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead
        // of a peek height.
        getBehavior().setState(3);
        // Clears the material sheet container's background so only the content root's own
        // background and the blur attached at the end show.
        View findViewById = findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            findViewById.setBackgroundColor(0);
        }
        Window window = getWindow();
        if (window != null) {
            // A light 0.22 dim behind the sheet instead of the window default.
            window.setDimAmount(0.22f);
        }
        setOnShowListener(new DialogShowListener(this, 1));
        TextView textView2 = getBinding().tvTitle;
        CardActionSheetModel cardActionSheetModel = this.model;
        textView2.setText(cardActionSheetModel.title);
        // The bottom button uses DialogClickListener mode 0; the extra action and the two photo
        // buttons use modes 1 to 3 further down.
        getBinding().tvBottomAction.setOnClickListener(new DialogClickListener(this, 0));
        List list = cardActionSheetModel.actions;
        Iterator iterator2 = list.iterator();
        HomeCardAction action = null;
        // Takes the first ENABLE_DRAG action for btnTimeSort; a second ENABLE_DRAG object is not
        // removed by the identity filter below and stays in the grid.
        while (iterator2.hasNext()) {
            HomeCardAction next = (HomeCardAction) iterator2.next();
            if (next.id == HomeCardId.ENABLE_DRAG) {
                action = next;
                break;
            }
        }
        Iterator iterator3 = list.iterator();
        HomeCardAction action2 = null;
        // Same search for the first DELETE action.
        while (iterator3.hasNext()) {
            HomeCardAction next3 = (HomeCardAction) iterator3.next();
            if (next3.id == HomeCardId.DELETE) {
                action2 = next3;
                break;
            }
        }
        // The edit action only counts when the contact color panel is shown.
        CustomPanelType customPanel = cardActionSheetModel.customPanel;
        Iterator iterator4 = list.iterator();
        HomeCardAction editAction = null;
        // With any panel other than ContactColor the condition is false for every item, so
        // editAction stays null.
        while (iterator4.hasNext()) {
            HomeCardAction next6 = (HomeCardAction) iterator4.next();
            if (customPanel == CustomPanelType.ContactColor && next6.id == HomeCardId.EDIT) {
                editAction = next6;
                break;
            }
        }
        // Example: actions [EDIT, DELETE, X] with the ContactColor panel give true, so edit and
        // delete sit in the contact pair, btnDeleteCard hides and the grid holds [X]; the same
        // list with TimeWidget gives false, so DELETE goes to btnDeleteCard and the grid holds
        // [EDIT, X].
        final boolean showContactActions = editAction != null && action2 != null;
        View linearLayout = getBinding().contactActions;
        // 0 is View.VISIBLE and 8 is View.GONE, here and below.
        linearLayout.setVisibility(showContactActions ? 0 : 8);
        MaterialButton materialButton = getBinding().btnTimeSort;
        styleActionButton(materialButton, action);
        MaterialButton materialButton2 = getBinding().btnContactEdit;
        styleActionButton(materialButton2, showContactActions ? editAction : null);
        MaterialButton materialButton3 = getBinding().btnContactDelete;
        styleActionButton(materialButton3, showContactActions ? action2 : null);
        MaterialButton materialButton4 = getBinding().btnDeleteCard;
        // Delete appears in one place only: the contact pair when it is shown, otherwise this
        // standalone button; with no DELETE action both are hidden.
        styleActionButton(materialButton4, showContactActions ? null : action2);
        final Iterable iterable = list;
        final ArrayList arrayList = new ArrayList();
        for (Object next8 : iterable) {
            final HomeCardAction homeCardAction4 = (HomeCardAction) next8;
            // Removes the pulled-out actions by identity; EDIT is removed only when it sits in the
            // contact pair, otherwise it stays as a grid cell.
            if (homeCardAction4 != action && homeCardAction4 != action2 && (!showContactActions || homeCardAction4 != editAction)) {
                arrayList.add(next8);
            }
        }
        final View recyclerView = getBinding().rvActions;
        // The grid hides when nothing is left, for example when the list held only the drag and
        // delete actions.
        recyclerView.setVisibility(arrayList.isEmpty() ^ true ? 0 : 8);
        RecyclerView recyclerView2 = getBinding().rvActions;
        // Three columns, so five remaining actions fill one full row and two cells of a second.
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerView recyclerView3 = getBinding().rvActions;
        ColorDispatchLambda actionCallback = new ColorDispatchLambda(this, 4);
        // The action grid adapter (app.colorpicker.ColorAdapter; the import names the dock one).
        recyclerView3.setAdapter(new app.colorpicker.ColorAdapter(arrayList, actionCallback));
        getBinding().btnExtraAction.setOnClickListener(new DialogClickListener(this, 1));
        final List list2 = cardActionSheetModel.sizes;
        final boolean hasSizes = !list2.isEmpty();
        final View textView3 = getBinding().tvSizeLabel;
        textView3.setVisibility(hasSizes ? 0 : 8);
        final View linearLayout2 = getBinding().llSizes;
        linearLayout2.setVisibility(hasSizes ? 0 : 8);
        if (hasSizes) {
            // removeAllViews drops tiles from an earlier run so each size is added once.
            getBinding().llSizes.removeAllViews();
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            int n2 = 0;
            for (final Object next9 : list2) {
                final HomeCardAction homeCardAction5 = (HomeCardAction) next9;
                // Inflated without attaching so the tile can take the layout params set below
                // before addView.
                final View itemView = layoutInflater.inflate(2131493067, getBinding().llSizes, false);
                final ImageView imageView = (ImageView) z.d_2.C(2131296814, itemView);
                // A tile layout lacking either view fails at once, naming the missing resource in
                // the message.
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296814)));
                }
                final TextView textView4 = (TextView) z.d_2.C(2131297648, itemView);
                if (textView4 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131297648)));
                }
                LinearLayout linearLayout3 = (LinearLayout) itemView;
                // Width 0 with weight 1 splits the row evenly among tiles; each tile after the
                // first gets an 8 dp start margin, e.g. 22 px at density 2.75.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (0, -2, 1.0f);
                if (n2 > 0) {
                    layoutParams.setMarginStart((int) (8.0f * getContext().getResources().getDisplayMetrics().density));
                }
                linearLayout3.setLayoutParams(layoutParams);
                imageView.setImageResource(homeCardAction5.iconRes);
                textView4.setText(homeCardAction5.titleRes);
                // The selected size gets a 12 dp rounded background with an accent stroke and
                // accent text and icon, and is disabled with no click listener, so tapping it does
                // nothing.
                if (homeCardAction5.selected) {
                    final GradientDrawable background = new GradientDrawable();
                    background.setColor(getPalette().controlBackground);
                    background.setCornerRadius(12.0f * getContext().getResources().getDisplayMetrics().density);
                    // The stroke is 1.5 dp truncated to whole pixels with a floor of 1: at density
                    // 0.5 it would be 0 and becomes 1; at density 3 it is 4.
                    final int n4 = (int) (1.5f * getContext().getResources().getDisplayMetrics().density);
                    int n5 = n4;
                    if (n4 < 1) {
                        n5 = 1;
                    }
                    background.setStroke(n5, getPalette().controlAccent);
                    linearLayout3.setBackground(background);
                    textView4.setTextColor(getPalette().controlAccent);
                    androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getPalette().controlAccent));
                    linearLayout3.setEnabled(false);
                    linearLayout3.setAlpha(1.0f);
                }
                else {
                    // Unselected sizes use the neutral circle background and a fixed gray;
                    // disabled ones drop to 0.45 alpha and, though they still get
                    // ActionClickListener mode 0, a disabled view does not deliver clicks.
                    linearLayout3.setBackgroundResource(R.drawable.design2026_bg_icon_secondary_circle);
                    textView4.setTextColor(Color.parseColor("#3C3C43"));
                    androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor("#3C3C43")));
                    final boolean enabled = homeCardAction5.enabled;
                    linearLayout3.setEnabled(enabled);
                    float alpha;
                    if (enabled) {
                        alpha = 1.0f;
                    }
                    else {
                        alpha = 0.45f;
                    }
                    linearLayout3.setAlpha(alpha);
                    linearLayout3.setOnClickListener(new ActionClickListener(this, homeCardAction5, 0));
                }
                getBinding().llSizes.addView(linearLayout3);
                n2++;
            }
        }
        IncludeRowBinding vh = getBinding().includeCardColor;
        final View include_card_color = vh.root;
        // All four optional panels are hidden first, so only what the model requests below becomes
        // visible, whatever state the views were in.
        include_card_color.setVisibility(8);
        final IncludeRowBinding include_contact_color = getBinding().includeContactColor;
        final View root = include_contact_color.root;
        root.setVisibility(8);
        final AcceptTimeBinding include_sys_contact = getBinding().includeSysContact;
        final View root2 = include_sys_contact.getRoot();
        root2.setVisibility(8);
        final TimeWidgetPanelBinding include_time_widget = getBinding().includeTimeWidget;
        final View root3 = include_time_widget.root;
        root3.setVisibility(8);
        // The card color row does not depend on customPanel and can appear alongside any panel.
        if (cardActionSheetModel.showCardColor) {
            final IncludeRowBinding include_card_color2 = getBinding().includeCardColor;
            final View include_card_color_root = include_card_color2.root;
            include_card_color_root.setVisibility(0);
            final ArrayList all_colors = ColorPalettes.all_colors;
            final C5.e_2 appAdapter = new C5.e_2(all_colors);
            // The dock ColorAdapter gets the model's selection and ColorDispatchLambda mode 0; the
            // contact and time background lists below use modes 1 and 2, the text color list mode
            // 3.
            appAdapter.c(String.class, new ColorAdapter(cardActionSheetModel.selectedCardColor, new ColorDispatchLambda(this, 0)));
            final RecyclerView recycler_view = include_card_color2.recyclerView;
            recycler_view.setAdapter(appAdapter);
            // The decoration is added only when the list has none, so running this again does not
            // stack spacing.
            if (recycler_view.getItemDecorationCount() == 0) {
                recycler_view.addItemDecoration(this.createItemDecoration());
            }
            scrollToItem(recycler_view, all_colors, cardActionSheetModel.selectedCardColor);
        }
        // Only one case runs, so at most one of the contact, time widget and long-call panels is
        // shown; None falls to default and shows none.
        switch (customPanel) {
            case ContactColor: {
                final IncludeRowBinding include_contact_color2 = getBinding().includeContactColor;
                final View root4 = include_contact_color2.root;
                root4.setVisibility(0);
                // The contact panel offers the brand colors, not the full list used for the card
                // color row.
                final ArrayList brand_colors = ColorPalettes.brand_colors;
                final C5.e_2 appAdapter2 = new C5.e_2(brand_colors);
                appAdapter2.c(String.class, new ColorAdapter(cardActionSheetModel.selectedContactColor, new ColorDispatchLambda(this, 1)));
                final RecyclerView recycler_view2 = include_contact_color2.recyclerView;
                recycler_view2.setAdapter(appAdapter2);
                if (recycler_view2.getItemDecorationCount() == 0) {
                    recycler_view2.addItemDecoration(this.createItemDecoration());
                }
                scrollToItem(recycler_view2, brand_colors, cardActionSheetModel.selectedContactColor);
                break;
            }
            case TimeWidget: {
                include_time_widget.root.setVisibility(0);
                final SwitchCompat[] elements = new SwitchCompat[3];
                elements[0] = include_time_widget.firstSwitch;
                elements[1] = include_time_widget.secondSwitch;
                elements[2] = include_time_widget.thirdSwitch;
                for (final SwitchCompat switchCompat : (List<SwitchCompat>) com.bumptech.glide.c_2.R(elements)) {
                    // Checked switches use the accent thumb and an accent track at alpha 100 of
                    // 255; unchecked ones use fixed colors.
                    switchCompat.setThumbTintList(new ColorStateList(new int[][] { { android.R.attr.state_checked }, new int[0] }, new int[] { getPalette().controlAccent, -328966 }));
                    switchCompat.setTrackTintList(new ColorStateList(new int[][] { { android.R.attr.state_checked }, new int[0] }, new int[] { androidx.core.graphics.ColorUtils.setAlphaComponent(getPalette().controlAccent, 100), -3418655 }));
                }
                final AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) include_time_widget.sbTextSize;
                // The seek bar and text size label take the accent, with the palette's control
                // background behind the progress.
                appCompatSeekBar.setThumbTintList(ColorStateList.valueOf(getPalette().controlAccent));
                appCompatSeekBar.setProgressTintList(ColorStateList.valueOf(getPalette().controlAccent));
                appCompatSeekBar.setProgressBackgroundTintList(ColorStateList.valueOf(getPalette().controlBackground));
                ((TextView) include_time_widget.tvTextSize).setTextColor(getPalette().controlAccent);
                final TextView btnTimeBgPhoto = include_time_widget.btnTimeBgPhoto;
                btnTimeBgPhoto.setTextColor(getPalette().controlAccent);
                btnTimeBgPhoto.setBackgroundTintList(ColorStateList.valueOf(getPalette().controlBackground));
                final ComposeView clockStyleGroup = (ComposeView) include_time_widget.clockStyleGroup;
                final boolean timeClockStylesEnabled = cardActionSheetModel.timeClockStylesEnabled;
                // Exactly one of the clock style group and the width hint is visible, decided by
                // timeClockStylesEnabled.
                clockStyleGroup.setVisibility(timeClockStylesEnabled ? 0 : 8);
                final View h = (TextView) include_time_widget.clockStyleWidthHint;
                h.setVisibility(!timeClockStylesEnabled ? 0 : 8);
                // Walk the wrapped contexts up to the hosting activity.
                Context context1 = getContext();
                androidx.activity.ComponentActivity activityOwner;
                while (true) {
                    // Ends with null at the first context that is not a ContextWrapper, so a chain
                    // without a ComponentActivity yields no owner.
                    if (!(context1 instanceof ContextWrapper)) {
                        activityOwner = null;
                        break;
                    }
                    if (context1 instanceof androidx.activity.ComponentActivity) {
                        activityOwner = (androidx.activity.ComponentActivity) context1;
                        break;
                    }
                    context1 = ((ContextWrapper) context1).getBaseContext();
                }
                // A ComposeView looks up lifecycle and saved-state owners in its view tree, and a
                // dialog window does not inherit the activity's, so both are set on the decor view
                // and on the ComposeView itself; with no activity found neither is set.
                if (activityOwner != null) {
                    final Window window1 = getWindow();
                    if (window1 != null) {
                        final View decorView = window1.getDecorView();
                        if (decorView != null) {
                            androidx.lifecycle.ViewTreeLifecycleOwner.set(decorView, activityOwner);
                            androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(decorView, activityOwner);
                        }
                    }
                    androidx.lifecycle.ViewTreeLifecycleOwner.set(clockStyleGroup, activityOwner);
                    androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(clockStyleGroup, activityOwner);
                }
                // The composition is disposed when that view-tree lifecycle is destroyed rather
                // than when the view detaches.
                clockStyleGroup.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                // ContentLambda mode 1 supplies the clock style content.
                clockStyleGroup.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-634742913, true, new ContentLambda(this, 1)));
                final RecyclerView k = (RecyclerView) include_time_widget.rvTimeBgColors;
                final ArrayList all_colors2 = ColorPalettes.all_colors;
                final C5.e_2 appAdapter3 = new C5.e_2(all_colors2);
                // Background colors follow the model's selectedTimeBgColor, unlike the text colors
                // further down.
                appAdapter3.c(String.class, new ColorAdapter(cardActionSheetModel.selectedTimeBgColor, new ColorDispatchLambda(this, 2)));
                k.setAdapter(appAdapter3);
                if (k.getItemDecorationCount() == 0) {
                    k.addItemDecoration(this.createItemDecoration());
                }
                scrollToItem(k, all_colors2, cardActionSheetModel.selectedTimeBgColor);
                btnTimeBgPhoto.setOnClickListener(new DialogClickListener(this, 2));
                include_time_widget.btnTimeBgPhotoClear.setOnClickListener(new DialogClickListener(this, 3));
                // Sets the photo button's initial text and the clear button's visibility from the
                // stored photo.
                this.refreshTimeBgPhoto();
                final RecyclerView l = (RecyclerView) include_time_widget.rvTextColors;
                final ArrayList brand_colors2 = ColorPalettes.brand_colors;
                final C5.e_2 appAdapter4 = new C5.e_2(brand_colors2);
                // Text color is selected and scrolled from appConfig.getTimeWidgetTextColor(), not from the
                // model.
                appAdapter4.c(String.class, new ColorAdapter(appConfig.getTimeWidgetTextColor(), new ColorDispatchLambda(this, 3)));
                l.setAdapter(appAdapter4);
                if (l.getItemDecorationCount() == 0) {
                    l.addItemDecoration(this.createItemDecoration());
                }
                scrollToItem(l, brand_colors2, appConfig.getTimeWidgetTextColor());
                // Each switch and the seek bar receive their stored value before this listener is
                // attached, so loading the value does not report a change.
                include_time_widget.firstSwitch.setChecked(appConfig.isTimeFormat24());
                include_time_widget.firstSwitch.setOnCheckedChangeListener(new TimeSettingsSwitchListener(this, 0));
                // Text size falls back to 50 when the preference key is unset.
                appCompatSeekBar.setProgress(appConfig.prefs.getInt("time_widget_text_size", 50));
                final int progress = appCompatSeekBar.getProgress();
                final TextView textSizeLabel = (TextView) getBinding().includeTimeWidget.tvTextSize;
                final Context context2 = getContext();
                // The label shows the loaded progress at once, e.g. a stored 50 fills the size
                // template with 50.
                textSizeLabel.setText(context2.getString(R.string.design2026_task_time_widget_size_value_template, new Object[] { progress }));
                appCompatSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(1, this));
                include_time_widget.secondSwitch.setChecked(appConfig.isTimeWidgetShowDateWeek());
                include_time_widget.secondSwitch.setOnCheckedChangeListener(new TimeSettingsSwitchListener(this, 1));
                final SwitchCompat switchCompat2 = include_time_widget.thirdSwitch;
                switchCompat2.setChecked(appConfig.isTimeWidgetShowLunar());
                switchCompat2.setOnCheckedChangeListener(new TimeSettingsSwitchListener(this, 2));
                break;
            }
            case SysContactLongCall: {
                final AcceptTimeBinding include_sys_contact2 = getBinding().includeSysContact;
                final View root5 = include_sys_contact2.getRoot();
                root5.setVisibility(0);
                final SwitchCompat switchCompat3 = (SwitchCompat) include_sys_contact2.switchLongCall;
                // The long-call switch defaults to on when the preference is unset and uses
                // TimeSettingsSwitchListener mode 3; the three time switches use modes 0 to 2.
                switchCompat3.setChecked(appConfig.prefs.getBoolean("sys_contact_long_call", true));
                switchCompat3.setOnCheckedChangeListener(new TimeSettingsSwitchListener(this, 3));
                break;
            }
            default:
                break;
        }
        // Caps the sheet at 92% of the screen height, e.g. 2208 px on a 2400 px display.
        getBehavior().setMaxHeight((int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.92f));
        // The drag, extra and contact edit buttons share accent text and icon, the control
        // background and an accent stroke at alpha 48; btnContactDelete and btnDeleteCard are not
        // restyled here.
        final MaterialButton[] elements2 = new MaterialButton[3];
        elements2[0] = getBinding().btnTimeSort;
        elements2[1] = getBinding().btnExtraAction;
        elements2[2] = getBinding().btnContactEdit;
        for (final MaterialButton materialButton6 : (List<MaterialButton>) com.bumptech.glide.c_2.R(elements2)) {
            materialButton6.setTextColor(getPalette().controlAccent);
            materialButton6.setIconTint(ColorStateList.valueOf(getPalette().controlAccent));
            materialButton6.setBackgroundTintList(ColorStateList.valueOf(getPalette().controlBackground));
            materialButton6.setStrokeColor(ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(getPalette().controlAccent, 48)));
        }
        final TextView n11 = getBinding().tvBottomAction;
        n11.setTextColor(getPalette().controlAccent);
        n11.setBackgroundTintList(ColorStateList.valueOf(getPalette().controlBackground));
        final LinearLayout linearLayout4 = getBinding().root;
        // Blur is attached last, after every view's visibility and colors are set.
        BlurUtils.attachBlurToLayout(this, linearLayout4);
    }

    /**
     * Every view access in this class goes through here.
     */
    public final CardActionSheetBinding getBinding() {
        return (CardActionSheetBinding) this.bindingLazy.getValue();
    }

    /**
     * Every accent and background color in the sheet is read through here.
     */
    public final DesktopPalette getPalette() {
        return (DesktopPalette) this.paletteLazy.getValue();
    }

    /**
     * Builds a new decoration for each list, with a transparent color, spacing of PixelSize 20 and
     * includeEdge copied from the builder; callers add it only to lists that have none.
     */
    public final decoration.ItemDecoration createItemDecoration() {
        final decoration.ItemDecorationBuilder itemDecorationBuilder = new decoration.ItemDecorationBuilder(this.getContext());
        final int parseColor = Color.parseColor("#00000000");
        itemDecorationBuilder.color = new units.PixelSize(parseColor);
        itemDecorationBuilder.spacing = new units.PixelSize(20);
        final decoration.ItemDecoration itemDecoration = new decoration.ItemDecoration(itemDecorationBuilder);
        itemDecoration.includeEdge = itemDecorationBuilder.includeEdge;
        return itemDecoration;
    }

    /**
     * Re-reads the stored photo each call, so it can run again after the photo is set or cleared:
     * with a photo the clear button shows and the photo button reads the success text, otherwise
     * the clear button is gone and it reads the set-photo text.
     */
    public final void refreshTimeBgPhoto() {
        final boolean hasPhoto = !K7.k_2.F0(appConfig.getTimeWidgetBackgroundPhoto());
        final View btnTimeBgPhotoClear = this.getBinding().includeTimeWidget.btnTimeBgPhotoClear;
        btnTimeBgPhotoClear.setVisibility(hasPhoto ? 0 : 8);
        this.getBinding().includeTimeWidget.btnTimeBgPhoto.setText(hasPhoto ? R.string.design2026_task_set_time_bg_success : R.string.design2026_task_set_time_bg_photo);
    }

    // Scrolls the list to the entry matching the selected value, if there is one.
    public static void scrollToItem(RecyclerView view, ArrayList arrayList, String selected) {
        // Matching uses ActivityRestarter.isSameColor rather than equals. The first match wins, and a
        // null or unmatched selection leaves the scroll position alone.
        Iterator iterator = arrayList.iterator();
        // Example: list [a, b, c] with selected matching b stops at n = 1 and posts
        // ActionRunnable(1, 5, view); no match runs to the end and sets n to -1, so nothing is
        // posted. Posting defers the work to the view's queue, after the adapter just set.
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            if (ActivityRestarter.isSameColor((String) iterator.next(), selected)) {
                break;
            }
            ++n;
        }
        if (n >= 0) {
            view.post(new ActionRunnable(n, 5, view));
        }
    }

    /**
     * A null action hides the button; otherwise it takes the action's text, icon and enabled flag,
     * and clicks go to ActionClickListener mode 1, unlike size tiles, which use mode 0.
     */
    public final void styleActionButton(MaterialButton button, HomeCardAction action) {
        button.setVisibility((action != null) ? 0 : 8);
        if (action != null) {
            button.setText(action.titleRes);
            button.setIconResource(action.iconRes);
            button.setEnabled(action.enabled);
            button.setOnClickListener(new ActionClickListener(this, action, 1));
        }
    }
}
