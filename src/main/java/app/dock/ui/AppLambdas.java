/*
 * Two single-argument functions over an AppLauncher, chosen by kind. NO_OP (kind 0) ignores the
 * app and returns a shared constant. TITLE_SELECTOR (kind 1) returns the app's title, which
 * AppSelectionCallbacks uses as the sort key for title-ordered lists.
 */
package app.dock.ui;

import C7.k_2;

import app.profile.model.AppLauncher;

import o7.o_2;

public final class AppLambdas extends k_2 implements B7.c_2 {
    @Override
    public final Object invoke(Object p1) {
        switch(this.kind){
            case 0: {
                AppLauncher app = (AppLauncher)p1;
                return o_2.a;
            }
            default: {
                AppLauncher app = (AppLauncher)p1;
                u2.b_2.j(app, "app");
                return app.title;
            }
        }
    }
    public static final AppLambdas NO_OP;
    public static final AppLambdas TITLE_SELECTOR;

    public AppLambdas(int i) {
        super(1);
        this.kind = i;
    }

    static {
        AppLambdas noOp = new AppLambdas(0);
        NO_OP = noOp;
        AppLambdas titleSelector = new AppLambdas(1);
        TITLE_SELECTOR = titleSelector;
    }
    public final int kind;
}
