package app.style;

/**
 * A desktop style setting; key is the name its value is stored under.
 */
public final class StyleType {

    private final String key;

    public StyleType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
