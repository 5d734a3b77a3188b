/*
 * Returns, per call, one object for an AppPageView chosen by caseIndex: a host callback, the
 * add-app card adapter, the multi-type adapter over the page's items, the app or contact card
 * adapter, a grid spacing decoration or a placeholder binder. Each case reads the view's sizing
 * fields when invoked, so objects already built keep the values of that moment. Cases 3 and 4 wire
 * ItemActionLambda callbacks that send host codes 3 and 6, and case 1 nests a case-0 instance of
 * this class.
 */
package app.launcher.workspace;

import app.launcher.callbacks.ActionLambda;

import app.home.cards.AddAppCardAdapter;
import app.home.cards.AddAppItem;
import app.home.cards.AddPlaceholderItem;
import app.home.cards.AppCardAdapter;
import app.home.cards.ContactCardAdapter;
import app.home.cards.PlaceholderBinder;

import app.profile.model.AppLauncher;

import app.desktop.GridSpacingDecoration;

import app.contact.sheet.UiActionHandler;

import com.ant.helper.launcher.module.apps.widget.AppPageView;

import java.util.ArrayList;

/** Lazily created adapters and helpers of an {@link AppPageView}, selected by the case index. */
public final class AppPageFactoryLambda extends C7.k_2 implements B7.a_2 {

    /**
     * Values 0 to 5 have their own branch in invoke; any other value yields a PlaceholderBinder.
     */
    public final int caseIndex;
    public final AppPageView view;

    public AppPageFactoryLambda(final AppPageView view, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Integer othersIconCallback;
        int caseIndex = this.caseIndex;
        AppPageView view = this.view;
        switch (caseIndex) {
            case 0:
            {
                int defaultFlag = AppPageView.DEFAULT_FLAG;
                // The host gets code 1 with a null argument only while dragging is off; the Unit
                // value is returned either way.
                if (!view.isDragEnabled()) {
                    othersIconCallback = 1;
                    view.host.invoke(othersIconCallback, null);
                }
                return o7.o_2.a;
            }
            case 1:
            {
                // itemHeight, itemCorner and bgType are passed as the adapter's first three
                // arguments in that order.
                int width = view.itemHeight;
                int panelTextSize = view.itemCorner;
                int imageCorner = view.bgType;
                // The adapter's callback is a case-0 instance over the same view, so invoking it
                // reaches host code 1 unless dragging is on.
                AppPageFactoryLambda othersIconCallback2 = new AppPageFactoryLambda(view, 0);
                return new AddAppCardAdapter(width, panelTextSize, imageCorner, othersIconCallback2);
            }
            case 2:
            {
                ArrayList list = view.items;
                C5.e_2 appAdapter = new C5.e_2(list);
                // AddAppItem and AddPlaceholderItem get one binder each; AppLauncher gets two, and
                // ItemTypeLambda.TYPE_SELECTOR picks ContactCardAdapter for dataType 1 and
                // AppCardAdapter otherwise, so one item class renders as either card.
                appAdapter.c(AddAppItem.class, AppPageView.addBinderOf(view));
                appAdapter.c(AddPlaceholderItem.class, AppPageView.placeholderBinderOf(view));
                C5.g_2 itemTypeBuilder = new C5.g_2(appAdapter, C7.w_2.a(AppLauncher.class));
                itemTypeBuilder.a = new com.drakeet.multitype.ItemViewBinder[] {AppPageView.appBinderOf(view), AppPageView.contactBinderOf(view)};
                itemTypeBuilder.a(ItemTypeLambda.TYPE_SELECTOR);
                return appAdapter;
            }
            case 3:
            {
                int width = view.itemHeight;
                int panelTextSize = view.itemCorner;
                int imageCorner = view.bgType;
                boolean isTitleShow = view.titleVisible;
                int textSize = view.titleSize;
                int iconSize = view.iconSize;
                // Case 0 sends host code 3 with the item unless dragging is on; the call-action
                // handler is an ActionLambda with code 9.
                ItemActionLambda onItemLongClick = new ItemActionLambda(view, 0);
                ActionLambda onCallActionClick = new ActionLambda(9, view);
                return new AppCardAdapter(width, panelTextSize, imageCorner, isTitleShow, textSize, iconSize, onItemLongClick, (kotlin.jvm.functions.Function2) onCallActionClick);
            }
            case 4:
            {
                int width = view.itemHeight;
                int panelTextSize = view.itemCorner;
                boolean includePeer = view.titleVisible;
                int initValueSize = view.titleSize;
                // Case 1 sends host code 6 with the item unless dragging is on.
                ItemActionLambda handleItemClick = new ItemActionLambda(view, 1);
                UiActionHandler formatPhoneNumber = new UiActionHandler(2, view);
                return new ContactCardAdapter(width, panelTextSize, includePeer, initValueSize, handleItemClick, formatPhoneNumber);
            }
            case 5:
            {
                GridSpacingDecoration itemDecoration = new GridSpacingDecoration(view.itemSpacing, false);
                return itemDecoration;
            }
            default:
            {
                int width = view.itemHeight;
                // The height is assigned after construction, from itemHeight.
                PlaceholderBinder placeholderBinder = new PlaceholderBinder();
                placeholderBinder.itemHeight = width;
                return placeholderBinder;
            }
        }
    }
}
