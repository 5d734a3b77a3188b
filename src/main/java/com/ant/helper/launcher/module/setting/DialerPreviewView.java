/*
 * Shows a scaled-down, non-interactive copy of a phone-sized layout. The inflated root is always
 * measured and laid out at a fixed virtual size of 360 by 800. onMeasure sets previewScale to the
 * available width divided by that virtual width, and dispatchDraw scales the canvas by the same
 * factor. Measuring therefore has to happen before drawing for the scale to be current.
 */
package com.ant.helper.launcher.module.setting;

import C2.SystemUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import u2.Intrinsics;

import app.account.binding.AppInfoBinding;

public final class DialerPreviewView extends ViewGroup {
    public List items;
    public final AppInfoBinding binding;
    public int previewHeight;
    public float previewScale;
    public int previewWidth;

    // The preview is display-only and ignores touches.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "event");
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The root keeps its virtual size during layout and only the drawing is scaled, so when
        // the scale is below 1 the root's bounds extend past this view.
        this.binding.rootLayout.layout(0, 0, this.previewWidth, this.previewHeight);
    }

    // Measures the content at its full preview size and scales it to the available width.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int previewWidth = this.previewWidth;
        int divisor;
        // A virtual width below 1 is replaced by 1 so the division below never divides by zero.
        if (previewWidth >= 1) {
            divisor = previewWidth;
        } else {
            divisor = 1;
        }

        // For example, 540 px available gives a scale of 1.5 and a measured height of 1200 (800 ×
        // 1.5); 180 px gives 0.5 and a height of 400.
        this.previewScale = (float)width / (float)divisor;
        View root = this.binding.rootLayout;
        int widthSpec = MeasureSpec.makeMeasureSpec(this.previewWidth, 1073741824);
        // The child always gets EXACTLY the virtual size, whatever the incoming specs are, so its
        // layout matches a 360 by 800 screen.
        root.measure(widthSpec, MeasureSpec.makeMeasureSpec(this.previewHeight, 1073741824));
        this.setMeasuredDimension(width, SystemUtils.roundFloat((float)this.previewHeight * this.previewScale));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int checkpoint = canvas.save();
        float scale = this.previewScale;
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(checkpoint);
    }

    public DialerPreviewView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = AppInfoBinding.inflate(LayoutInflater.from(context), this);
        this.previewWidth = 360;
        this.previewHeight = 800;
        this.previewScale = 1.0F;
        View root = this.binding.rootLayout;
        this.addView(root);
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4) is set on both the root and this
        // view, which keeps the preview content away from accessibility services.
        root.setImportantForAccessibility(4);
        ImageView arrowImage = this.binding.arrowImage;
        // The binding's arrowImage may be null, so it is hidden only when it exists.
        if (arrowImage != null) {
            arrowImage.setVisibility(8);
        }

        this.setImportantForAccessibility(4);
    }

}
