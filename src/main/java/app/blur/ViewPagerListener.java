/*
 * Pager listener whose kind picks the target: kind 0 passes b's position to a callback, any other
 * kind forwards c to a PageIndicator; a is ignored.
 */
package app.blur;

import androidx.viewpager.widget.i_2;

import indicator.PageIndicator;

public final class ViewPagerListener implements i_2 {
    public final int kind;
    public final Object target;

    public ViewPagerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(int position) {
        switch (this.kind) {
            case 0:
                ((B7.c_2) this.target).invoke(Integer.valueOf(position));
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int position, float offset) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((PageIndicator) this.target).onPageScrolled(offset, position);
                break;
        }
    }

    @Override
    public final void a(int state) {
    }
}
