package app.work;

import androidx.work.Configuration;

/**
 * Holds one WorkManager Configuration, fixed at construction.
 */
public final class ConfigHolder {

    public final Configuration config;


    public ConfigHolder(Configuration workConfiguration) {
        config = workConfiguration;
    }
}
