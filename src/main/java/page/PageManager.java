package page;

import com.lzf.easyfloat.EasyFloat;

/** Closes floating pages (EasyFloat windows) by their tag. */
public final class PageManager {

    private PageManager() {
    }

    /** Dismisses the floating page with this tag; nothing happens when none is showing. */
    public static void dismissPage(String tag) {
        EasyFloat.dismiss(tag, false);
    }
}
