/*
 * Relay activity that takes the data URI of its launching intent and re-sends it as a DIAL intent
 * to another app's handler. It always finishes, whether or not a handler was found.
 */
package com.ant.helper.launcher.module.ability.call;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;

import androidx.fragment.app.G_2;

import u2.b_2;

public final class DialerActivity extends G_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object obj = null;
        Intent intent = getIntent();
        Uri uri = null;
        if (intent != null) {
            uri = intent.getData();
        }
        // With no intent or no data URI, nothing is dialled and the activity just finishes.
        if (uri != null) {
            Intent intent2 = new Intent("android.intent.action.DIAL", uri);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), so the dialer starts in its
            // own task.
            intent2.addFlags(268435456);
            Iterable queryIntentActivities = getPackageManager().queryIntentActivities(intent2, 0);
            b_2.i(queryIntentActivities, "queryIntentActivities(...)");
            // Forward to the first dialer that is not this app.
            Iterator it = queryIntentActivities.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!b_2.a(((ResolveInfo) next).activityInfo.packageName, getPackageName())) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            ResolveInfo resolveInfo = (ResolveInfo) obj;
            // The result is null when the query returns nothing or only this app's own entries,
            // and then no activity is started.
            if (resolveInfo != null) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the class name makes the intent explicit, so it goes straight to the
                // chosen app with no chooser.
                intent2.setClassName(activityInfo.packageName, activityInfo.name);
                startActivity(intent2);
            }
        }
        finish();
    }
}
