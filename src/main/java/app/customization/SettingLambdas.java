package app.customization;

import app.settings.SettingsItemHandler;
import deviceinfo.DefaultCallbacks;
import kotlin.Unit;

/**
 * Shared callbacks of the settings screen's list and its permission steps.
 */
public final class SettingLambdas {
    /** Row click of a switch row: nothing happens, the switch itself reports changes. */
    public static final SettingsItemHandler SWITCH_ROW = SettingsItemHandler.NO_OP;
    /** Picks a SettingItem's row delegate from its type. */
    public static final SettingsItemHandler ITEM_LINKER = SettingsItemHandler.TYPE_RESOLVER;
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
