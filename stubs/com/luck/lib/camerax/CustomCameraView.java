// Stand-in for PictureSelector's camerax module (com.luck.lib.camerax, not served by Maven Central).
package com.luck.lib.camerax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Camera capture view. This stand-in has no camera preview or controls; the app only routes a
 * control click to {@link #a}, which therefore has nothing to act on.
 */
public class CustomCameraView extends FrameLayout {
    public CustomCameraView(Context context) {
        super(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Click on one of the camera controls; no controls exist in this stand-in. */
    public static void a(CustomCameraView cameraView, View clicked) {
    }
}
