/*
 * Builds either the settings rows for an AutoTaskActivity or the adapter that renders them,
 * depending on kind. Kind 0 wraps the activity's header list in an AppAdapter and registers
 * several delegates for SettingItem, letting TYPE_RESOLVER pick one by each item's type. Any other
 * kind reads AppSettings and returns the ordered rows, where each real row is followed by a type
 * 10 row.
 */
package app.settings;

import app.account.AcceptTimeDelegate;
import app.account.EmptyRowDelegate;
import app.account.PackageLabelDelegate;
import app.account.SettingItem;
import app.account.SwitchRowDelegate;
import app.account.TextRowDelegate;
import adapter.AppAdapter;
import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyFlow;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.launcher.callbacks.ActionLambda;
import app.motion.SettingsLambda;

import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsItemsFactory extends Lambda implements Function0 {
    public final AutoTaskActivity activity;
    public final int kind;
    public SettingsItemsFactory(final AutoTaskActivity autoTaskActivity, int kind) {
        super(0);
        this.kind = kind;
        activity = autoTaskActivity;
    }
    private Object invokeSettingsAdapter() {
        List list = (List) activity.headerAdapter.getValue();
        AppAdapter adapter =new AppAdapter(list);
        // SettingItem is registered once with several delegates, so each item is routed by its
        // type rather than by its class.
        OneToManyFlow binder =adapter.register(Reflection.getOrCreateKotlinClass(SettingItem.class));
        // The adapter must exist before the delegates because the switch delegate's SettingsLambda
        // receives it; NO_OP is that delegate's first function.
        ItemViewBinder[] delegateArr = new ItemViewBinder[]{new EmptyRowDelegate(), new TextRowDelegate(), new AcceptTimeDelegate(), new PackageLabelDelegate(new ActionLambda(7, activity)),new SwitchRowDelegate(SettingsItemHandler.NO_OP,new SettingsLambda(activity, 9, adapter))};

        // With the rows built below, type 2 resolves to SwitchRowDelegate, 5 to
        // PackageLabelDelegate, 10 to EmptyRowDelegate and 100 to AcceptTimeDelegate, and each of
        // these is in the registered array.
        binder.to(delegateArr).withKotlinClassLinker(SettingsItemHandler.TYPE_RESOLVER);

        return adapter;
    }
    private Object invokeSettingsList() {
        AutoTaskActivity context = activity;
        AppSettings config = AppContactRepository.getSettings();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");

        ArrayList list = new ArrayList();

        // Screen on: scroll up
        boolean scrollUpEnabled = config.prefs.getBoolean("screen_on_scroll_up", false);
        // The switch starts from the stored preference and reads false when the key has never been
        // written.
        list.add(new SettingItem(
                2, 
                2131952663, 
                context.getString(2131952664), 
                null, 
                2131165551, 
                "screen_on_scroll_up", 
                scrollUpEnabled, 
                false, 
                600 
        ));

        // Type 10 rows carry no text or key and follow each real row.
        list.add(new SettingItem(10, 0, null, null, 0, null, false, false, 1022)); 

        // Screen on: launch app
        boolean launchAppEnabled = !kotlin.text.StringsKt.isBlank(config.getScreenOnLaunchApp());
        // The launch-app row shows as on whenever a launch app is stored; a stored value that is
        // empty or only spaces leaves it off.
        list.add(new SettingItem(
                5, 
                2131952661, 
                context.getString(2131952662), 
                null, 
                2131165642, 
                "screen_on_launch_app", 
                launchAppEnabled, 
                false, 
                600 
        ));

        list.add(new SettingItem(10, 0, null, null, 0, null, false, false, 1022)); 

        // WeChat: auto back
        boolean wechatAutoBackEnabled = config.isWeChatCallAutoBack();
        list.add(new SettingItem(
                2, 
                2131952672, 
                context.getString(2131952673), 
                null, 
                2131165550, 
                "wechat_call_auto_back", 
                wechatAutoBackEnabled, 
                false, 
                600 
        ));

        list.add(new SettingItem(10, 0, null, null, 0, null, false, false, 1022)); 

        // Accept WeChat Group Call
        boolean groupCallEnabled = config.isAcceptWeChatGroupCall();
        list.add(new SettingItem(
                2, 
                2131951744, 
                context.getString(2131951745), 
                null, 
                2131165730, 
                "accept_we_chat_group_call", 
                groupCallEnabled, 
                false, 
                600 
        ));

        list.add(new SettingItem(10, 0, null, null, 0, null, false, false, 1022)); 
        // The type 100 row is enclosed by type 10 rows on both sides, and the second of those ends
        // the list.
        list.add(new SettingItem(100, 0, null, null, 0, null, false, false, 1022)); 
        list.add(new SettingItem(10, 0, null, null, 0, null, false, false, 1022)); 

        return list;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Kind 0 yields the adapter; every other kind, including 1, yields the list.
        switch (kind) {
            case 0:
                obj = invokeSettingsAdapter();
                break;
            default:
                obj = invokeSettingsList();
                break;
        }
        return obj;
    }
}
