/*
 * Static initialization wraps the shared date-format supplier in a Lazy2. validateLogArgs only
 * rejects a null receiver string or null log text.
 */
package app.common;

import checks.RuntimeSupport;

import core.Lazy2;

public abstract class LogUtilsKt {
    static {
        DateFormatSupplier supplier = DateFormatSupplier.instance;
        new Lazy2(supplier);
    }

    public static final void validateLogArgs(String str, String str2) {
        RuntimeSupport.checkNotNullParameter(str, "<this>");
        RuntimeSupport.checkNotNullParameter(str2, "log");
    }
}
