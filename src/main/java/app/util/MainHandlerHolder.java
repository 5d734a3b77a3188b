/*
 * Keeps one main-thread Handler, created on first access; mode NONE applies no locking to that
 * creation.
 */
package app.util;

import app.common.lazy.AppUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class MainHandlerHolder {

    public static final Lazy mainHandler = AppUtils.createLazy(LazyThreadSafetyMode.NONE, MainHandlerFactory.INSTANCE);
}
