/*
 * Base for the layout's entry effects: the constructor registers the animation with the layout and
 * records its size once, and each subclass's clip limits drawing for a progress value.
 */
package app.anim;

import android.graphics.Canvas;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

public abstract class EnterAnim {
    public final float distance = 2000f;
    public final EnterAnimLayout layout;
    public final float width;
    public final float height;

    public abstract void clip(Canvas canvas, float progress);

    public EnterAnim(EnterAnimLayout layout2) {
        this.layout = layout2;
        layout2.setAnim(this);
        this.width = (float) layout2.getWidth();
        this.height = (float) layout2.getHeight();
    }
}
