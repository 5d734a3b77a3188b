package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.offMainThread;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.Action;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
        offMainThread(() -> {
            for (UserProfile contact : contacts) {
                AppContactRepository.saveContact(contact);
            }
            return null;
        });
    }

    static void insert(Action... cards) throws Exception {
        offMainThread(() -> {
            for (Action card : cards) {
                AppContactRepository.insertAction(card);
            }
            return null;
        });
    }

    /**
     * Starts the server stand-in, accepts the agreement, starts the Launcher and waits until its
     * home page shows its list.
     */
    static ActivityController<Launcher> start() {
        ApiServer.start();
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
        RecyclerView list = layOut(home.getBinding().recyclerView);
        return list.getChildCount() > 0 && list.getChildCount() == home.getContactList().size();
    }

    /** The home list's card that shows the text, or null. */
    static View cardShowing(HomeFragment home, String text) {
        return rowIn(home.getView(), text);
    }

    /** The home list's card of the first stored card of that type, or null. */
    static View cardOfType(HomeFragment home, int type) {
        RecyclerView list = layOut(home.getBinding().recyclerView);
        for (int i = 0; i < home.getContactList().size(); i++) {
            Object item = home.getContactList().get(i);
            if (item instanceof Action && ((Action) item).type == type) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The row of a list under root (laid out first) that shows the text, or null. */
    public static View rowIn(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = layOut((RecyclerView) root);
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

    /** The list, laid out now when its window has not done it yet (a row for each item that fits). */
    static RecyclerView layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.getWidth() == 0 || list.isLayoutRequested()) {
            int width = list.getWidth() > 0 ? list.getWidth() : 1080;
            int height = list.getHeight() > 0 ? list.getHeight() : 4000;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        }
        return list;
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
