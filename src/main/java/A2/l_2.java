package A2;

import androidx.viewpager2.widget.ViewPager2;

/**
 * androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback under another name.
 */
public abstract class l_2 extends ViewPager2.OnPageChangeCallback {
}
