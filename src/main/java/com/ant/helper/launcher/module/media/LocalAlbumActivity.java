/*
 * Shows a horizontally swiping gallery of local images whose paths arrive in the "paths" intent
 * extra. initView parses that extra and keeps only the entries that are existing regular files. If
 * none remain, it shows a toast and finishes; otherwise it fills the pager, sets the page counter
 * and registers a page listener with the same filtered list. updatePageIndicator writes a
 * one-based counter and hides it when there is only one image.
 */
package com.ant.helper.launcher.module.media;

import androidx.viewpager2.widget.ViewPager2;

import app.account.binding.ViewPagerBinding;
import app.binding.BindingInflater;
import app.blur.BaseLoadingActivity;
import app.common.dialogs.SystemUtils;
import app.common.lazy.AppUtils;
import app.keepalive.ui.ActivityRestarter;
import app.media.AlbumPageListener;
import app.media.ClickDispatcher;
import app.media.ImagePathAdapter;
import app.media.MediaUtils;

import lazyinit.LazyMode;
import kotlin.Lazy;

public final class LocalAlbumActivity extends BaseLoadingActivity {
    public static final ActivityRestarter Companion = new ActivityRestarter(20, 0);
    public final Lazy binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 12));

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
        Object object = MediaUtils.LOCK;
        String extra = getIntent().getStringExtra("paths");
        // A missing extra is parsed as an empty string rather than passed on as null.
        if (extra == null) {
            extra = "";
        }
        Iterable paths = MediaUtils.parsePathList(extra);
        java.util.ArrayList filteredPaths = new java.util.ArrayList();
        for (Object path : paths) {
            // Directories and missing files are dropped here, so the adapter and the page listener
            // only see paths that are files at this moment.
            if (new java.io.File((String) path).isFile()) {
                filteredPaths.add(path);
            }
        }

        getBinding().imageView.setOnClickListener(new ClickDispatcher(0, this));

        if (filteredPaths.isEmpty()) {
            SystemUtils.showToast(this, "\u627e\u4e0d\u5230\u8fd9\u4e9b\u56fe\u7247");
            finish();
            return;
        }

        getBinding().viewPager.setAdapter(new ImagePathAdapter(filteredPaths));
        getBinding().viewPager.setOrientation(0);
        updatePageIndicator(0, filteredPaths.size());
        ViewPager2 pager = getBinding().viewPager;
        pager.registerOnPageChangeCallback(new AlbumPageListener(this, filteredPaths));
    }

    public final void updatePageIndicator(int position, int total) {
        // For example, position 0 of 3 shows "1 / 3". Visibility 0 is VISIBLE and 8 is GONE, so a
        // single image gets no counter.
        getBinding().textView.setText(position + 1 + " / " + total);
        getBinding().textView.setVisibility(total > 1 ? 0 : 8);
    }

    public final ViewPagerBinding getBinding() {
        return (ViewPagerBinding) binding.getValue();
    }
}
