/*
 * Function object whose instances, whatever their caseIndex, all return the settings from
 * AppContactRepository.getSettings(); invoke delegates to provideConfig.
 */
package app.launcher.workspace;

import app.data.AppContactRepository;
import app.data.AppSettings;

/** Supplies the app settings. */
public final class ConfigLambda extends C7.k_2 implements B7.a_2 {

    /**
     * The three constants differ only in caseIndex, which changes no result.
     */
    public static final ConfigLambda TYPE_SELECTOR = new ConfigLambda(0);
    public static final ConfigLambda PAGE_ACTION = new ConfigLambda(1);
    public static final ConfigLambda DRAG_ACTION = new ConfigLambda(2);
    public final int caseIndex;

    public ConfigLambda(final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
    }

    /**
     * Returns the app settings.
     */
    public final AppSettings provideConfig() {
        return switch (caseIndex) {
            case 0 -> AppContactRepository.getSettings();
            case 1 -> AppContactRepository.getSettings();
            default -> AppContactRepository.getSettings();
        };
    }

    @Override
    public final Object invoke() {
        // Every branch calls provideConfig, so each invoke calls getSettings() once.
        return switch (caseIndex) {
            case 0 -> provideConfig();
            case 1 -> provideConfig();
            default -> provideConfig();
        };
    }
}
