package config;

import java.util.ArrayList;

/**
 * Settings for one LoadLayout (LoadSir's builder): the state views to register and the class of
 * the state shown first.
 */
public final class LoadConfig {
    public ArrayList callbacks;
    public Class defaultCallback;
}
