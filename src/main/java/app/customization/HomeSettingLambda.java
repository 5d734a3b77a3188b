/*
 * No-argument callback that writes its captured value into AppSettings, with kind choosing the
 * setter: 0 for home card spacing, 1 for home card corner, any other value for the app item
 * background type.
 */
package app.customization;

import app.data.AppSettings;
import kotlin.jvm.functions.Function0;
import lambdas.Lambda;
import kotlin.Unit;

public final class HomeSettingLambda extends Lambda implements Function0 {
    public final AppSettings settings;
    public final int value;
    public final int kind;

    public HomeSettingLambda(AppSettings appSettings, int value, int kind) {
        super(0);
        this.kind = kind;
        this.settings = appSettings;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls applySetting and returns Unit, so kind matters only inside that
        // method.
        switch (this.kind) {
            case 0:
                applySetting();
                return unit;
            case 1:
                applySetting();
                return unit;
            default:
                applySetting();
                return unit;
        }
    }

    public final void applySetting() {
        int kind = this.kind;
        int value = this.value;
        AppSettings appSettings = this.settings;
        // Example: kind 2 with value 3 falls to the default branch and calls setAppItemBgType(3).
        switch (kind) {
            case 0:
                appSettings.setHomeCardSpacing(value);
                break;
            case 1:
                appSettings.setHomeCardCorner(value);
                break;
            default:
                appSettings.setAppItemBgType(value);
                break;
        }
    }
}
