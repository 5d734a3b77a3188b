/*
 * Runs as a deferred zero-argument action that writes one boolean to `AppSettings`, picked by
 * `$kind`. `invoke` always delegates to `applySetting`, which holds the actual mapping. Kinds 3
 * and 4 store the inverse of `$enabled`, because those settings record hiding rather than showing.
 */
package app.customization;

import app.data.AppSettings;

public final class SetBooleanSetting extends C7.k_2 implements B7.a_2 {
    public final int $kind;
    public final AppSettings $settings;
    public final boolean $enabled;

    public SetBooleanSetting(AppSettings appSettings, boolean z, int i) {
        super(0);
        this.$kind = i;
        this.$settings = appSettings;
        this.$enabled = z;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o7.o_2.a;
        // Every branch calls `applySetting` and returns unit; which setting is written is decided
        // only inside `applySetting`.
        switch (this.$kind) {
            case 0:
                applySetting();
                return unit;
            case 1:
                applySetting();
                return unit;
            case 2:
                applySetting();
                return unit;
            case 3:
                applySetting();
                return unit;
            case 4:
                applySetting();
                return unit;
            default:
                applySetting();
                return unit;
        }
    }

    public final void applySetting() {
        switch (this.$kind) {
            case 0:
                this.$settings.setTimeFormat24(this.$enabled);
                return;
            case 1:
                this.$settings.setTimeWidgetShowDateWeek(this.$enabled);
                return;
            case 2:
                this.$settings.setTimeWidgetShowLunar(this.$enabled);
                return;
            case 3:
                // Inverted: `$enabled` true stores hide-contact-add as false, so the add entry is
                // shown.
                this.$settings.setHideContactAdd(!this.$enabled);
                return;
            case 4:
                this.$settings.setHideAppsAdd(!this.$enabled);
                return;
            // Any index other than 0–4, including 5 from `DesktopCustomizationHandler` and
            // negatives, writes app-title visibility.
            default:
                this.$settings.setAppTitleVisible(this.$enabled);
                return;
        }
    }
}
