package indicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Posted to a dots indicator's queue: redraws its dots (count, colours, sizes) for the pager it
 * is attached to. The kind tells the posting site apart; only 3 is used.
 */
public final class IndicatorPost implements Runnable {
    private final BaseDotsIndicator indicator;
    private final int kind;

    public IndicatorPost(BaseDotsIndicator indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void run() {
        indicator.refreshDots();
    }
}
