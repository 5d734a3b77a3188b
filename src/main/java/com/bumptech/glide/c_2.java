package com.bumptech.glide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;

/**
 * Grab-bag of static helpers: Kotlin collection builders, coroutine-context plus, number parsing
 * and two Material colour helpers. Each one hands on to the real library. Also the app's
 * auto-speaker row of the call screens (n, o). Not final, with a
 * protected constructor, because app.fall.coroutine.EmptyKey and ValueKey extend it.
 */
public class c_2 {
    protected c_2() {
    }

    /** {@code arrayListOf(elements)}: a new mutable ArrayList holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> i(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** {@code listOf(elements)}: a read-only list view of the elements. */
    @SafeVarargs
    public static <T> List<T> R(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** {@code listOf(element)}: an immutable list holding only this element. */
    public static <T> List<T> Q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** {@code list.lastIndex}: size - 1, or -1 for an empty list. */
    public static int I(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Throws the ArithmeticException Kotlin uses when an index overflows. */
    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }

    /** {@code first + second} for coroutine contexts. */
    public static CoroutineContext X(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** {@code value.toInt()}: parses a decimal int, throwing NumberFormatException if invalid. */
    public static int c0(String value) {
        return Integer.parseInt(value);
    }

    /** Checks that radix is a valid radix and returns it (Kotlin's checkRadix). */
    public static int u(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** The colour of the theme attribute resolved from the view's context (MaterialColors). */
    public static int F(int colorAttributeResId, View view) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /** ARGB interpolation from startColor to endColor at fraction. */
    public static int P(int startColor, float fraction, int endColor) {
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, startColor, endColor);
    }

    /**
     * Binds the call screens' auto-speaker row (row, icon, label): shows the stored setting (the
     * "phone_call_speaker" key of AppSettings.isCallSpeaker / setCallSpeaker) and makes a tap on
     * the row flip and store it.
     */
    public static void n(View row, ImageView icon, TextView label) {
        android.content.SharedPreferences prefs = app.common.lazy.AppUtils.getPrefs(row.getContext());
        o(row, icon, label, prefs.getBoolean("phone_call_speaker", false));
        row.setOnClickListener(v -> {
            boolean speakerOn = !prefs.getBoolean("phone_call_speaker", false);
            prefs.edit().putBoolean("phone_call_speaker", speakerOn).apply();
            o(row, icon, label, speakerOn);
        });
    }

    /** Shows the auto-speaker row as on or off (the selected state of row, icon and label). */
    public static void o(View row, ImageView icon, TextView label, boolean speakerOn) {
        row.setSelected(speakerOn);
        icon.setSelected(speakerOn);
        label.setSelected(speakerOn);
    }
}
