/*
 * A no-argument function object that returns a new yyyy-MM-dd SimpleDateFormat on every call, so
 * callers never share one formatter.
 */
package app.common;

import kotlin.jvm.functions.Function0;

import internal.Lambda;

import java.text.SimpleDateFormat;

public final class DateFormatSupplier extends Lambda implements Function0 {
    public static final DateFormatSupplier instance = new DateFormatSupplier(0);

    public DateFormatSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
