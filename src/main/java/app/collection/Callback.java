package app.collection;

import com.ant.helper.launcher.module.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback on the home page, picked by kind. Kind 2 opens the desktop settings
 * (a long press on the "add" slot, like one on the empty list area) and answers whether it did.
 */
public final class Callback extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final HomeFragment fragment;

    public Callback(int kind, HomeFragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2) {
            return this.fragment.openDesktopSettings();
        }
        throw new IllegalStateException("Unknown Callback kind " + this.kind);
    }
}
