// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): enter/exit animator of a float window.
package com.lzf.easyfloat.interfaces;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;

/** Enter and exit animations of a float window; null means no animation. */
public interface OnFloatAnimator {
    default Animator enterAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager,
            SidePattern sidePattern) {
        return null;
    }

    default Animator exitAnim(View view, WindowManager.LayoutParams params, WindowManager windowManager,
            SidePattern sidePattern) {
        return null;
    }
}
