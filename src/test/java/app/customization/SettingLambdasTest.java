package app.customization;

import static org.junit.Assert.assertEquals;

import app.account.SettingItem;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;

/**
 * The settings list links each card type that SettingAction id 9 builds to the delegate that
 * SettingAction id 6 registers for it; other types get the plain image-text row.
 */
public class SettingLambdasTest {
    @Test
    public void eachCardTypeGetsTheDelegateSettingActionRegisters() {
        Map<Integer, String> delegates = new LinkedHashMap<>();
        delegates.put(30, "FamilyAccountDelegate");
        delegates.put(31, "DesktopSettingsDelegate");
        delegates.put(32, "ContactDelegate");
        delegates.put(33, "SmsSettingsDelegate");
        delegates.put(34, "TelteBexDelegate");
        delegates.put(36, "CallSettingsDelegate");
        delegates.put(37, "StatusSwitchDelegate");
        delegates.put(38, "SwitchSettingDelegate");
        delegates.put(39, "SettingsSwitchDelegate");
        delegates.put(40, "ColorDotDelegate");
        delegates.put(41, "GeneralSettingsDelegate");
        delegates.put(43, "AccountItemDelegate");
        delegates.put(44, "ActionItemDelegate");
        delegates.put(11, "ButtonRowDelegate");
        delegates.put(35, "ImageTextItemDelegate");
        for (Map.Entry<Integer, String> entry : delegates.entrySet()) {
            SettingItem item = new SettingItem(entry.getKey(), 0, null, null, 0, null, false, false, 0x94);
            KClass<?> linked = (KClass<?>) SettingLambdas.ITEM_LINKER.invoke(0, item);
            assertEquals("type " + entry.getKey(), entry.getValue(), JvmClassMappingKt.getJavaClass(linked).getSimpleName());
        }
    }
}
