package customization;

import app.data.AppSettings;
import app.style.StyleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Change applied through the customisation view model when a style slider is released (kind 0,
 * the only kind): stores value in settings as the style setting named by the type's key.
 */
public final class DesktopItemAction extends Lambda implements Function0 {
    public final StyleType type;
    public final AppSettings settings;
    public final int value;
    public final int kind;

    public DesktopItemAction(StyleType type, AppSettings settings, int value, int kind) {
        super(0);
        this.type = type;
        this.settings = settings;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (type.getKey()) {
            case "home_corner" -> settings.setHomeCardCorner(value);
            case "home_spacing" -> settings.setHomeCardSpacing(value);
            case "corner" -> settings.setAppItemCorner(value);
            case "spacing" -> settings.setAppItemSpacing(value);
            case "title" -> settings.setAppTitleSize(value);
            case "icon" -> settings.setAppIconSize(value);
            case "alpha" -> settings.setBottomBarAlpha(value);
            case "dock_corner" -> settings.setBottomBarCorner(value);
            default -> throw new IllegalArgumentException("Unknown style setting: " + type.getKey());
        }
        return Unit.INSTANCE;
    }
}
