/*
 * Runs as a deferred zero-argument action that stores one string in `AppSettings`: kind 0 sets the
 * home page and every other kind sets the desktop background. The outer and inner switches test
 * the same field, so the result depends only on `$kind`.
 */
package app.customization;

import app.data.AppSettings;

public final class SetStringSetting extends C7.k_2 implements B7.a_2 {
    public final int $kind;
    public final AppSettings $settings;
    public final String $value;

    public SetStringSetting(AppSettings appSettings, String str, int i) {
        super(0);
        this.$kind = i;
        this.$settings = appSettings;
        this.$value = str;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o7.o_2.a;
        AppSettings appSettings = this.$settings;
        String str = this.$value;
        // Both outer branches run the same inner switch. For example, kind 1 (as passed by
        // `DesktopCustomizationHandler`) goes to the outer default, then the inner default, and
        // ends in `setDesktopBg`.
        switch (this.$kind) {
            case 0:
                switch (this.$kind) {
                    case 0:
                        appSettings.setHomePage(str);
                        break;
                    default:
                        appSettings.setDesktopBg(str);
                        break;
                }
                return unit;
            default:
                switch (this.$kind) {
                    case 0:
                        appSettings.setHomePage(str);
                        break;
                    default:
                        appSettings.setDesktopBg(str);
                        break;
                }
                return unit;
        }
    }
}
