package pagestyle;

/**
 * The four app page style values AppPageStyleView edits with a seek bar, each with its label and
 * range (the bar runs from 0 to {@code bounds.max}).
 */
public enum StyleItem {
    SPACING("间距", 0, 30),
    CORNER("圆角", 0, 50),
    TITLE_SIZE("文字大小", 10, 40),
    ICON_SIZE("图标大小", 40, 120);

    /** Shown to accessibility services as the bar's description. */
    public final String label;
    public final Bounds bounds;

    StyleItem(String label, int min, int max) {
        this.label = label;
        this.bounds = new Bounds(min, max);
    }

    /** Smallest and largest value of a style item. */
    public static final class Bounds {
        public final int min;
        public final int max;

        public Bounds(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }
}
