package com.ant.helper.launcher.module.desktop;

import androidx.lifecycle.MutableLiveData;

import app.profile.model.AppLauncher;

import java.util.List;

/**
 * LiveData of an app list that the desktop's loading tasks set on the main thread.
 */
public final class AppListLiveData extends MutableLiveData<List<AppLauncher>> {
    /** Sets a freshly loaded list (setValue). */
    public final void j(List<AppLauncher> apps) {
        setValue(apps);
    }

    /** Replaces the list with a reloaded one (setValue). */
    public final void updateApps(List<AppLauncher> apps) {
        setValue(apps);
    }
}
