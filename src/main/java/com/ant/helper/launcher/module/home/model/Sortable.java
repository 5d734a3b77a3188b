/*
 * Exposes a readable and writable integer sort key for ordering items.
 */
package com.ant.helper.launcher.module.home.model;

public interface Sortable {

    int getSort();

    void setSort(int sort);
}
