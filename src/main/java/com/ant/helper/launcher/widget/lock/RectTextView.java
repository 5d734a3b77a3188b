/*
 * A key that draws a circle behind its text and fires its click listener when the touch goes down,
 * not on release. The pressed field is set on down and cleared on up or cancel, and each change
 * repaints; while pressed, a second circle in bgPaint is drawn over the fill. Both paints are read
 * through lazy holders.
 */
package com.ant.helper.launcher.widget.lock;

import app.dispatch.DispatchLambda;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.colorpicker.LazyBindingFactory;

import lazy.Lazy2;

public final class RectTextView extends AppCompatTextView {
    /**
     * Lazy holder for the circle's fill paint, built from a DispatchLambda over this view.
     */
    public final Lazy2 fillPaint;
    /**
     * Lazy holder for the pressed overlay's paint, built from a LazyBindingFactory over the
     * context.
     */
    public final Lazy2 bgPaint;
    /**
     * Held here instead of being passed to View, so only onTouchEvent calls it and View's own
     * click handling never sees it.
     */
    public View.OnClickListener clickListener;
    public boolean pressed;

    public RectTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        {
             DispatchLambda appMain = new DispatchLambda(8, this);
            this.fillPaint = new Lazy2(appMain);
        }
        {
            LazyBindingFactory  lazyBindingFactory = new LazyBindingFactory(context, 11);
            this.bgPaint = new Lazy2(lazyBindingFactory);
        }
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width > height) {
            width = height;
        }
        // The radius is half the shorter side: a 120 × 80 view gets radius 40, centred at (60,
        // 40).
        int radius = width / 2;
        float width2 = getWidth() / 2;
        float height2 = getHeight() / 2;
        float radiusF = radius;
        canvas.drawCircle(width2, height2, radiusF, getFillPaint());
        if (this.pressed) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radiusF, getBgPaint());
        }
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 0 is down; the listener runs once per press, because a second down while pressed
        // only repaints.
        if (action == 0) {
            if (!this.pressed) {
                this.pressed = true;
                View.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(this);
                }
            }
            invalidate();
            return true;
        }
        // Actions other than up (1) and cancel (3) go to TextView's own handling.
        if (action != 1 && action != 3) {
            return super.onTouchEvent(event);
        }
        // Clearing the press state removes the overlay circle on the next draw.
        this.pressed = false;
        invalidate();
        return true;
    }

    private final Paint getBgPaint() {
        return (Paint) this.bgPaint.getValue();
    }

    private final Paint getFillPaint() {
        return (Paint) this.fillPaint.getValue();
    }

    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
