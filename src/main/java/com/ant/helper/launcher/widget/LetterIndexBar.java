/*
 * Draws a vertical strip of index characters, one per equal slice of the padded height, and turns
 * touches on it into a selected slot. A down or move maps the finger's y position to a slot and
 * stores it in currentIndex, then repaints, gives haptic feedback and hands that slot's character
 * to onLetterChanged. An up or cancel clears the touching flag and calls onTouchEnd. Outside code
 * keeps the highlight in step through setCurrentLetter, which is ignored while a finger is down so
 * the finger's choice is not overwritten.
 */
package com.ant.helper.launcher.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.tts2.AppListUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.A0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class LetterIndexBar extends View {
    public final Paint paint;
    public final int normalColor;
    public final int selectedColor;
    /**
     * Characters shown in slot order, taken from AppListUtils.LETTERS; onDraw reads each element
     * as a Character, and onLetterChanged receives the element itself.
     */
    public final ArrayList letters;
    /**
     * Slot to highlight; -1 means none, and setCurrentLetter also yields -1 when the character is
     * not in letters.
     */
    public int currentIndex;
    /**
     * True from a down until the matching up or cancel; while set, setCurrentLetter does nothing.
     */
    public boolean touching;

    /**
     * Receives the Character of a newly chosen slot; may stay null, in which case touches only
     * move the highlight.
     */
    public Function1 onLetterChanged;
    public Function0 onTouchEnd;

    public LetterIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.letters = AppListUtils.LETTERS;
        // Flag 1 turns on anti-aliasing.
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        this.paint = paint;
        this.normalColor = -1724105661;
        this.selectedColor = context.getColor(2131034148);
        this.currentIndex = -1;
        setClickable(true);
        // Value 2 keeps accessibility services from treating the bar as important.
        setImportantForAccessibility(2);
    }

    public final Function1 getOnLetterChanged() {
        return this.onLetterChanged;
    }

    public final Function0 getOnTouchEnd() {
        return this.onTouchEnd;
    }

    public final void setOnLetterChanged(Function1 onLetterChanged) {
        this.onLetterChanged = onLetterChanged;
    }

    public final void setOnTouchEnd(Function0 onTouchEnd) {
        this.onTouchEnd = onTouchEnd;
    }



    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList list = this.letters;
        if (list.isEmpty() || getHeight() <= 0) {
            return;
        }
        // Each character gets an equal slot of the height left after padding; 520 px usable with
        // 26 entries gives 20 px slots.
        float height = (float) ((getHeight() - getPaddingTop()) - getPaddingBottom()) / list.size();
        Paint paint = this.paint;
        // Text is 78% of a slot, capped at 12 scaled pixels: a 20 px slot on a screen with
        // scaledDensity 2.0 gives min(15.6, 24) = 15.6 px.
        paint.setTextSize(Math.min(height * 0.78f, 12 * getResources().getDisplayMetrics().scaledDensity));
        float width = getWidth() / 2.0f;
        // Offset that centers the glyphs vertically around each slot's middle
        float baselineOffset = (paint.descent() + paint.ascent()) / 2.0f;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.bumptech.glide.c_2.Y();
                throw null;
            }
            char letter = ((Character) it.next()).charValue();
            // Only the slot equal to currentIndex gets the selected colour and fake bold; every
            // other slot is reset to the normal colour without bold.
            boolean z = index == this.currentIndex;
            paint.setColor(z ? this.selectedColor : this.normalColor);
            paint.setFakeBoldText(z);
            // x is the horizontal centre; y is the slot's middle minus the offset, so a 20 px slot
            // at index 3 with no top padding is centred on y = 70.
            canvas.drawText(String.valueOf(letter), width, (getPaddingTop() + (index * height) + (height / 2.0f)) - baselineOffset, paint);
            index = nextIndex;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width never drops below 28 dp.
        int minWidth = (int) (28 * getResources().getDisplayMetrics().density);
        Integer specSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Mode 0 is UNSPECIFIED, whose size sets no limit, so it is dropped and the minimum is
        // used instead.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == 0) {
            specSize = null;
        }
        // The chosen width is forced with EXACTLY mode, while the height spec passes through
        // unchanged; at density 3, a 20 dp spec (60 px) loses to the 84 px minimum.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.max(minWidth, specSize != null ? specSize.intValue() : minWidth), 1073741824), heightMeasureSpec);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        float height;
        int index;
        ArrayList list;
        int actionMasked = event.getActionMasked();
        // Actions 0 and 2 are down and move; the parent is told not to intercept, so it cannot
        // take the gesture over while the finger is on the bar.
        if (actionMasked == 0 || actionMasked == 2) {
            getParent().requestDisallowInterceptTouchEvent(true);
            this.touching = true;
            height = (getHeight() - getPaddingTop()) - getPaddingBottom();
            // With no usable height there are no slots, so the touch is consumed without a
            // selection.
            if (height <= 0.0f) {
                return true;
            }
            // y is measured from the top padding and clamped to the range 0 to height − 1, so the
            // fraction stays below 1 and cannot point past the last slot.
            float touchY = event.getY() - getPaddingTop();
            if (touchY < 0.0f) {
                touchY = 0.0f;
            }
            float clampedY = height - 1.0f;
            if (touchY <= clampedY) {
                clampedY = touchY;
            }
            float fraction = clampedY / height;
            list = this.letters;
            // Fraction times the entry count, truncated: y 130 of 520 with 26 entries gives 0.25 ×
            // 26 = 6.5, so slot 6.
            index = A0_2.u((int) (fraction * list.size()), 0, com.bumptech.glide.c_2.I(list));
            // A down always reports, even on the current slot; a move reports only when the slot
            // changes, so dragging within one slot fires once.
            if ((event.getActionMasked() == 0) || index != this.currentIndex) {
                this.currentIndex = index;
                invalidate();
                performHapticFeedback(4);
                Function1 itemCallback = this.onLetterChanged;
                if (itemCallback != null) {
                    itemCallback.invoke(list.get(index));
                }
            }
        } else {
            // Actions 1 and 3 are up and cancel; any other action is consumed without change.
            if (actionMasked != 1 && actionMasked != 3) {
                return true;
            }
            getParent().requestDisallowInterceptTouchEvent(false);
            this.touching = false;
            // currentIndex is kept, so the last chosen character stays highlighted after release.
            invalidate();
            Function0 function0 = this.onTouchEnd;
            if (function0 != null) {
                function0.invoke();
            }
            return true;
        }
        return true;
    }

    public final void setCurrentLetter(char letter) {
        if (!this.touching) {
            // indexOf gives -1 for an absent character, which clears the highlight.
            int index = this.letters.indexOf(Character.valueOf(letter));
            if (index != this.currentIndex) {
                this.currentIndex = index;
                invalidate();
            }
        }
    }


}
