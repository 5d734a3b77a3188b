/*
 * Plays one local video whose file path comes from the "path" intent extra and remembers where
 * playback stopped. initView checks that the path is an existing file and exposes it as a content
 * URI through the app's FileProvider authority. It then attaches a MediaController and the
 * prepared, completion and error listeners, and posts updateProgressTask on the VideoView. onPause
 * stores the current position under the video path once isPrepared is set. onDestroy removes the
 * posted task before it stops playback.
 */
package com.ant.helper.launcher.module.media;

import android.net.Uri;
import android.widget.MediaController;

import androidx.core.content.FileProvider;

import app.account.binding.VideoBinding;
import app.binding.BindingInflater;
import app.blur.BaseLoadingActivity;
import app.common.dialogs.SystemUtils;
import app.common.lazy.AppUtils;
import app.keepalive.ui.ActivityRestarter;
import app.media.ClickDispatcher;
import app.media.MediaUtils;
import app.media.VideoCompletionListener;
import app.media.VideoErrorListener;
import app.media.VideoPreparedListener;

import lazyinit.LazyMode;
import kotlin.Lazy;

import receiver.PositionUpdater;

import text.StringUtils;

import java.io.File;

public final class LocalVideoActivity extends BaseLoadingActivity {
    public static final ActivityRestarter Companion = new ActivityRestarter(21, 0);
    public final Lazy binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 13));
    /**
     * Starts empty and stays empty when the extra is missing; onPause treats a blank path as
     * nothing to save.
     */
    public String videoPath = "";
    public boolean isPrepared;
    public final PositionUpdater updateProgressTask = new PositionUpdater(18, this);

    @Override
    public final android.view.View createContentView() {
        android.widget.FrameLayout root = getBinding().rootLayout;
        return root;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        String extra = getIntent().getStringExtra("path");
        videoPath = extra != null ? extra : "";
        getBinding().imageView.setOnClickListener(new ClickDispatcher(1, this));

        File videoFile = new File(videoPath);
        // Returning here skips all player setup, so the progress task is never posted for a
        // missing file.
        if (!videoFile.isFile()) {
            SystemUtils.showToast(this, "\u627e\u4e0d\u5230\u8fd9\u4e2a\u89c6\u9891");
            finish();
            return;
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(getBinding().videoView);
        getBinding().videoView.setMediaController(mediaController);
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        Uri videoUri = FileProvider.getUriForFile(this, "com.ant.helper.launcher.fileProvider", videoFile);
        getBinding().videoView.setVideoURI(videoUri);
        getBinding().videoView.setOnPreparedListener(new VideoPreparedListener(this));
        getBinding().videoView.setOnCompletionListener(new VideoCompletionListener(0, this));
        getBinding().videoView.setOnErrorListener(new VideoErrorListener(0, this));
        getBinding().videoView.post(updateProgressTask);
    }

    @Override
    public final void onPause() {
        // Duration and position are read only after preparation, because before that VideoView has
        // no real duration to report.
        if (isPrepared && !StringUtils.isBlank(videoPath)) {
            int total = getBinding().videoView.getDuration();
            int current = getBinding().videoView.getCurrentPosition();
            int saveValue = current;
            // Within the last two seconds counts as finished, so start over next time
            if (total > 0 && saveValue >= total - 2000) {
                // For example, with a total of 60000 ms and a current position of 58500 ms, 58500
                // >= 58000, so 0 is saved. A non-positive total skips this reset and saves the raw
                // position.
                saveValue = 0;
            }
            Object object = MediaUtils.LOCK;
            MediaUtils.saveProgress(this, videoPath, saveValue);
        }
        super.onPause();
    }

    public final VideoBinding getBinding() {
        return (VideoBinding) binding.getValue();
    }

    @Override
    public final void onDestroy() {
        // The task is removed first so it cannot run against a player that has just been stopped.
        getBinding().videoView.removeCallbacks(updateProgressTask);
        getBinding().videoView.stopPlayback();
        super.onDestroy();
    }
}
