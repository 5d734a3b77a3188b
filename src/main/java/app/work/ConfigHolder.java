package app.work;

import app.common.lazy.WorkConfiguration;

/**
 * Holds one WorkConfiguration, fixed at construction.
 */
public final class ConfigHolder {

    public final WorkConfiguration config;


    public ConfigHolder(WorkConfiguration workConfiguration) {
        config = workConfiguration;
    }
}
