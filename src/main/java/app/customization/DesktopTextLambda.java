/*
 * Eleven shared instances, picked by $id, serve as two-argument callbacks for the desktop
 * customization screen. For ids 0 to 7, invoke unboxes a Composer and an int and calls a. a then
 * draws a title or a back or check icon, or calls j2.d_2.f, each behind the same skip check. Id 8
 * consumes a pointer change, and id 9 accepts a SettingItem and an index and returns Unit. Id 10,
 * and any higher id, maps a SettingItem's type to a delegate class and returns C7.w_2.a applied to
 * that class.
 */
package app.customization;

import app.common.lazy.AppUtils;
import app.account.AccountItemDelegate;
import app.account.ActionItemDelegate;
import app.account.TelteBexDelegate;
import app.account.ButtonRowDelegate;
import app.account.CallSettingsDelegate;
import app.account.ColorDotDelegate;
import app.account.ContactDelegate;
import app.account.DesktopSettingsDelegate;
import app.account.EmptyRowDelegate;
import app.account.FamilyAccountDelegate;
import app.account.GeneralSettingsDelegate;
import app.account.IconItemDelegate;
import app.account.ImageTextItemDelegate;
import app.account.SettingItem;
import app.account.SettingsSwitchDelegate;
import app.account.SmsSettingsDelegate;
import app.account.StatusSwitchDelegate;
import app.account.SwitchRowDelegate;
import app.account.SwitchSettingDelegate;

public final class DesktopTextLambda extends C7.k_2 implements B7.e_2 {
    public static final DesktopTextLambda desktopTitle = new DesktopTextLambda(0);
    public static final DesktopTextLambda backIcon = new DesktopTextLambda(1);
    public static final DesktopTextLambda appliedIcon = new DesktopTextLambda(2);
    public static final DesktopTextLambda content3 = new DesktopTextLambda(3);
    public static final DesktopTextLambda content5 = new DesktopTextLambda(4);
    public static final DesktopTextLambda checkIcon = new DesktopTextLambda(5);
    public static final DesktopTextLambda titleText = new DesktopTextLambda(6);
    public static final DesktopTextLambda backIconDescribed = new DesktopTextLambda(7);
    public static final DesktopTextLambda consumeChange = new DesktopTextLambda(8);
    public static final DesktopTextLambda ignoreItem = new DesktopTextLambda(9);
    public static final DesktopTextLambda delegateClassForItem = new DesktopTextLambda(10);
    /**
     * Ids 0 to 6 each have a case in a, and id 7 reaches a's default, a back icon with a resource
     * description. Ids 8 and 9 are handled only in invoke, and 10 and above reach invoke's default
     * branch.
     */
    public final int $id;

    public DesktopTextLambda(int id) {
        // Passes 2 to C7.k_2, the number of parameters invoke takes.
        super(2);
        this.$id = id;
    }

    /**
     * Holds the composable branches. invoke never sends ids 8 to 10 here, and a direct call with
     * one of them would fall into the default branch.
     */
    public final void a(androidx.compose.runtime.Composer composer, int changed) {
        // Modifier.Companion is the base for the b_2.l(companion, 4) modifiers of ids 2 and 5.
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        switch (this.$id) {
            case 0:
                // Uses mask 11 where ButtonTextLambda uses 81. With changed = 2 and a skipping
                // composer, 2 & 11 is 2 and skipToGroupEnd runs. With changed = 0, 0 & 11 is 0 and
                // the content is drawn.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Id 0 shows 桌面自定义 (Desktop customization) in bold, with w3.k_2.H(19) in the
                    // fourth slot.
                    app.ui.coroutines.O0_2.b("桌面自定义", null, 0L, w3.k_2.H(19), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199686, 0, 65494);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Id 1 draws the auto-mirrored back arrow, which flips in right-to-left
                    // layouts, with the literal 返回 (Back) as its second argument.
                    app.ui.coroutines.N_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Opaque white given as an ARGB literal. Id 2 pairs it with the check icon and
                    // the literal 已应用 (Applied).
                    long tint = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF);
                    app.ui.coroutines.N_2.b(icon, "已应用", androidx.compose.foundation.layout.b_2.l(companion, 4), tint, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Ids 3 and 4 differ only in the first argument to j2.d_2.f: 3 here and 5 in
                    // id 4. The trailing 6 is the same for both.
                    j2.d_2.f(3, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    j2.d_2.f(5, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Id 5 draws the same check icon as id 2, with two differences. Its tint comes
                    // from a color resource, read through the composer cast to ComposerImpl, and
                    // its second argument is null instead of a label.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    long tint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131034213, composerImpl, 0);
                    app.ui.coroutines.N_2.b(icon, null, androidx.compose.foundation.layout.b_2.l(companion, 4), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Id 6 shows a bold title from a string resource, passing w3.k_2.H(20) where
                    // id 0 passes H(19).
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951933, composer, 0);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    app.ui.coroutines.O0_2.b(label, null, 0L, w3.k_2.H(20), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65494);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // The default branch, reached by id 7, draws the same back arrow as id 1. Its
                    // second argument is read from a string resource, and it passes 0 instead of
                    // 48 as the first int flag.
                    app.ui.coroutines.N_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951898, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = o7.o_2.a;
        switch (this.$id) {
            case 0:
                // Ids 0 to 7 all unbox the Composer and the int and delegate to a. Only ids 8, 9
                // and 10 read their arguments differently.
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                a((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            // Id 8 reads the position from obj2 but never uses it. It only consumes the change
            // object.
            case 8: {
                androidx.compose.ui.input.pointer.PointerInputChange $this$detectPressAndHoldGestures = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                androidx.compose.ui.geometry.Offset it = (androidx.compose.ui.geometry.Offset) obj2;
                u2.b_2.j($this$detectPressAndHoldGestures, "change");
                // consume() marks the change as consumed, so later pointer handlers that check it
                // treat the press as already handled.
                $this$detectPressAndHoldGestures.consume();
                return unit;
            }
            case 9: {
                // Id 9 casts the SettingItem and unboxes the int, so wrong types still throw.
                // Neither value affects the result, which is always Unit.
                SettingItem it2 = (SettingItem) obj;
                ((Number) obj2).intValue();
                u2.b_2.j(it2, "<anonymous parameter 0>");
                return unit;
            }
            // Id 10 and above take the arguments in the opposite order to id 9: the int comes
            // first and is unboxed and dropped, then the SettingItem.
            default: {
                ((Number) obj).intValue();
                SettingItem item = (SettingItem) obj2;
                u2.b_2.j(item, "item");
                // Picks the delegate class for the item's type
                int type = item.type;
                Class delegateClass;
                // For example, type 2 gives SwitchRowDelegate, 888 gives IconItemDelegate, 10
                // gives EmptyRowDelegate, 11 gives ButtonRowDelegate, 43 gives AccountItemDelegate
                // and 44 gives ActionItemDelegate.
                if (type != 2) {
                    if (type != 888) {
                        if (type != 10) {
                            if (type != 11) {
                                if (type != 43) {
                                    if (type != 44) {
                                        // This switch covers 30 to 34, and its default hands over
                                        // to a second switch for 36 to 41. Types 35 and 42
                                        // therefore both fall through to ImageTextItemDelegate.
                                        switch (type) {
                                            case 30:
                                                delegateClass = FamilyAccountDelegate.class;
                                                break;
                                            case 31:
                                                delegateClass = DesktopSettingsDelegate.class;
                                                break;
                                            case 32:
                                                delegateClass = ContactDelegate.class;
                                                break;
                                            case 33:
                                                delegateClass = SmsSettingsDelegate.class;
                                                break;
                                            case 34:
                                                delegateClass = TelteBexDelegate.class;
                                                break;
                                            default:
                                                switch (type) {
                                                    case 36:
                                                        delegateClass = CallSettingsDelegate.class;
                                                        break;
                                                    case 37:
                                                        delegateClass = StatusSwitchDelegate.class;
                                                        break;
                                                    case 38:
                                                        delegateClass = SwitchSettingDelegate.class;
                                                        break;
                                                    case 39:
                                                        delegateClass = SettingsSwitchDelegate.class;
                                                        break;
                                                    case 40:
                                                        delegateClass = ColorDotDelegate.class;
                                                        break;
                                                    case 41:
                                                        delegateClass = GeneralSettingsDelegate.class;
                                                        break;
                                                    default:
                                                        // The fallback for every type not matched above,
                                                        // including 0, 35, 42 and any negative value.
                                                        delegateClass = ImageTextItemDelegate.class;
                                                        break;
                                                }
                                                break;
                                        }
                                    } else {
                                        delegateClass = ActionItemDelegate.class;
                                    }
                                } else {
                                    delegateClass = AccountItemDelegate.class;
                                }
                            } else {
                                delegateClass = ButtonRowDelegate.class;
                            }
                        } else {
                            delegateClass = EmptyRowDelegate.class;
                        }
                    } else {
                        delegateClass = IconItemDelegate.class;
                    }
                } else {
                    delegateClass = SwitchRowDelegate.class;
                }
                // The caller gets C7.w_2.a applied to the chosen Class, not the Class itself.
                return C7.w_2.a(delegateClass);
            }
        }
    }
}
