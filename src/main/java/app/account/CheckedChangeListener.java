/*
 * Writes a compound button's new checked state into the item it was built with, then calls the
 * stored callback with that item and the position captured at construction. kind picks the casts:
 * 0 treats them as a Clock and a three-argument function, and any other value as a SettingItem and
 * a two-argument function.
 */
package app.account;

import android.widget.CompoundButton;

import app.profile.model.Clock;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object item;
    public final kotlin.Function<?> callback;
    public final int position;

    public CheckedChangeListener(Object item, kotlin.Function<?> callback, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int position = this.position;
        kotlin.Function<?> callback = this.callback;
        Object item = this.item;
        switch (this.kind) {
            case 0: {
                Clock clock = (Clock) item;
                kotlin.jvm.functions.Function3 clockCallback = (kotlin.jvm.functions.Function3) callback;
                // Checked maps to 1 and unchecked to 0; e.g. checking a clock's switch at position
                // 3 sets ttsSpeak to 1 and calls the callback with (clock, 3, false).
                clock.setTtsSpeak(z ? 1 : 0);
                clockCallback.invoke(clock, Integer.valueOf(position), Boolean.FALSE);
                return;
            }
            // SwitchRowDelegate builds this listener with kind 1, so its switches land here.
            default: {
                SettingItem settingItem = (SettingItem) item;
                kotlin.jvm.functions.Function2 checkStateChanged = (kotlin.jvm.functions.Function2) callback;
                int viewType = IconTextItemHolderAlt.viewType;
                settingItem.setSelected(z);
                checkStateChanged.invoke(settingItem, Integer.valueOf(position));
                return;
            }
        }
    }
}
