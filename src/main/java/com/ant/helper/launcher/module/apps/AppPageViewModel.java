package com.ant.helper.launcher.module.apps;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The items of each app page of the desktop (apps, contacts and the add button), keyed by page
 * index from 1. The workspace fills it when it splits the app list into pages; each page view
 * reads its own list from here and writes it back after edits.
 */
public final class AppPageViewModel extends ViewModel {
    /** Items of each page, keyed by page index. */
    public final HashMap<Integer, List<Object>> itemsByPage = new HashMap<>();

    /** The items of the page, or an empty list for a page that holds none. */
    public final List<Object> getItems(int pageIndex) {
        List<Object> items = itemsByPage.get(pageIndex);
        return items != null ? items : Collections.emptyList();
    }
}
