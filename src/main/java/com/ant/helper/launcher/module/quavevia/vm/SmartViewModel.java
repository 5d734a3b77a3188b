/*
 * Holds the state object that PicConfigActivity and PicPlayActivity observe; load launches
 * LoadSmartListCoroutine with this view model and the card id.
 */
package com.ant.helper.launcher.module.quavevia.vm;

import app.quavevia.coroutines.LoadSmartListCoroutine;

import androidx.lifecycle.E_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.Z_2;

import app.intrinsics.Intrinsics;

public final class SmartViewModel extends Z_2 {
    public final E_2 state = new E_2();

    public final void load(long cardId) {
        Intrinsics.launch(V_2.f(this), null, 0, new LoadSmartListCoroutine(this, cardId, null), 3);
    }
}
