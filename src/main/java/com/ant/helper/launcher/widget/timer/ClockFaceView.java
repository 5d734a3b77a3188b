/*
 * Draws a clock in one of two styles from the ClockTime held in time: an analog face with
 * palette-shaded bezel, ticks, four numerals and two hands, or a row of four flip-style digit
 * tiles with a colon. Nothing is drawn until time is set, and the analog style also needs palette.
 * All drawing shares one Paint, one bounds rectangle and two reusable paths, so each helper sets
 * the style, color and shader it needs before drawing. The digital flip is driven by transition
 * and previousTime; cancelAnimation stops animator and snaps transition to 1, and runs when the
 * view is detached or hidden.
 */
package com.ant.helper.launcher.widget.timer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.A0_2;

import clock.ClockPalette;
import clock.ClockStyle;
import clock.ClockTime;

import colors.ColorUtils;

import u2.b_2;

public final class ClockFaceView extends View {
    public static final int INITIAL_STATE = 0;
    public ValueAnimator animator;
    public final Typeface condensedTypeface;
    public int backgroundColor;
    /**
     * Rectangle of the tile being drawn; onDraw sets it before each drawDigitTile call, which
     * reads it instead of taking it as an argument.
     */
    public final RectF bounds;
    /**
     * Radius 97.5 in analog design units, between the outer bezel circles, used for the highlight
     * arc.
     */
    public final RectF arcBounds;
    public final Path handPath;
    public int lastVisibility;
    public final Typeface mediumTypeface;
    public final Paint paint;
    public ClockPalette palette;
    public final Path roundClipPath;
    public final Rect textBounds;
    public ClockStyle clockStyle;
    public int textColor;
    public float textSize;
    public ClockTime time;
    /**
     * Flip progress from 0 to 1; below 1, changed digits are drawn mid-flip, and at 1 the tiles
     * are drawn static.
     */
    public float transition;
    /**
     * Digits shown before the change; a flip is drawn only when this has exactly four characters,
     * so the empty initial value disables it.
     */
    public String previousTime;

    public ClockFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b_2.j(context, "context");
        // Flag 1 turns on anti-aliasing for every shape and text drawn with this shared paint.
        this.paint = new Paint(1);
        this.bounds = new RectF();
        this.roundClipPath = new Path();
        this.handPath = new Path();
        this.arcBounds = new RectF(-97.5f, -97.5f, 97.5f, 97.5f);
        this.textBounds = new Rect();
        // Bold condensed face for the tile digits, normal medium face for the labels and numerals.
        this.condensedTypeface = Typeface.create("sans-serif-condensed", 1);
        this.mediumTypeface = Typeface.create("sans-serif-medium", 0);
        this.previousTime = "";
        this.textColor = -1;
        this.backgroundColor = -12303292;
        this.textSize = 50.0f;
        this.transition = 1.0f;
        this.clockStyle = ClockStyle.DIGITAL;
    }

    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        // Resetting to 1 makes onDraw skip every flip branch, so the next frame shows the current
        // digits at rest.
        this.transition = 1.0f;
    }

    /**
     * Draws one tile into bounds with corner radius 9 times the scale f; the rounded clip keeps
     * the darker lower half and the digit inside the tile shape. Text size is textSize in scaled
     * pixels times 1.25, capped at 85% of the tile height. The baseline is centerY minus half of
     * ascent plus descent, which centers the glyphs vertically because ascent is negative. Callers
     * may clip further before calling, as the flip does.
     */
    public final void drawDigitTile(Canvas canvas, String str, float f) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.backgroundColor);
        RectF rectF = this.bounds;
        float f2 = 9.0f * f;
        canvas.drawRoundRect(rectF, f2, f2, paint);
        Path path = this.roundClipPath;
        path.reset();
        path.addRoundRect(rectF, f2, f2, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(ColorUtils.blend(this.backgroundColor, 0.12f, Color.argb(255, 0, 0, 0)));
        canvas.drawRect(rectF.left, rectF.centerY(), rectF.right, rectF.bottom, paint);
        paint.setColor(this.textColor);
        paint.setTypeface(this.condensedTypeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(this.textSize * getResources().getDisplayMetrics().scaledDensity * 1.25f, rectF.height() * 0.85f));
        canvas.drawText(str, rectF.centerX(), rectF.centerY() - ((paint.descent() + paint.ascent()) / 2), paint);
        // Matches the save above, dropping the rounded clip so it does not affect later tiles.
        canvas.restore();
    }

    /**
     * Builds the hand pointing straight up from the origin with length f2 and half-width f3: tip
     * at y = -f2, shoulders 10 units below it at 0.65 of the width, base at y = 7 closed by a
     * curve through y = 14. It is then rotated by f degrees. The shadow is shifted by translating
     * before rotating, so it falls down and to the right at any angle. The hand itself gets the
     * gradient, plus a center line in color i.
     */
    public final void drawHand(Canvas canvas, float f, float f2, float f3, LinearGradient linearGradient, int i) {
        Path path = this.handPath;
        path.reset();
        float f4 = -f2;
        float f5 = -f3;
        float f6 = 10.0f;
        path.moveTo(0.0f, f4);
        float f7 = 0.65f * f3;
        path.lineTo(f7, f4 + f6);
        path.lineTo(f3, 7.0f);
        path.quadTo(0.0f, 14.0f, f5, 7.0f);
        path.lineTo(0.65f * f5, f4 + f6);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.withAlpha(Color.argb(255, 0, 0, 0), 75));
        canvas.save();
        canvas.translate(1.2f, 2.0f);
        canvas.rotate(f);
        canvas.drawPath(path, paint);
        canvas.restore();
        canvas.save();
        canvas.rotate(f);
        // Opaque base color so the gradient shader draws at its own full alpha.
        paint.setColor(Color.argb(255, 255, 255, 255));
        paint.setShader(linearGradient);
        canvas.drawPath(path, paint);
        // Shader cleared before the center line so the line uses plain color i.
        paint.setShader(null);
        paint.setColor(i);
        paint.setStrokeWidth(0.8f);
        canvas.drawLine(0.0f, f4 + 5.0f, 0.0f, 7.0f, paint);
        canvas.restore();
    }

    /**
     * f2 is the text baseline, not its top; the text is drawn in textColor with the medium face.
     */
    public final void drawText(Canvas canvas, String str, float f, float f2, float f3, Paint.Align align) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.textColor);
        paint.setTypeface(this.mediumTypeface);
        paint.setTextSize(f3);
        paint.setTextAlign(align);
        canvas.drawText(str, f, f2, paint);
    }

    public static void drawTextCentered(ClockFaceView clockFaceView, Canvas canvas, String str, float f, float f2, float f3) {
        clockFaceView.drawText(canvas, str, f, f2, f3, Paint.Align.CENTER);
    }

    public final ClockStyle getClockStyle() {
        return this.clockStyle;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelled before detaching so no animator keeps running for a view that is gone.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        b_2.j(canvas, "canvas");
        super.onDraw(canvas);
        ClockTime clockTime = this.time;
        if (clockTime == null) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (this.clockStyle == ClockStyle.ANALOG) {
            ClockPalette clockPalette = this.palette;
            if (clockPalette != null) {
                // The analog face is laid out in a 272 by 208 design box centered on the view, and
                // the smaller ratio keeps all of it visible; for example, a 544 by 208 view gives
                // a scale of min(2, 1) = 1.
                float minF = Math.min(getWidth() / 272.0f, getHeight() / 208.0f);
                float width = getWidth() / 2.0f;
                float height = getHeight() / 2.0f;
                canvas.save();
                canvas.translate(width, height);
                canvas.scale(minF, minF);
                Paint paint = this.paint;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(255, 255, 255, 255));
                paint.setShader(clockPalette.bezel);
                canvas.drawCircle(0.0f, 2.0f, 102.0f, paint);
                paint.setShader(clockPalette.bezelDepth);
                canvas.drawCircle(0.0f, 0.0f, 100.0f, paint);
                paint.setShader(clockPalette.face);
                canvas.drawCircle(0.0f, 0.0f, 94.0f, paint);
                paint.setShader(clockPalette.innerFaceGlow);
                canvas.drawCircle(0.0f, 0.0f, 90.0f, paint);
                paint.setShader(clockPalette.faceVignette);
                canvas.drawCircle(0.0f, 0.0f, 89.0f, paint);
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0.8f);
                paint.setColor(ColorUtils.withAlpha(Color.argb(255, 0, 0, 0), 65));
                canvas.drawCircle(0.0f, 0.0f, 99.5f, paint);
                paint.setColor(ColorUtils.withAlpha(Color.argb(255, 0, 0, 0), 90));
                canvas.drawCircle(0.0f, 0.0f, 90.5f, paint);
                paint.setColor(ColorUtils.withAlpha(Color.argb(255, 255, 255, 255), 125));
                canvas.drawArc(this.arcBounds, 195.0f, 105.0f, false, paint);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // Sixty ticks at 6 degrees each, offset by -90 so i = 0 points to 12. Every fifth
                // tick is a longer, thicker, brighter hour mark; all ticks end at radius 82, and a
                // copy shifted by (0.5, 0.8) is drawn first as shadow.
                for (int i = 0; i < 60; i++) {
                    boolean z = i % 5 == 0;
                    double radians = Math.toRadians((i * 6.0d) - 90.0d);
                    float f = z ? 8.0f : 3.0f;
                    float fCos = (float) Math.cos(radians);
                    float fSin = (float) Math.sin(radians);
                    float f2 = 82.0f - f;
                    paint.setStrokeWidth(z ? 2.5f : 1.0f);
                    paint.setColor(clockPalette.shadow);
                    canvas.drawLine((fCos * f2) + 0.5f, (fSin * f2) + 0.8f, (fCos * 82.0f) + 0.5f, (fSin * 82.0f) + 0.8f, paint);
                    paint.setColor(ColorUtils.withAlpha(this.textColor, z ? 245 : 125));
                    canvas.drawLine(fCos * f2, fSin * f2, fCos * 82.0f, fSin * 82.0f, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                // Numeral size comes from textSize relative to its constructor value of 50, passed
                // through A0_2.t with 0.8 and 1.3, times 17. f3 lowers each baseline by 35% of
                // that size so the numerals sit roughly centered on their positions.
                float fClamp = A0_2.t(this.textSize / 50.0f, 0.8f, 1.3f) * 17.0f;
                float f3 = 0.35f * fClamp;
                drawTextCentered(this, canvas, "12", 0.0f, -59.0f + f3, fClamp);
                drawTextCentered(this, canvas, "3", 61.0f, f3, fClamp);
                drawTextCentered(this, canvas, "6", 0.0f, 60.0f + f3, fClamp);
                drawTextCentered(this, canvas, "9", -61.0f, f3, fClamp);
                // The hour hand is shorter and wider than the minute hand (47 by 4.5 against 72 by
                // 3).
                drawHand(canvas, clockTime.hourAngle, 47.0f, 4.5f, clockPalette.hour, clockPalette.dot);
                drawHand(canvas, clockTime.minuteAngle, 72.0f, 3.0f, clockPalette.minute, clockPalette.dot);
                paint.setColor(ColorUtils.withAlpha(Color.argb(255, 0, 0, 0), 65));
                canvas.drawCircle(1.0f, 2.0f, 7.5f, paint);
                paint.setColor(Color.argb(255, 255, 255, 255));
                paint.setShader(clockPalette.centerCap);
                canvas.drawCircle(0.0f, 0.0f, 7.0f, paint);
                paint.setShader(null);
                paint.setColor(this.textColor);
                canvas.drawCircle(0.0f, 0.0f, 3.0f, paint);
                paint.setColor(ColorUtils.withAlpha(Color.argb(255, 255, 255, 255), 170));
                canvas.drawCircle(-1.2f, -1.5f, 1.0f, paint);
                // Restored before the labels, so the time and subtitle are placed in view pixels
                // scaled by minF at the top left, not in the centered design space.
                canvas.restore();
                drawText(canvas, clockTime.getTimeText(), minF * 4.0f, minF * 22.0f, minF * 20.0f, Paint.Align.LEFT);
                drawText(canvas, clockTime.subtitle, minF * 4.0f, minF * 40.0f, minF * 12.0f, Paint.Align.LEFT);
                return;
            }
            return;
        }
        // The digital layout uses a 312 by 148 design box: minF2 is the scale, f4 the gap inside
        // each digit pair, f5 the wider colon gap and f7 the tile height. Tile width is the
        // smaller of 66 units and a quarter of what remains after the gaps, and width2 centers the
        // row. For a 312 by 148 view this gives scale 1, tile width min(66, 71) = 66, width2 =
        // (312 - 264 - 10 - 18) / 2 = 10 and height2 = 148 - 88 - 8 = 52.
        float minF2 = Math.min(getWidth() / 312.0f, getHeight() / 148.0f);
        float f4 = minF2 * 5.0f;
        float f5 = minF2 * 18.0f;
        float fWidth = getWidth() - f5;
        float f6 = 2;
        float minF3 = Math.min(66.0f * minF2, (fWidth - (f4 * f6)) / 4.0f);
        float f7 = minF2 * 88.0f;
        float width2 = (((getWidth() - (4 * minF3)) - (f4 * f6)) - f5) / 2.0f;
        float height2 = (getHeight() - f7) - (8.0f * minF2);
        drawText(canvas, clockTime.subtitle, width2, minF2 * 23.0f, minF2 * 14.0f, Paint.Align.LEFT);
        for (int i2 = 0; i2 < 4; i2++) {
            // Each tile adds the gaps passed so far; in the trace above, x is 10, 81, 165 and 236,
            // with the 18-unit gap between the second and third tiles.
            float f8 = width2 + (i2 * minF3) + (i2 >= 1 ? f4 : 0.0f) + (i2 >= 2 ? f5 : 0.0f) + (i2 >= 3 ? f4 : 0.0f);
            RectF rectF = this.bounds;
            rectF.set(f8, height2, f8 + minF3, f7 + height2);
            // charAt reads positions 0 to 3, so timeDigits needs at least four characters.
            String string = clockTime.timeDigits;
            drawDigitTile(canvas, String.valueOf(string.charAt(i2)), minF2);
            // Flip animation: the old digit folds down over the tile until the new one shows.
            if (this.previousTime.length() == 4 && this.previousTime.charAt(i2) != string.charAt(i2)) {
                // The old digit's lower half is drawn over the new tile first, hiding the new
                // bottom. Below t = 0.5, the old top half is scaled by cos(πt) about the center
                // line, shrinking from 1 to 0 (0.71 at t = 0.25). Above 0.5, the new lower half
                // grows by -cos(πt), from 0 back to 1 at t = 1. The new top half is already
                // visible from the plain tile drawn above.
                if (this.transition < 1.0f) {
                    float fCenterY = rectF.centerY();
                    canvas.save();
                    canvas.clipRect(rectF.left, fCenterY, rectF.right, rectF.bottom);
                    drawDigitTile(canvas, String.valueOf(this.previousTime.charAt(i2)), minF2);
                    canvas.restore();
                    canvas.save();
                    if (this.transition < 0.5f) {
                        canvas.clipRect(rectF.left, rectF.top, rectF.right, fCenterY);
                        canvas.scale(1.0f, (float) Math.cos(this.transition * 3.141592653589793d), rectF.centerX(), fCenterY);
                        drawDigitTile(canvas, String.valueOf(this.previousTime.charAt(i2)), minF2);
                    } else {
                        canvas.clipRect(rectF.left, fCenterY, rectF.right, rectF.bottom);
                        canvas.scale(1.0f, -((float) Math.cos(this.transition * 3.141592653589793d)), rectF.centerX(), fCenterY);
                        drawDigitTile(canvas, String.valueOf(string.charAt(i2)), minF2);
                    }
                    canvas.restore();
                }
            }
            Paint paint2 = this.paint;
            paint2.setColor(ColorUtils.withAlpha(Color.argb(255, 0, 0, 0), 100));
            paint2.setStrokeWidth(minF2);
            // Hinge line across each tile's middle, inset 2 units on each side, drawn after any
            // flip so it stays on top.
            canvas.drawLine(rectF.left + (f6 * minF2), rectF.centerY(), rectF.right - (f6 * minF2), rectF.centerY(), paint2);
        }
        Paint paint3 = this.paint;
        paint3.setColor(this.textColor);
        // Centers the colon in the wide gap, after two tiles and one small gap plus half of f5; in
        // the trace, 10 + 132 + 5 + 9 = 156, midway between 147 and 165. The dots sit at 38% and
        // 64% of the tile height.
        float fWidth2 = (((minF3 * f6) + width2) + f4) + (f5 / f6);
        float f9 = minF2 * 2.3f;
        canvas.drawCircle(fWidth2, (0.38f * f7) + height2, f9, paint3);
        canvas.drawCircle(fWidth2, (f7 * 0.64f) + height2, f9, paint3);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        b_2.j(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // Any value other than 0 (VISIBLE) stops the flip, so a hidden clock leaves no animation
        // running and shows static digits when it returns.
        if (visibility != 0) {
            cancelAnimation();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != 0) {
            cancelAnimation();
        }
    }
}
