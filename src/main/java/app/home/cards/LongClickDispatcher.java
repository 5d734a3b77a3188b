package app.home.cards;

import android.view.View;
import android.widget.FrameLayout;

import com.ant.helper.launcher.module.home.model.AudioCard;
import com.ant.helper.launcher.module.home.model.BatteryInfo;
import com.ant.helper.launcher.module.home.model.Weather;

import app.account.binding.IconItemBinding;
import app.dock.DockAppAdapter;
import app.dock.DockEditAdapter;
import app.dock.DockIconViewHolder;
import app.home.adapter.AppAdapter;
import app.home.adapter.AppViewHolder;
import app.home.adapter.BatteryAdapter;
import app.home.adapter.BatteryViewHolder;
import app.home.adapter.ContactAdapter;
import app.home.adapter.FrameViewHolder;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.profile.model.QuaveVia;
import app.profile.model.UserProfile;
import app.ui.audio.AudioCardAdapter;
import app.ui.audio.AudioCardHolder;
import app.quavevia.QuaveViaHolder;
import app.quavevia.delegate.QuaveViaDelegate;
import app.home.adapter.TextCardHolder;
import app.home.weather.WeatherAdapter;

import kotlin.jvm.internal.Intrinsics;

// Shared long-click listener; the type selects which adapter handles the click.
public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Usually the view holder. For types 5, 6, 8 and 9 it carries the data item instead, and item
     * carries the holder.
     */
    public final Object holder;
    public final Object item;

    public final int type;

    /**
     * Dock constructor: fixes type 3 and takes the item before the holder, unlike the general
     * constructor.
     */
    public LongClickDispatcher(DockAppAdapter dockAppAdapter, AppLauncher appLauncher, DockIconViewHolder dockIconViewHolder) {
        this.type = 3;
        this.owner = dockAppAdapter;
        this.item = appLauncher;
        this.holder = dockIconViewHolder;
    }

    /**
     * General constructor; the caller must pass owner, holder and item as the types that the
     * chosen type code casts them to, or the long press fails with ClassCastException.
     */
    public LongClickDispatcher(Object itemDelegate, Object holder, Object item, int type) {
        this.type = type;
        this.owner = itemDelegate;
        this.holder = holder;
        this.item = item;
    }

    /**
     * The adapter whose callback the chosen branch invokes.
     */
    public final Object owner;

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        Object boundItem = this.item;
        Object boundHolder = this.holder;
        Object delegate = this.owner;
        // Starts false, but every branch assigns it before its break.
        boolean handled = false;
        switch (type) {
            case 0:
                ContactCardAdapter contactCardAdapter = (ContactCardAdapter) delegate;
                ContactViewHolder contactViewHolder = (ContactViewHolder) boundHolder;
                AppLauncher appLauncher = (AppLauncher) boundItem;
                // Each branch null-checks its cast slots first, and Intrinsics throws if any of
                // them is null.
                Intrinsics.checkNotNullParameter(contactCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(appLauncher, "$item");
                View contactCardView = contactViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(contactCardView, "itemView");
                // The absolute position is read at press time, so it reflects moves since binding.
                // It is RecyclerView.NO_POSITION (-1) if the row has been removed.
                Integer position = Integer.valueOf(contactViewHolder.getAbsoluteAdapterPosition());
                // The result is cast to Boolean and unboxed; a null return from the callback would
                // throw NullPointerException.
                handled = (Boolean) contactCardAdapter.longClickHandler.invoke(contactCardView, appLauncher, position);
                break;
            case 1:
                AppCardAdapter appCardAdapter = (AppCardAdapter) delegate;
                AppCardHolder appCardHolder = (AppCardHolder) boundHolder;
                AppLauncher appLauncher2 = (AppLauncher) boundItem;
                Intrinsics.checkNotNullParameter(appCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appCardHolder, "$holder");
                Intrinsics.checkNotNullParameter(appLauncher2, "$item");
                View appCardView = appCardHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(appCardView, "itemView");
                // This callback takes only the view and the item, with no position.
                handled = ((Boolean) appCardAdapter.itemLongClickListener.invoke(appCardView, appLauncher2)).booleanValue();
                break;
            case 2:
                app.contact.ContactAdapter contactAdapter = (app.contact.ContactAdapter) delegate;
                app.contact.ContactViewHolder contactViewHolder2 = (app.contact.ContactViewHolder) boundHolder;
                UserProfile userProfile = (UserProfile) boundItem;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactViewHolder2, "$holder");
                Intrinsics.checkNotNullParameter(userProfile, "$item");
                View contactItemView = contactViewHolder2.itemView;
                Intrinsics.checkNotNullExpressionValue(contactItemView, "itemView");
                // The preview callback's result is not used here, so the press is always reported
                // as handled.
                contactAdapter.onItemPreview.invoke(contactItemView, userProfile);
                handled = true;
                break;
            case 3:
                DockAppAdapter dockAppAdapter = (DockAppAdapter) delegate;
                AppLauncher appLauncher3 = (AppLauncher) boundItem;
                DockIconViewHolder dockIconViewHolder = (DockIconViewHolder) boundHolder;
                Intrinsics.checkNotNullParameter(dockAppAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appLauncher3, "$item");
                Intrinsics.checkNotNullParameter(dockIconViewHolder, "$holder");
                View dockItemView = dockIconViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(dockItemView, "itemView");
                Boolean isLongClick = true;
                // Shares the dock click callback; the third argument, true, marks this as a long
                // press rather than a tap.
                dockAppAdapter.clickHandler.invoke(appLauncher3, dockItemView, isLongClick);
                handled = true;
                break;
            case 4:
                DockEditAdapter dockEditAdapter = (DockEditAdapter) delegate;
                IconItemBinding iconItemBinding = (IconItemBinding) boundHolder;
                AppLauncher appLauncher4 = (AppLauncher) boundItem;
                Intrinsics.checkNotNullParameter(dockEditAdapter, "this$0");
                Intrinsics.checkNotNullParameter(iconItemBinding, "$binding");
                // Dragging starts only when enabledProvider returns true at the moment of the
                // press. The press counts as handled either way, so presses while dragging is
                // disabled are still consumed.
                if (((Boolean) dockEditAdapter.enabledProvider.invoke()).booleanValue()) {
                    FrameLayout root = (FrameLayout) iconItemBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The binding's root FrameLayout is handed over as the drag view, together
                    // with the item.
                    dockEditAdapter.dragProvider.invoke(root, appLauncher4);
                }
                handled = true;
                break;
            case 5:
                BatteryAdapter batteryAdapter = (BatteryAdapter) delegate;
                // The holder slot holds the BatteryInfo and the item slot holds the
                // BatteryViewHolder, matching the swapped order described on holder.
                BatteryInfo batteryInfo = (BatteryInfo) boundHolder;
                BatteryViewHolder batteryViewHolder = (BatteryViewHolder) boundItem;
                Intrinsics.checkNotNullParameter(batteryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(batteryInfo, "$item");
                Intrinsics.checkNotNullParameter(batteryViewHolder, "$holder");
                // Types 5, 6, 8 and 9 use the view that the press arrived on, not the holder's
                // itemView.
                Intrinsics.checkNotNull(view);
                // The item's actions, not the item itself, are passed along with the view and the
                // position.
                Action actions = batteryInfo.getActions();
                Integer position2 = Integer.valueOf(batteryViewHolder.getAbsoluteAdapterPosition());
                handled = (Boolean) batteryAdapter.longPressCallback.invoke(view, actions, position2);
                break;
            case 6:
                AppAdapter appAdapter = (AppAdapter) delegate;
                // Here the Action is itself the item and is passed as it is.
                Action action = (Action) boundHolder;
                AppViewHolder appViewHolder = (AppViewHolder) boundItem;
                Intrinsics.checkNotNullParameter(appAdapter, "this$0");
                Intrinsics.checkNotNullParameter(action, "$item");
                Intrinsics.checkNotNullParameter(appViewHolder, "$holder");
                Intrinsics.checkNotNull(view);
                Integer position3 = Integer.valueOf(appViewHolder.getAbsoluteAdapterPosition());
                handled = (Boolean) appAdapter.longPressCallback.invoke(view, action, position3);
                break;
            case 7:
                ContactAdapter contactAdapter2 = (ContactAdapter) delegate;
                FrameViewHolder frameViewHolder = (FrameViewHolder) boundHolder;
                UserProfile userProfile2 = (UserProfile) boundItem;
                Intrinsics.checkNotNullParameter(contactAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(frameViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(userProfile2, "$item");
                View frameItemView = frameViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(frameItemView, "itemView");
                Integer position4 = Integer.valueOf(frameViewHolder.getAbsoluteAdapterPosition());
                // Same three-argument shape as type 0, with a UserProfile as the item.
                handled = (Boolean) contactAdapter2.longPressCallback.invoke(frameItemView, userProfile2, position4);
                break;
            case 8:
                AudioCardAdapter audioCardAdapter = (AudioCardAdapter) delegate;
                AudioCard audioCard = (AudioCard) boundHolder;
                AudioCardHolder audioCardHolder = (AudioCardHolder) boundItem;
                Intrinsics.checkNotNullParameter(audioCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(audioCard, "$item");
                Intrinsics.checkNotNullParameter(audioCardHolder, "$holder");
                Intrinsics.checkNotNull(view);
                Action actions2 = audioCard.getActions();
                Integer position5 = Integer.valueOf(audioCardHolder.getAbsoluteAdapterPosition());
                handled = (Boolean) audioCardAdapter.longPressCallback.invoke(view, actions2, position5);
                break;
            case 9:
                WeatherAdapter weatherCardAdapter = (WeatherAdapter) delegate;
                Weather weather = (Weather) boundHolder;
                TextCardHolder weatherCardHolder = (TextCardHolder) boundItem;
                Intrinsics.checkNotNullParameter(weatherCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(weather, "$item");
                Intrinsics.checkNotNullParameter(weatherCardHolder, "$holder");
                Intrinsics.checkNotNull(view);
                // Weather cards use a TextCardHolder, so the position comes from that holder.
                Action actions3 = weather.getActions();
                Integer position6 = Integer.valueOf(weatherCardHolder.getAbsoluteAdapterPosition());
                handled = (Boolean) weatherCardAdapter.longPressCallback.invoke(view, actions3, position6);
                break;
            // Any type not listed above, negative values included, lands here and expects a
            // QuaveViaDelegate.
            default:
                QuaveViaDelegate quaveViaAdapter = (QuaveViaDelegate) delegate;
                QuaveViaHolder quaveViaViewHolder = (QuaveViaHolder) boundHolder;
                QuaveVia quaveVia = (QuaveVia) boundItem;
                Intrinsics.checkNotNullParameter(quaveViaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(quaveViaViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(quaveVia, "$item");
                View quaveViaItemView = quaveViaViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(quaveViaItemView, "itemView");
                Integer position7 = Integer.valueOf(quaveViaViewHolder.getAbsoluteAdapterPosition());
                // The callback's return value is ignored, and the press is reported as handled.
                quaveViaAdapter.longPressCallback.invoke(quaveViaItemView, quaveVia, position7);
                handled = true;
                break;
        }
        return handled;
    }

}
