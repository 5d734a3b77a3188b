/*
 * Hour picker drawn as a horizontal 24-hour ruler labelled 01:00 to 24:00, with a fixed pointer at
 * the horizontal centre. timeOffset is the ruler's scroll in pixels: the tick for hour h sits at
 * centerX - timeOffset + (h - 1) * stepWidth, so the hour under the pointer is timeOffset /
 * stepWidth + 1, and totalDuration holds it in seconds. Drags shift timeOffset; on release a
 * Scroller snaps it to the nearest whole hour over 300 ms and computeScroll applies each frame.
 * Every offset change goes through updateTimeFromOffset, which clamps, recomputes totalDuration
 * and redraws.
 */
package com.ant.app.common.widget.ruler;

import app.callback.DebugLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import app.callback2.DispatchAdapter;

import app.settings2.SafeNotificationSettingPage;

import res.TimeRuleAttrs;

import listener.TimeChangedListener;

import java.util.List;

public class TimeRuleView extends View {
    // 视图尺寸
    public int measuredWidth, measuredHeight;

    // 总持续时间(秒)
    public int totalDuration;
    public final float lineWidth, textSize, textPadding, lineHeight, indicatorWidth;
    // 像素刻度宽度
    public float stepWidth = dpToPx(12) / 60f * 60f;

    public final float pointerWidth;

    public final int touchSlop;
    // 颜色
    public final int lineColor, backgrouondColor, textColor, pointerColor, highlightColor;
    public final TextPaint textPaint;
    public final Paint linePaint;
    /**
     * Pointer triangle, built on the first draw from centerX at that time and reused while
     * non-empty.
     */
    public final Path pointerPath;
    public VelocityTracker velocityTracker;
    public float touchDownX, touchDownY;

    public final float rulerPaddingTop;

    // 触屏相关
    public float timeOffset;
    public boolean isDragging;
    public int lastTouchX, lastTouchY;
    public final Scroller scroller;
    /**
     * Half the width of a sample label, used to centre each hour label under its tick.
     */
    public final float textHalfWidth;

    public int initialTouchX;

    public List<Object> timePartList;

    /**
     * Half the measured width, set in onMeasure; it is the x of the pointer and the reference
     * point for the ruler.
     */
    public int centerX;

    public TimeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The numeric indices below select entries by their position in TimeRuleAttrs.attrs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TimeRuleAttrs.attrs);

        backgrouondColor = typedArray.getColor(11, Color.parseColor("#EEEEEE"));
        lineColor = typedArray.getColor(12, Color.GRAY);
        rulerPaddingTop = typedArray.getDimension(9, dpToPx(20));
        highlightColor = typedArray.getColor(8, Color.parseColor("#F58D24"));
        lineWidth = typedArray.getDimension(4, 1);
        indicatorWidth = typedArray.getDimension(14, dpToPx(1));
        typedArray.getDimension(10, dpToPx(3));
        float lineSpace = typedArray.getDimension(7, dpToPx(5));
        lineHeight = typedArray.getDimension(5, dpToPx(10));
        textColor = typedArray.getColor(1, Color.GRAY);
        textSize = typedArray.getDimension(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPadding = typedArray.getDimension(2, dpToPx(2));
        // Default duration is one hour in seconds.
        totalDuration = typedArray.getInt(0, 3600);
        pointerWidth = typedArray.getDimension(6, dpToPx(15));
        pointerColor = typedArray.getColor(13, Color.RED);

        typedArray.recycle();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        pointerPath = new Path();
        scroller = new Scroller(context);

        textHalfWidth = textPaint.measureText("00:00") * 0.5f;

        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        vc.getScaledMinimumFlingVelocity();
        vc.getScaledMaximumFlingVelocity();
        // Runs last so the offset is derived from the totalDuration read from the attributes.
        resetScaleAndOffset();
    }

    public final void resetScaleAndOffset() {
        // 计算适应一小时的stepWidth
        stepWidth = dpToPx(60);

        if (totalDuration == 0) totalDuration = 3600;
        // Integer division drops partial hours: 5400 gives offset 0, 7200 gives one stepWidth,
        // which puts the 02:00 tick on the pointer.
        timeOffset = (totalDuration / 3600 - 1) * stepWidth;
    }

    public final void updateTimeFromOffset() {
        // Clamping the offset to 0..23 steps keeps the centre hour within 1..24.
        timeOffset = Math.min(stepWidth * 23, Math.max(0, timeOffset));
        // 计算当前显示的中心小时
        int centerHour = (int) (timeOffset / stepWidth) + 1; // +1因为从1开始
        totalDuration = centerHour * 3600;

        // 防止越界
        if (totalDuration < 3600) {
            totalDuration = 3600;
            timeOffset = 0;
        }

        // With a listener set, the confirm view of the page held by the DispatchAdapter is shown,
        // while the listener itself is never called here.
        if (timeChangedListener != null) {
            SafeNotificationSettingPage page = (SafeNotificationSettingPage) ((DispatchAdapter) timeChangedListener).target;
            Log.d("SafeNotificationDialog", "setOnTimeChangedListener " + totalDuration / 3600);
            page.getBinding().confirmView.setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Clamps the offset, recomputes the hour and may show the confirm view before returning, so
     * calling it has side effects.
     */
    public int getCurrentTime() {
        updateTimeFromOffset();
        return totalDuration;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(backgrouondColor);
        canvas.save();
        // Ticks and labels are shifted down by the top padding; the restore below lets the pointer
        // start at y 0.
        canvas.translate(0, rulerPaddingTop);

        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        float x = centerX - timeOffset;
        // One tick per hour, hours 1 to 24, starting at the offset-adjusted centre.
        for (int i = 1; i <= 24; i++) {
            canvas.drawLine(x, 0, x, lineHeight, linePaint);
            String hour = String.format("%02d:00", i);
            // The label baseline sits below the tick by the padding plus the text size, so the
            // text clears the tick.
            canvas.drawText(hour, x - (textHalfWidth), lineHeight + textPadding+textSize, textPaint);
            x += stepWidth;
        }
        canvas.restore();
        // 绘制时间段
        if (timePartList != null) {
            linePaint.setStrokeWidth(rulerPaddingTop);
            linePaint.setColor(highlightColor);
            if (timePartList.size() > 0) {
                DebugLog.log(timePartList.get(0));
                throw null;
            }
        }
        linePaint.setColor(pointerColor);
        linePaint.setStrokeWidth(indicatorWidth);
        // Pointer line spans the whole view height at the centre.
        canvas.drawLine(centerX, 0, centerX, measuredHeight, linePaint);

        if (pointerPath.isEmpty()) {
            final float halfWidth = pointerWidth * 0.5f;
            float centerX = this.centerX - halfWidth;
            pointerPath.moveTo(centerX, 0);
            pointerPath.rLineTo(pointerWidth, 0);
            // Apex depth is sin 60° times half the width; a 30px wide pointer gives a downward
            // triangle about 13px deep with its flat edge at y 0.
            pointerPath.rLineTo(-halfWidth, (float) (Math.sin(Math.toRadians(60)) * halfWidth));
            pointerPath.close();
        }
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(pointerPath, linePaint);
        // Style goes back to STROKE so the next pass starts with the paint as the line drawing
        // left it.
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public TimeChangedListener timeChangedListener;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The parent is blocked from intercepting for the whole gesture and is released only when
        // the move turns mostly vertical.
        getParent().requestDisallowInterceptTouchEvent(true);
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                isDragging = false;
                initialTouchX = x;
                // Stops any running snap so the finger takes over from the current offset.
                if (!scroller.isFinished()) scroller.forceFinished(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = x - lastTouchX;
                if (!isDragging) {
                    int dy = y - lastTouchY;
                    // Vertical movement beyond the slop that exceeds the horizontal movement hands
                    // the gesture to the parent; returning false skips the position update below.
                    if (Math.abs(y - touchDownY) > Math.abs(x - touchDownX) && Math.abs(y - touchDownY) > touchSlop) {
                        getParent().requestDisallowInterceptTouchEvent(false); // 允许父控件拦截
                        return false; // 不再处理事件
                    } else if (Math.abs(x - initialTouchX) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        isDragging = true;
                    } else {
                        break;
                    }
                }

                // Moving the finger right lowers the offset, bringing earlier hours toward the
                // pointer.
                timeOffset -= dx;
                updateTimeFromOffset();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // 计算最接近的整小时位置
                    int nearestHour = Math.round(timeOffset / stepWidth + 1);
                    int targetOffset = (int) ((nearestHour - 1) * stepWidth);

                    // 平滑滚动到整小时位置
                    scroller.startScroll((int) timeOffset, 0, targetOffset - (int) timeOffset, 0, 300);
                    invalidate();

                    // The tracker is released only after a drag; a tap keeps it for the next
                    // gesture.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    public void setOnTimeChangedListener(TimeChangedListener listener) {
        this.timeChangedListener = listener;
    }

    @Override
    public final void computeScroll() {
        // While animating, each step sets the offset and updateTimeFromOffset invalidates, which
        // calls computeScroll again until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            timeOffset = scroller.getCurrX();
            updateTimeFromOffset();
        }
    }

    public void setCurrentTime(int seconds) {
        // Values below one hour become 3600; larger values are not clamped here, so 90000 sets an
        // offset past hour 24 until the next updateTimeFromOffset clamps it.
        this.totalDuration = Math.max(3600, seconds);
        resetScaleAndOffset();
        postInvalidate();
    }

    public void setTimePartList(List<Object> list) {
        // The list is stored as given and read again on every draw.
        timePartList = list;
        postInvalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (scroller != null) {
            // Stops a snap still in progress so no further computeScroll steps move the offset.
            scroller.abortAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            // For wrap_content the height is 60dp; the width is the spec size in every mode.
            measuredHeight = dpToPx(60);
        }
        // Recomputed on every measure, but the pointer path keeps the centre it was built with.
        centerX = measuredWidth >> 1;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
