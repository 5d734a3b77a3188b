/*
 * Hosts one TimeWidget as a preview that is laid out at width / scale and drawn scaled by scale,
 * so it looks as it would at full size. onMeasure sizes the child at the scaled width and reports
 * the child's height times scale. onLayout places the child unscaled at the origin. dispatchDraw
 * then applies the scale to the canvas.
 */
package com.ant.helper.launcher.module.setting

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ant.helper.launcher.R
import com.ant.helper.launcher.widget.timer.TimeWidget
import app.customization.ThemeBinding
import app.common.dialogs.SystemUtils

// Shows the time widget at width / scale and draws it scaled back up
class ThemePreviewTimeView(context: Context) : ViewGroup(context) {

    val timeWidget: TimeWidget
    var themeBinding: ThemeBinding? = null
    /**
     * Changing scale takes effect only on the next measure and draw, since the field has no setter
     * that requests layout.
     */
    var scale: Float = 1.0f

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.appwidget, this, false)
        val timeWidget = inflate as TimeWidget
        this.timeWidget = timeWidget
        addView(timeWidget)
        
        timeWidget.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 300 px at scale 0.5 measures the child 600 px wide, and a 200 px child
        // height is reported as 100. The floor of 1 keeps a tiny width or a huge scale from
        // producing a zero spec.
        var childWidth = SystemUtils.roundFloat(width / scale)
        if (childWidth < 1) childWidth = 1
        
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY)
        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        timeWidget.measure(childWidthSpec, childHeightSpec)

        val height = SystemUtils.roundFloat(timeWidget.getMeasuredHeight() * scale)
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        timeWidget.layout(0, 0, timeWidget.getMeasuredWidth(), timeWidget.getMeasuredHeight())
    }

    override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Scaling is around the top-left corner, which matches onLayout placing the child at 0,0.
        // restoreToCount undoes it before the parent continues drawing.
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false handles nothing and forwards no touch to the widget, so the preview
        // cannot be interacted with.
        return false
    }

}
