// Stand-in for com.lzf.easyfloat (EasyFloat, not served by Maven Central): receives the float window's view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Called with the float window's content view once it is created. */
public interface OnInvokeView {
    void invoke(View view);
}
