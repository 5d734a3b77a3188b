package com.ant.helper.smartpic.widget.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.anim.EnterAnim;

/**
 * A FrameLayout that reveals its children with an {@link EnterAnim}: while the effect runs, each
 * frame clips the canvas by the effect's shape for the elapsed fraction of
 * {@link EnterAnim#distance} milliseconds, then draws the children.
 */
public final class EnterAnimLayout extends FrameLayout {
    private EnterAnim anim;
    private long startTime;
    private boolean running;

    public EnterAnimLayout(Context context) {
        super(context);
    }

    public EnterAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the effect (each EnterAnim registers itself here when built) and starts it now. */
    public void setAnim(EnterAnim anim) {
        this.anim = anim;
        this.startTime = SystemClock.uptimeMillis();
        this.running = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (running && anim != null) {
            float progress = (SystemClock.uptimeMillis() - startTime) / anim.distance;
            if (progress < 1f) {
                canvas.save();
                anim.clip(canvas, progress);
                super.dispatchDraw(canvas);
                canvas.restore();
                invalidate();
                return;
            }
            running = false;
        }
        super.dispatchDraw(canvas);
    }
}
