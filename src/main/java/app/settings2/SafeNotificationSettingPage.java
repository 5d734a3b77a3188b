package app.settings2;

import android.view.View;

/**
 * The safe-notification settings page as its TimeRuleView sees it (the ruler's listener targets
 * it): the page's views, of which the ruler shows the confirm view once the picked hour changes.
 */
public final class SafeNotificationSettingPage {
    private final Views binding;

    public SafeNotificationSettingPage(View confirmView) {
        this.binding = new Views(confirmView);
    }

    public final Views getBinding() {
        return binding;
    }

    /** The page's views that the ruler touches. */
    public static final class Views {
        /** Confirms the picked hour; hidden until the hour is changed. */
        public final View confirmView;

        Views(View confirmView) {
            this.confirmView = confirmView;
        }
    }
}
