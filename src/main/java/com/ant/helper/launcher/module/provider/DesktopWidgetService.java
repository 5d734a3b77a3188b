/*
 * Gives the system a remote-views factory for a widget collection: each request builds a new
 * DesktopWidgetViewsFactory from the application context held by App.appHolder and from the intent
 * that made the request.
 */
package com.ant.helper.launcher.module.provider;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.ant.helper.launcher.App;

import app.binding.AppHolder;

import u2.Intrinsics;

import w4.DesktopWidgetViewsFactory;

public final class DesktopWidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        AppHolder appHolder = App.appHolder;
        Context appContext = AppHolder.getAppContext();
        // The application context is passed rather than this service, so the factory does not hold
        // a reference to the service instance.
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new DesktopWidgetViewsFactory(applicationContext, intent);
    }
}
