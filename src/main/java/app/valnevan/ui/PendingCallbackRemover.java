/*
 * Provides three fixed no-argument actions, selected by index, and MainThreadRunner uses one of
 * them. Only index 1, CANCEL_SECOND, has an effect: it removes every pending post of
 * MainThreadRunner.cancelTask from the main handler. Indices 0 and 2 return without doing
 * anything.
 */
package app.valnevan.ui;

import C7.k_2;

import o7.o_2;

public final class PendingCallbackRemover extends k_2 implements B7.a_2 {
    public static final PendingCallbackRemover CANCEL_SECOND = new PendingCallbackRemover(1);
    public static final PendingCallbackRemover CANCEL_THIRD = new PendingCallbackRemover(2);
    public static final PendingCallbackRemover CANCEL_FIRST   = new PendingCallbackRemover(0);
    public final int index;

    public PendingCallbackRemover(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o_2.a;
        // Every inner switch matches only 1, so whichever outer branch is taken, the outcome
        // depends only on whether index is 1.
        switch (index) {
            case 0:
                switch (index) {
                    case 1:
                        // removeCallbacks drops only posts still in the queue; a cancelTask that
                        // is already running is not stopped.
                        MainThreadRunner.mainHandler.removeCallbacks(MainThreadRunner.cancelTask);
                        break;
                }
                break;
            case 1:
                switch (index) {
                    case 1:
                        MainThreadRunner.mainHandler.removeCallbacks(MainThreadRunner.cancelTask);
                        break;
                }
                break;
            default:
                switch (index) {
                    case 1:
                        MainThreadRunner.mainHandler.removeCallbacks(MainThreadRunner.cancelTask);
                        break;
                }
                break;
        }
        return unit;
    }
}
