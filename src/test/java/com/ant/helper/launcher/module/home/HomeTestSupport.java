package com.ant.helper.launcher.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.Action;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Starts the Launcher on its home page of cards and finds the cards the way a user sees them. */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** A card row as the add sheet stores it, with a colour of its own. */
    static Action card(String title, int type, int sort, String regionCode) {
        return new Action(null, title, type, 4, sort, null, 0, "#FF3366CC", null, 0, regionCode);
    }

    /** A home contact as the contact editor saves it: name, number and call ways ("phone&", ...). */
    public static UserProfile contact(String name, String phone, String callConfig, int sort) {
        UserProfile contact = new UserProfile();
        contact.setRealName(name);
        contact.setPhoneNumber(phone);
        contact.setCallConfig(callConfig);
        contact.setSort(sort);
        return contact;
    }

    public static void save(UserProfile... contacts) throws Exception {
        offMain(() -> {
            for (UserProfile contact : contacts) {
                AppContactRepository.saveContact(contact);
            }
            return null;
        });
    }

    /** Runs Room work off the main thread (Room refuses it). */
    static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static void insert(Action... cards) throws Exception {
        offMain(() -> {
            for (Action card : cards) {
                AppContactRepository.insertAction(card);
            }
            return null;
        });
    }

    /** Gives the package manager a launcher app, as if installed. */
    static ComponentName install(String packageName, String label) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(component, filter);
        return component;
    }

    /** Accepts the agreement, starts the Launcher and waits until its home page shows its list. */
    static ActivityController<Launcher> start() {
        new AppSettings(RuntimeEnvironment.getApplication()).setLicenceShow(true);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        waitFor(() -> home(controller.get()) != null && shown(home(controller.get())));
        return controller;
    }

    static HomeFragment home(Launcher launcher) {
        return (HomeFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.home_page);
    }

    /** True when the list shows as many rows as the fragment holds items, the add slot last. */
    static boolean shown(HomeFragment home) {
        RecyclerView list = home.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount() > 0 && list.getChildCount() == home.getContactList().size();
    }

    /** Idles the main looper (with time for background work) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }

    /** The home list's card that shows the text, or null. */
    static View cardShowing(HomeFragment home, String text) {
        return rowIn(home.getView(), text);
    }

    /** The row of a list under root (laid out first) that shows the text, or null. */
    public static View rowIn(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowIn(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The dialog shown last, laid out, and its window's content. */
    public static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
