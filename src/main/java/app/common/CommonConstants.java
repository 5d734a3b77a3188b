/*
 * Shared static values: a regex matching one or more consecutive Unicode combining diacritical
 * marks, and a list of package names.
 */
package app.common;

import java.util.ArrayList;

import kotlin.text.Regex;

public abstract class CommonConstants {
    public static final Regex diacriticsPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");
    public static final ArrayList launcherPackages = com.bumptech.glide.c_2.i(new String[]{"com.ant.helper.launcher"});
}
