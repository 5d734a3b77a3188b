/*
 * Default callback for the confirm dialog: a shared zero-argument function whose invoke does
 * nothing and returns Unit.
 */
package com.ant.helper.launcher.module.ability;

import internal.Lambda;

import kotlin.Unit;

final class ConfirmDialog$callback$1 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfirmDialog$callback$1 INSTANCE = new ConfirmDialog$callback$1();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }



    public ConfirmDialog$callback$1() {
        super(0);
    }


}
