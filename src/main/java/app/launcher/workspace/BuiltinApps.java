/*
 * Describes the launcher's built-in entries, which have no real package and are identified by
 * package names under com.ant.helper.builtin., and connects them to AppLauncher records. Two
 * static lists define them: builtinApps (call log, dialer, contacts) and localApps (local video
 * and local album). applyBuiltinInfo fills in the icon and title of stored records.
 * mergeBuiltinApps builds fresh records while carrying over stored settings, and sortAppsByOrder
 * orders a mixed list. launchBuiltin starts the matching screen or action in place of a package
 * launch.
 */
package app.launcher.workspace;

import app.common.dialogs.SystemUtils;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.tts2.AppListUtils;
import app.tts2.TtsManager;

import android.content.Context;

import com.ant.helper.launcher.module.media.LocalAlbumActivity;
import com.ant.helper.launcher.module.media.LocalVideoActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BuiltinApps {
    /**
     * Each definition carries an icon resource, an action type used when it is launched through
     * ActivityRestarter, a package name and a title.
     */
    public static final List builtinApps;
    /**
     * These two are opened by launchBuiltin through their own activities; their action types are
     * never used there.
     */
    public static final List localApps;

    static {
        BuiltinDef[] builtinItemArr = new BuiltinDef[3];
        builtinItemArr[0] = new BuiltinDef(2131165570, 19, "com.ant.helper.builtin.call_his", "通话记录");
        builtinItemArr[1] = new BuiltinDef(2131165563, 18, "com.ant.helper.builtin.call", "拨号");
        builtinItemArr[2] = new BuiltinDef(2131165584, 17, "com.ant.helper.builtin.contact", "联系人");
        builtinApps = com.bumptech.glide.c_2.R(builtinItemArr);
        localApps = com.bumptech.glide.c_2.R(new BuiltinDef[]{new BuiltinDef(2131165704, 22, "com.ant.helper.builtin.local_video", "本地视频"), new BuiltinDef(2131165703, 23, "com.ant.helper.builtin.local_album", "本地相册")});
    }

    public static void applyBuiltinInfo(Context context, AppLauncher app) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(app, "app");
        // Returns early for regular apps and for records that already have a drawable, so an icon
        // that is already set is never replaced.
        if (!isBuiltin(app) || app.drawable != null) {
            return;
        }
        Object obj = null;
        // Searches the combined definitions from localApps and builtinApps and takes the first one
        // whose package name matches. If none matches, the record is left unchanged.
        Iterator it = p7.r_2.G0(localApps, builtinApps).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((BuiltinDef) next).packageName, app.packageName)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        BuiltinDef builtinItem = (BuiltinDef) obj;
        if (builtinItem == null) {
            return;
        }
        app.setDrawable(A1.a_2.b(context, builtinItem.iconRes));
        // The title is taken from the definition only when the K7.k_2.F0 check passes on the
        // current title; otherwise the stored title is kept.
        if (K7.k_2.F0(app.title)) {
            app.setTitle(builtinItem.title);
        }
    }

    /**
     * Applies applyBuiltinInfo to each element in place. Every element must be an AppLauncher, or
     * the cast fails.
     */
    public static void applyBuiltinInfoList(Context context, ArrayList apps) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterator it = apps.iterator();
        while (it.hasNext()) {
            applyBuiltinInfo(context, (AppLauncher) it.next());
        }
    }

    public static boolean launchBuiltin(Context context, AppLauncher app) {
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(app, "app");
        String str = app.packageName;
        // For local video and local album, activityName is the value passed to the activity's
        // start method. When the check on it passes, a toast asks the user to choose again, and
        // true is still returned, so no other launch is tried.
        if (Intrinsics.areEqual(str, "com.ant.helper.builtin.local_video")) {
            if (K7.k_2.F0(app.activityName)) {
                SystemUtils.showToast(context, "请先重新选择视频");
                return true;
            }
            // Speaks the title aloud before opening the screen, using the fixed label instead when
            // the check on the title passes.
            TtsManager.INSTANCE.speakText(K7.k_2.F0(app.title) ? "本地视频" : app.title, false);
            LocalVideoActivity.Companion.start(context, app.activityName);
            return true;
        } else if (Intrinsics.areEqual(str, "com.ant.helper.builtin.local_album")) {
            if (K7.k_2.F0(app.activityName)) {
                SystemUtils.showToast(context, "请先重新选择图片");
                return true;
            }
            TtsManager.INSTANCE.speakText(K7.k_2.F0(app.title) ? "本地相册" : app.title, false);
            LocalAlbumActivity.Companion.start(context, app.activityName);
            return true;
        } else {
            // All other built-ins are looked up only in builtinApps. An unknown built-in package,
            // or any regular app, yields false.
            Iterator it = builtinApps.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (Intrinsics.areEqual(((BuiltinDef) obj).packageName, app.packageName)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            BuiltinDef builtinItem = (BuiltinDef) obj;
            if (builtinItem == null) {
                return false;
            }
            // Only the definition's title, action type and icon vary; every other Action argument
            // is a constant.
            ActivityRestarter.launchAction(context, new Action(null, builtinItem.title, builtinItem.actionType, 4, 0, null, builtinItem.iconRes, null, null, 0, ""));
            return true;
        }
    }

    public static boolean isBuiltin(AppLauncher app) {
        Intrinsics.checkNotNullParameter(app, "app");
        String str = app.packageName;
        Intrinsics.checkNotNullParameter(str, "packageName");
        // Membership is decided by K7.k_2.W0 on the package name and the shared prefix, with false
        // as the third argument. isLocalBuiltin, by contrast, matches the two exact package names.
        return K7.k_2.W0(str, "com.ant.helper.builtin.", false);
    }

    public static boolean isLocalBuiltin(AppLauncher app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return Intrinsics.areEqual(app.packageName, "com.ant.helper.builtin.local_video") || Intrinsics.areEqual(app.packageName, "com.ant.helper.builtin.local_album");
    }

    // Builds an entry per built-in item, keeping the stored settings of built-ins already present.
    public static ArrayList mergeBuiltinApps(Context context, List builtinApps2, ArrayList existingApps) {
        int capacity = com.bumptech.glide.d_2.L(p7.o_2.e0(10, existingApps));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Indexes existing records by package name. If two records share a package name, the later
        // one replaces the earlier.
        Iterator it = existingApps.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((AppLauncher) next).packageName, next);
        }
        List<BuiltinDef> list = builtinApps2;
        ArrayList arrayList = new ArrayList(p7.o_2.e0(10, list));
        for (BuiltinDef builtinItem : list) {
            // The fresh record supplies title, package name and drawable from the definition, even
            // when a stored record exists, and gets the current time as its update time.
            AppLauncher appLauncher = new AppLauncher(null, builtinItem.title, builtinItem.packageName, "", 0, 0, false, false, false, false, System.currentTimeMillis(), "", "", 0, 0, -1L, null, A1.a_2.b(context, builtinItem.iconRes), null);
            Object obj = linkedHashMap.get(builtinItem.packageName);
            if (obj == null) {
                obj = appLauncher;
            } else {
                AppLauncher appLauncher2 = (AppLauncher) obj;
                // Passes the stored record's id, activityName, dock, desk and pin flags, update
                // time, both background colors and order2 into copy$default on the fresh record.
                // The fresh drawable is then set explicitly.
                obj = AppLauncher.copy$default(appLauncher, appLauncher2.id, appLauncher2.activityName, appLauncher2.dockBar, appLauncher2.desk, appLauncher2.pinTop, appLauncher2.updateTime, appLauncher2.backgroundColor, appLauncher2.backgroundColor2, appLauncher2.order2, null, 508470);
                ((AppLauncher) obj).setDrawable(appLauncher.drawable);
            }
            // The output has one record per definition, in definition order. Existing records
            // whose package matches no definition are dropped.
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static ArrayList sortAppsByOrder(List allApps, List builtinApps2) {
        int capacity = com.bumptech.glide.d_2.L(p7.o_2.e0(10, allApps));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Lookup by package name; with duplicates, the last app wins.
        for (Object next : allApps) {
            linkedHashMap.put(((AppLauncher) next).packageName, next);
        }
        ArrayList arrayList = new ArrayList();
        // Built-ins come out in definition order, skipping any definition that has no app in
        // allApps.
        for (Object item : builtinApps2) {
            AppLauncher appLauncher = (AppLauncher) linkedHashMap.get(((BuiltinDef) item).packageName);
            if (appLauncher != null) {
                arrayList.add(appLauncher);
            }
        }
        ArrayList normalApps = new ArrayList();
        // Regular apps are those that fail isBuiltin. A built-in app that is not in the
        // definitions list is therefore left out of both parts.
        for (Object next2 : allApps) {
            if (!isBuiltin((AppLauncher) next2)) {
                normalApps.add(next2);
            }
        }
        // Regular apps are sorted by the key from PageActionLambda.ON_ITEM and then joined with
        // the built-in part through p7.r_2.G0.
        return p7.r_2.G0(kotlin.collections.CollectionsKt.sortedWith(normalApps, kotlin.comparisons.ComparisonsKt.compareBy(PageActionLambda.ON_ITEM)), arrayList);
    }
}
