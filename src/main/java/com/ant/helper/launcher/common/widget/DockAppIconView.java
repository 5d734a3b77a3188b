package com.ant.helper.launcher.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of an app in the dock. Installed apps' icons are clipped to one rounded-square shape so
 * the dock looks even; the app's own bundled icons are drawn as they are
 * ({@link #setUseOriginalIcon(boolean)}).
 */
public class DockAppIconView extends AppCompatImageView {
    /** Corner radius as a share of the icon's shorter side. */
    private static final float CORNER_FRACTION = 0.22f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private boolean useOriginalIcon;

    public DockAppIconView(Context context) {
        super(context);
    }

    public DockAppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DockAppIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True draws the drawable unclipped; false clips it to the rounded square.
     */
    public final void setUseOriginalIcon(boolean useOriginalIcon) {
        if (this.useOriginalIcon != useOriginalIcon) {
            this.useOriginalIcon = useOriginalIcon;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.useOriginalIcon || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) * CORNER_FRACTION;
        this.bounds.set(0f, 0f, getWidth(), getHeight());
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, radius, radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
