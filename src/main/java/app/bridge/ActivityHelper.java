/*
 * Bundles small Android helpers behind an int type code chosen at construction. For types 15 to
 * 18, handleTokenMessage and dispatchMessage pull an IBinder token out of a Message and pass it to
 * one of four static finishActivity calls made by reflection on the platform activity manager.
 * launchActivity uses the same code to pick which screen to start. The static helpers stand alone:
 * getColorByIndex maps an index into a shared color list, and getDatabase lazily builds one shared
 * AppDatabase.
 */
package app.bridge;

import app.checks.Checks;
import app.palette.ColorPalettes;
import app.reflect.ClassReferences;
import app.storage.DatabaseBuilder;
import app.views.ViewFinder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Message;

import com.ant.helper.launcher.databases.AppDatabase;
import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity;
import com.ant.helper.launcher.module.ability.feedback.FeedbackActivity;
import com.ant.helper.launcher.module.ability.keep.AccessibilityAdvancedRepairActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ActivityHelper {
    /**
     * Read by handleTokenMessage, dispatchMessage and launchActivity on every call; it is public
     * and mutable, so changing it later switches their behavior.
     */
    public int type;
    public ActivityHelper(int type) {
        this.type = type;
    }

    // Types without their own case fall back to 0
    public ActivityHelper(int type, int extra) {
        // Kept values are 1 to 14 and 20 to 29, and extra is ignored. Types 15 to 18 therefore map
        // to 0: new ActivityHelper(16, 5) gets type 0, and the two message handlers then do
        // nothing. A finish type needs the one-argument constructor.
        this((type >= 1 && type <= 14) || (type >= 20 && type <= 29) ? type : 0);
    }

    /**
     * Looks up the hidden static getDefault on ActivityManagerNative, then calls
     * finishActivity(token, 0, null) declared on the returned object's own class.
     * getDeclaredMethod does not search superclasses, and any lookup or invoke failure is thrown
     * to the caller.
     */
    public static void finishActivityByDefault(IBinder token) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Method method = cls.getDeclaredMethod("getDefault");
        Object defaultService = method.invoke(null);
        Method finishMethod = defaultService.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class);
        finishMethod.invoke(defaultService, token, 0, null);
    }

    /**
     * Same lookup as finishActivityByDefault, but it targets the overload with a trailing boolean,
     * which is passed as false.
     */
    public static void finishActivityByDefaultWithFlag(IBinder token) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Method method = cls.getDeclaredMethod("getDefault");
        Object defaultService = method.invoke(null);
        Method finishMethod = defaultService.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class);
        finishMethod.invoke(defaultService, token, 0, null, false);
    }
    /**
     * Targets the overload whose fourth parameter is an int, passing 0; the arguments are packed
     * in an array so invoke receives them as its varargs.
     */
    public static void finishActivityReflective(IBinder token) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = Class.forName("android.app.ActivityManagerNative");
        Object[] params = { token, 0, null, 0 };
        Method method = cls.getDeclaredMethod("getDefault");
        Object defaultService = method.invoke(null);
        Method finishMethod = defaultService.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class);
        finishMethod.invoke(defaultService, params);
    }
    /**
     * Gets the service from ActivityManager.getService rather than ActivityManagerNative and uses
     * the same four-argument int overload. Here setAccessible is applied only to the finish
     * method.
     */
    public static void finishActivityViaService(IBinder token) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] params = { token, 0, null, 0 };
        Method getServiceMethod = ActivityManager.class.getDeclaredMethod("getService");
        Object amService = getServiceMethod.invoke(null);
        Method finishMethod = amService.getClass().getDeclaredMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class);
        finishMethod.setAccessible(true);
        finishMethod.invoke(amService, params);
    }
    /**
     * Reads the IBinder from a field named arg1 on msg.obj, not on the Message itself, and
     * finishes through ActivityManagerNative. Any Throwable, including a null obj or a failed
     * cast, is printed and swallowed.
     */
    public static void finishFromMessageNative(Message msg) {
        try {
            Object tokenHolder = msg.obj;
            Field tokenField = tokenHolder.getClass().getDeclaredField("arg1");
            tokenField.setAccessible(true);
            IBinder token = (IBinder) tokenField.get(tokenHolder);
            finishActivityReflective(token);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    /**
     * Same token lookup as finishFromMessageNative, but it finishes through
     * ActivityManager.getService.
     */
    public static void finishFromMessageService(Message msg) {
        try {
            Object tokenHolder = msg.obj;
            Field tokenField = tokenHolder.getClass().getDeclaredField("arg1");
            tokenField.setAccessible(true);
            IBinder token = (IBinder) tokenField.get(tokenHolder);
            finishActivityViaService(token);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // Types 15-18 select which finishActivity variant is used
    public final void handleTokenMessage(Message message){
        // Each case reads a private field named token from message.obj. Types outside 15 to 18
        // take no action, and failures are only printed.
        switch (type){
            case 15:
                try {
                    Object tokenHolder = message.obj;
                    Field tokenField = tokenHolder.getClass().getDeclaredField("token");
                    tokenField.setAccessible(true);
                    IBinder token = (IBinder) tokenField.get(tokenHolder);
                    finishActivityByDefault(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 16:
                try {
                    Object tokenHolder = message.obj;
                    Field tokenField = tokenHolder.getClass().getDeclaredField("token");
                    tokenField.setAccessible(true);
                    IBinder token = (IBinder) tokenField.get(tokenHolder);
                    finishActivityByDefaultWithFlag(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 17:
                try {
                    Object tokenHolder = message.obj;
                    Field tokenField = tokenHolder.getClass().getDeclaredField("token");
                    tokenField.setAccessible(true);
                    IBinder token = (IBinder) tokenField.get(tokenHolder);
                    finishActivityReflective(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 18:
                try {
                    Object tokenHolder = message.obj;
                    Field tokenField = tokenHolder.getClass().getDeclaredField("token");
                    tokenField.setAccessible(true);
                    IBinder token = (IBinder) tokenField.get(tokenHolder);
                    finishActivityViaService(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }

    public final void dispatchMessage(Message message){
        // Unlike handleTokenMessage, types 15 and 16 expect message.obj to be the IBinder itself.
        // Types 17 and 18 read it from an arg1 field on obj through the static helpers, and other
        // types do nothing.
        switch (type){
            case 15:
                try {
                    IBinder token = (IBinder) message.obj;
                    finishActivityByDefault(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 16:
                try {
                    IBinder token = (IBinder) message.obj;
                    finishActivityByDefaultWithFlag(token);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 17:
                finishFromMessageNative(message);
                break;
            case 18:
                finishFromMessageService(message);
                break;
        }
    }

    /**
     * Shifts the index by at most one list length in either direction, then parses the stored
     * string as a color. With 10 entries, index 12 reads entry 2 and index -3 reads entry 7.
     * Indexes below -size, or at 2*size and above, still fall outside the list.
     */
    public static int getColorByIndex(int index) {
        ArrayList colors;
        int size;
        if (index >= 0) {
            colors = ColorPalettes.vibrantColors;
            size = colors.size();
            if (index < size) {
                colors = ColorPalettes.vibrantColors;
                return Color.parseColor((String)colors.get(index));
            }
            colors = ColorPalettes.vibrantColors;
            size = colors.size();
            index -= size;
            colors = ColorPalettes.vibrantColors;
            return Color.parseColor((String)colors.get(index));
        } else {
            colors = ColorPalettes.vibrantColors;
            size = colors.size();
            index += size;
            colors = ColorPalettes.vibrantColors;
            return Color.parseColor((String)colors.get(index));
        }
    }

    public static AppDatabase getDatabase(Context context) {
        Checks.requireParameter(context, "context");
        // Double-checked lazy init: the outer test skips locking once the database is built. The
        // second test, inside the lock on the AppDatabase class, keeps two racing threads from
        // both building it.
        if (AppDatabase.instance == null) {
            synchronized (ClassReferences.classOf(AppDatabase.class)) {
                if (AppDatabase.instance == null) {
                    // The application context is used so the shared instance does not hold onto
                    // the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    Checks.requireValue(applicationContext, "getApplicationContext(...)");
                    DatabaseBuilder builder = ViewFinder.createDatabaseBuilder(applicationContext, AppDatabase.class, "helper.db");
                    // Registers every listed migration so the builder can upgrade an existing
                    // helper.db created under an older schema.
                    builder.addMigrations(AppDatabase.migration6, AppDatabase.migration7, AppDatabase.migration8, AppDatabase.migration9, AppDatabase.migration10, AppDatabase.migration11, AppDatabase.migration12, AppDatabase.migration13, AppDatabase.migration14, AppDatabase.migration1, AppDatabase.migration2, AppDatabase.migration3, AppDatabase.migration4, AppDatabase.migration5);
                    AppDatabase.instance = (AppDatabase)builder.build();
                }
            }
        }

        AppDatabase database = AppDatabase.instance;
        Checks.requireNotNull(database);
        return database;
    }

    public final void launchActivity(Context context){
        Checks.requireParameter(context, "context");
        // Type 22 opens the auto-task screen and 27 the feedback screen. Every other type,
        // including 0, opens the accessibility repair screen.
        switch (type){
            case 22:
                context.startActivity(new Intent(context, AutoTaskActivity.class));
                break;
            case 27:
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            default:
                context.startActivity(new Intent(context, AccessibilityAdvancedRepairActivity.class));
                break;
        }
    }
}
