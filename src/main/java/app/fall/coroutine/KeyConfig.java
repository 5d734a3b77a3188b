/*
 * Holds a config option and an S7.i_2 built from sizeMultiplier and 0. However, equals accepts any
 * KeyConfig and hashCode comes from the class, so every instance acts as the same key.
 */
package app.fall.coroutine;

public final class KeyConfig {

    public final ConfigOption config;
    public final S7.i_2 sizeHolder;
    public KeyConfig(int sizeMultiplier, ConfigOption config) {
        super();
        this.config = config;
        this.sizeHolder = new S7.i_2(sizeMultiplier, 0);
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyConfig;
    }
    @Override
    public final int hashCode() {
        return KeyConfig.class.hashCode();
    }

}
