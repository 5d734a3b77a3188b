package app.entry;

/**
 * A text entry: a prefix and the value entered after it.
 */
public final class TextEntry {

    private final String prefix;
    private final String value;

    public TextEntry(String prefix, String value) {
        this.prefix = prefix;
        this.value = value;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getValue() {
        return value;
    }
}
