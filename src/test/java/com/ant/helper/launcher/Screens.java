package com.ant.helper.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared test steps: wait for the server's answers while the main looper runs, find shown texts. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (server calls answer on other threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** The texts of the visible TextViews under root, depth first. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The last visible TextView under root whose text is the given one (a button after its title), or null. */
    public static TextView withText(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, new ArrayList<>(), out);
        TextView found = null;
        for (TextView view : out) {
            if (view.getText().toString().equals(text)) {
                found = view;
            }
        }
        return found;
    }

    /** Clicks the view withText finds; fails naming the texts shown when there is none. */
    public static void click(View root, String text) {
        TextView view = withText(root, text);
        assertTrue("no '" + text + "' in " + texts(root), view != null);
        view.performClick();
    }

    /**
     * Fills a code form (register or reset password: e-mail, code, password, confirmation) with
     * the code the server stand-in wrote to its log after the form's send-code button.
     */
    public static void fillCodeForm(ApiServer server, View form, String email, String password) throws InterruptedException {
        List<EditText> fields = fields(form);
        fields.get(0).setText(email);
        int logged = server.log().size();
        click(form, "发送验证码");
        await("code e-mailed", () -> server.log().size() > logged);
        String line = server.log().get(logged);
        assertTrue(line, line.startsWith("email code for " + email));
        fields.get(1).setText(line.substring(line.length() - 6));
        fields.get(2).setText(password);
        fields.get(3).setText(password);
    }

    /** The visible input fields under root, in order. */
    public static List<EditText> fields(View root) {
        List<EditText> out = new ArrayList<>();
        collectFields(root, out);
        return out;
    }

    /** The switch of the list row that holds the view (a label). */
    public static CompoundButton rowSwitch(View label) {
        for (View row = label; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            CompoundButton found = DesktopTestSupport.first(row, CompoundButton.class);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no switch by " + label);
    }

    /**
     * Runs the main looper for the given time and returns the status the program ended with
     * (System.exit, caught), or -1 when it did not end.
     */
    public static int exitStatusAfter(Duration time) {
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idleFor(time);
        } catch (SecurityException expected) {
            // System.exit was called.
        } finally {
            System.setSecurityManager(null);
        }
        return exitStatus[0];
    }

    private static void collectFields(View view, List<EditText> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }
}
