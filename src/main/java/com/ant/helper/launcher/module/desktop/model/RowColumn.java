package com.ant.helper.launcher.module.desktop.model;

/**
 * One grid size of the app pages: its stored key, rows and columns, the label ("columns*rows")
 * and the drawable that previews it.
 */
public final class RowColumn {
    private final int key;
    private final int row;
    private final int column;
    private final String name;
    private final int icon;

    public RowColumn(int key, int row, int column, String name, int icon) {
        this.key = key;
        this.row = row;
        this.column = column;
        this.name = name;
        this.icon = icon;
    }

    public final int getKey() {
        return key;
    }

    public final int getRow() {
        return row;
    }

    public final int getColumn() {
        return column;
    }

    public final String getName() {
        return name;
    }

    public final int getIcon() {
        return icon;
    }
}
