package com.ant.helper.launcher.module.desktop.model;

import C7.f_2;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class DesktopModel {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Keys 0–7 are not in list order, so entries must be found by key, never by index. The label
     * is column*row, so "3*2" has 3 columns and 2 rows.
     */
    private static final ArrayList<RowColumn> rowColumns = c_2.i(new RowColumn[]{new RowColumn(0, 1, 2, "2*1", 2131165632), new RowColumn(3, 2, 2, "2*2", 2131165633), new RowColumn(2, 2, 3, "3*2", 2131165634), new RowColumn(5, 3, 3, "3*3", 2131165636), new RowColumn(1, 2, 4, "4*2", 2131165635), new RowColumn(4, 3, 4, "4*3", 2131165637), new RowColumn(7, 4, 4, "4*4", 2131165638), new RowColumn(6, 4, 5, "5*4", 2131165639)});

    /** Companion.getColumnByKey, as a static for callers that name it on the class. */
    public static int getColumnByKey(int key) {
        return Companion.getColumnByKey(key);
    }

    /** Companion.getRowByKey, as a static for callers that name it on the class. */
    public static int getRowByKey(int key) {
        return Companion.getRowByKey(key);
    }

    public static final class Companion {
        public Companion(f_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared static list itself, so a caller that changes it changes every later
         * lookup.
         */
        public final ArrayList<RowColumn> getRowColumns() {
            return rowColumns;
        }

        // Column count of the first entry with this key, 2 if none matches.
        public final int getColumnByKey(int key) {
            Object item;
            Iterator<RowColumn> iterator = getRowColumns().iterator();
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (((RowColumn) item).getKey() != key);
            RowColumn rowColumn = (RowColumn) item;
            return rowColumn != null ? rowColumn.getColumn() : 2;
        }

        // Row count of the first entry with this key, 4 if none matches.
        public final int getRowByKey(int key) {
            Object item;
            Iterator<RowColumn> iterator = getRowColumns().iterator();
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (((RowColumn) item).getKey() != key);
            RowColumn rowColumn = (RowColumn) item;
            return rowColumn != null ? rowColumn.getRow() : 4;
        }
    }
}
