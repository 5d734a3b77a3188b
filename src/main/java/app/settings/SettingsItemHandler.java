/*
 * Acts as one of two two-argument functions chosen by kind. Kind 0 accepts a setting item and a
 * number and does nothing with them. Any other kind maps an item's type to the delegate class that
 * renders it.
 */
package app.settings;

import app.account.ImageTextItemDelegate;
import app.account.SettingDelegateBase;
import app.account.SettingDelegateBaseAlt;
import app.account.SettingItem;
import app.account.PackageLabelDelegate;
import app.account.SwitchRowDelegate;
import app.account.TextRowDelegate;
import app.account.EmptyRowDelegate;
import app.account.AcceptTimeDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsItemHandler extends Lambda implements Function2, B7.e_2 {
    public final int kind;

    public static final SettingsItemHandler NO_OP = new SettingsItemHandler(0);
    public static final SettingsItemHandler TYPE_RESOLVER = new SettingsItemHandler(1);

    public SettingsItemHandler(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // The second argument is cast to Number and its value discarded, so a non-Number
            // throws ClassCastException and a null item fails the check below.
            case 0: {
                SettingItem item = (SettingItem) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                return Unit.INSTANCE;
            }
            // Argument order is reversed here, with the number first and the item second. Type 1
            // gives TextRowDelegate, 2 SwitchRowDelegate, 5 PackageLabelDelegate, 10
            // EmptyRowDelegate and 100 AcceptTimeDelegate, while an unlisted type such as 7 falls
            // through to ImageTextItemDelegate.
            default: {
                ((Number) p1).intValue();
                SettingItem item = (SettingItem) p2;
                Intrinsics.checkNotNullParameter(item, "item");
                int type2 = item.type;
                return Reflection.getOrCreateKotlinClass(
                        type2 != 1 ? type2 != 2 ? type2 != 3 ? type2 != 4 ? type2 != 5 ? type2 != 10 ? type2 != 100 ? ImageTextItemDelegate.class : AcceptTimeDelegate.class : EmptyRowDelegate.class : PackageLabelDelegate.class : SettingDelegateBase.class : SettingDelegateBaseAlt.class : SwitchRowDelegate.class : TextRowDelegate.class);
            }
        }
    }
}
