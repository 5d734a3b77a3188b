package app.customization;

import deviceinfo.DefaultCallbacks;
import kotlin.Unit;

/**
 * Shared callbacks of the settings screen's list and its permission steps.
 */
public final class SettingLambdas {
    /** Row click of a switch row: nothing happens, the switch itself reports changes. */
    public static final DesktopTextLambda SWITCH_ROW = DesktopTextLambda.ignoreItem;
    /** Picks a settings card's delegate from its type (the types SettingAction id 9 builds). */
    public static final DesktopTextLambda ITEM_LINKER = DesktopTextLambda.delegateClassForItem;
    /**
     * After the device-info permission dialog: nothing more. The location switch was left off, so
     * the user turns it on again once access is granted.
     */
    public static final B7.a_2<Unit> deviceInfoResult = DefaultCallbacks.NOOP;
    /** Call log and contacts granted: nothing more; the location switch is turned on again by hand. */
    public static final B7.a_2<Unit> callLogGranted = DefaultCallbacks.NOOP;
    /** Call log or contacts refused: the location switch stays off. */
    public static final B7.a_2<Unit> callLogDenied = DefaultCallbacks.NOOP;

    private SettingLambdas() {
    }
}
