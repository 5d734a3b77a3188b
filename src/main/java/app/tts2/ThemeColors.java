package app.tts2;

/**
 * Singleton holder read before phone and flashlight helpers; it carries no state of its own.
 */
public final class ThemeColors {

    public static final ThemeColors INSTANCE = new ThemeColors();

    private ThemeColors() {
    }
}
