package settings;

import app.data.AppContactRepository;
import app.data.AppSettings;

/** Access to the app settings (the shared instance held by AppContactRepository). */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static AppSettings getSettings() {
        return AppContactRepository.getSettings();
    }
}
