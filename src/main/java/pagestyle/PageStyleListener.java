package pagestyle;

/**
 * The page style currently shown by AppPageStyleView; a background change equal to its
 * background is not reported again.
 */
public final class PageStyleListener {
    public final int background;

    public PageStyleListener(int background) {
        this.background = background;
    }
}
