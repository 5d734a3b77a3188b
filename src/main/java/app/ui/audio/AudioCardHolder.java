/*
 * Holds a card's views and runs a progress animation on the main thread. startProgress records the
 * start time and posts a PositionUpdater to a main-looper Handler. stopProgress removes that task
 * and fades the progress bar out over 300 ms. The running flag makes a second start do nothing
 * until stop is called.
 */
package app.ui.audio;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.TaskRunnable;

import receiver.PositionUpdater;

import app.account.binding.CardBinding;

public final class AudioCardHolder extends RecyclerView.ViewHolder {
    public static final int IDLE_STATE = 0;
    public final CardBinding binding;
    public boolean running;
    public long startTime;
    public long duration;
    /**
     * Bound to the main looper, so posted tasks touch the views on the UI thread.
     */
    public final Handler handler;
    public PositionUpdater progressTask;

    /**
     * @param view The view for the Card group.
     * @param params The parameters for the Card group.
     */
    public AudioCardHolder(CardView view, CardBinding params) {
        super(view);
        this.binding = params;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * 启动进度动画
     */
    public final void startProgress() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.startTime = System.currentTimeMillis();
        final CardBinding params = this.binding;
        final ProgressBar progressBar = (ProgressBar) params.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(IDLE_STATE);
        PositionUpdater task = new PositionUpdater(17, this);
        this.progressTask = task;
        this.handler.post(task);
    }

    /**
     * 停止进度动画
     */
    public final void stopProgress() {
        this.running = false;
        // The null check covers a stop before any start, which onRecycled can cause.
        if (this.progressTask != null) {
            PositionUpdater task = this.progressTask;
            this.handler.removeCallbacks(task);
        }
        this.progressTask = null;
        ((ProgressBar) this.binding.progressBar).animate().alpha(0.0F).setDuration(300L).withEndAction(new TaskRunnable(5, this)).start();
    }
}
