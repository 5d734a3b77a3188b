/*
 * Wraps the app's SharedPreferences as typed getters and setters, each bound to a preference key
 * and applying its own default on read. The constructor first runs a one-time geometry migration,
 * guarded by desktop_card_geometry_version and a lock on DesktopThemeSettings.INSTANCE. It then
 * points all four preference fields at the same instance. Page visibility is kept as three flags
 * (simpfy_page, hide_home_page, hide_apps_page), and getVisiblePages turns them into the ordered
 * page list that getHomePageIndex, getVisiblePageCount, indexOfPage and setPageVisible all work
 * from. Several getters are aliases that return the login account or another setting under a
 * second name.
 */
package app.data;

import helpers.BooleanHashHelper;

import app.common.dialogs.SystemUtils;

import H7.g_2;

import app.common.lazy.AppUtils;

import app.tts2.BlockedPackages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.App;

import app.desktop.DesktopThemePreset;
import app.desktop.DesktopThemeSettings;
import app.desktop.ThemeCatalog;

import app.binding.AppHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import text.StringUtils;

import org.json.JSONObject;

import collections.CollectionSortKt;

import app.account.ContactCache;

import clock.ClockStyle;

import builders.BuilderList;

import writers.PrefsWriter;

/**
 * Instances cache nothing beyond the context and the preferences object, so every getter reads the
 * store or a system service at call time and sees changes written through any other holder of the
 * same preferences.
 */
public final class AppSettings {
    /**
     * After construction this is used only for the display density in getHomeCardSpacingPx and the
     * sensor service in isSosAvailable.
     */
    public final Context context;
    /**
     * The instance every getter and setter in the class reads and writes.
     */
    public final SharedPreferences prefs;
    /** The same preferences as prefs, under the names some callers read. */
    public final SharedPreferences preferences;
    public final SharedPreferences settingsHolder;
    public final SharedPreferences settings;

    /**
     * Builds the settings from AppUtils.getPrefs(context); the migration inside runs only while
     * the stored desktop_card_geometry_version is below 1, and its last write sets it to 1 so
     * later constructions skip it.
     */
    public AppSettings(Context context) {
        this.context = context;
        SharedPreferences preferences = AppUtils.getPrefs(context);
        DesktopThemeSettings themeSettings = DesktopThemeSettings.INSTANCE;
        // Fails with NullPointerException if AppUtils.getPrefs returned null, before the density
        // is read or anything is migrated.
        Objects.requireNonNull(preferences);
        // The density is read once here and used for every converted value, both the live keys and
        // the stored snapshot.
        float density = context.getResources().getDisplayMetrics().density;
        // One-time migration: stored corner and spacing values are divided by the screen density
        synchronized (themeSettings) {
            // A store without the key reads 0 and migrates, so a fresh install also passes through
            // here, converting the default value 10 for both corner and spacing.
            if (preferences.getInt("desktop_card_geometry_version", 0) < 1) {
                int oldSpacing = preferences.getInt("app_item_spacing", 10);
                // One editor collects every change, so the corner, spacing, snapshot and version
                // reach the store in a single apply.
                SharedPreferences.Editor editor = preferences.edit();
                float oldCorner = ((float) preferences.getInt("app_item_corner", 10));
                float safeDensity = A0_2.o(density, 0.1f);
                // The stored corner is divided by what A0_2.o returns for the density and 0.1f,
                // roundFloat turns the quotient into an int, and that int is stored after passing
                // through A0_2.v with alphaRange.
                int corner = SystemUtils.roundFloat(oldCorner / safeDensity);
                g_2 cornerRange = DesktopThemeSettings.alphaRange;
                editor.putInt("app_item_corner", A0_2.v(corner, cornerRange));
                // The seamless flag is taken from the current preset, looked up from the
                // preferences, before the new spacing is chosen.
                DesktopThemePreset preset = DesktopThemeSettings.getDesktopThemePreset(preferences);
                int seamlessSpacing = 3;
                // A seamless preset sets spacing to 3 whatever the old value was; any other
                // preset, or none, converts the old spacing in the same way as the corner, but
                // with spacingRange.
                int spacing = preset != null && preset.seamless ? seamlessSpacing : A0_2.v(SystemUtils.roundFloat(oldSpacing / A0_2.o(density, 0.1f)), DesktopThemeSettings.spacingRange);
                editor.putInt("app_item_spacing", spacing);
                // desktop_theme_previous holds a JSON snapshot whose "values" object carries the
                // same geometry keys, so its corner and spacing are converted here too.
                String previousTheme = preferences.getString("desktop_theme_previous", null);
                if (previousTheme != null) {
                    // A malformed snapshot, or one without a values object, throws here; the catch
                    // leaves that string as it was, while the live keys and the version are still
                    // written.
                    try {
                        JSONObject previous = new JSONObject(previousTheme);
                        JSONObject values = previous.getJSONObject("values");
                        // A key missing from the snapshot is taken as 10, the same default the
                        // live keys use.
                        values.put("app_item_corner", A0_2.v(SystemUtils.roundFloat(values.optInt("app_item_corner", 10) / A0_2.o(density, 0.1f)), cornerRange));
                        List themes = ThemeCatalog.themes;
                        DesktopThemePreset previousPreset = ThemeCatalog.findTheme(values.optString("desktop_theme_id"));
                        // This spacing is worked out from the snapshot's own app_item_spacing,
                        // and the seamless choice comes from the snapshot's own theme id.
                        int previousSpacing = previousPreset != null && previousPreset.seamless ? seamlessSpacing : A0_2.v(SystemUtils.roundFloat(values.optInt("app_item_spacing", 10) / A0_2.o(density, 0.1f)), DesktopThemeSettings.spacingRange);
                        values.put("app_item_spacing", previousSpacing);
                        // The rewritten snapshot replaces the old string in the same editor.
                        editor.putString("desktop_theme_previous", previous.toString());
                    } catch (Throwable e) {
                        u2.b_2.r(e);
                    }
                }
                // The version is written even when the snapshot step threw, so that step is not
                // tried again on a later construction.
                editor.putInt("desktop_card_geometry_version", 1);
                editor.apply();
            }
        }
        // All four fields are assigned after the migration, so each refers to the already-migrated
        // store.
        this.prefs = preferences;
        this.preferences = preferences;
        this.settingsHolder = preferences;
        this.settings = preferences;
    }

    /** The app's shared settings (the instance AppContactRepository holds). */
    public static AppSettings getInstance() {
        return AppContactRepository.getSettings();
    }

    /** The signed-in account (login e-mail), "" when none. */
    public final String getAccount() {
        return getLoginAccount();
    }

    /** The account token of the signed-in account, "" when none. */
    public final String getToken() {
        return getAccountToken();
    }

    /**
     * Returns the same value as getToken; both read account_token through getAccountToken.
     */
    public final String token() {
        return getAccountToken();
    }

    /** The id of the signed-in account on the server: its login account, "" when none. */
    public final String getUserId() {
        return getLoginAccount();
    }

    public final String userId() {
        return getUserId();
    }

    /** The server-side account id: the login account, "" when none. */
    public final String getAccountId() {
        return getLoginAccount();
    }

    public final String accountId() {
        return getAccountId();
    }

    /** The display name of the signed-in user: the login account (e-mail or WeChat id), "" when none. */
    public final String getUserName() {
        return getLoginAccount();
    }

    /**
     * Reads device_id_cache, the key setDeviceId writes.
     */
    public final String deviceId() {
        return getDeviceId();
    }

    /**
     * The account the family contact sync pairs this phone by: the signed-in login account, which
     * the child's contact file must be addressed to (ContactSyncTask checks both).
     */
    public final String getDeviceName() {
        return getLoginAccount();
    }

    /** Whether the app acts as the forced desktop (the same setting as isValneVan). */
    public final boolean isEnabled() {
        return isValneVan();
    }

    /** Whether calls switch to the speaker automatically (the phone_call_speaker setting). */
    public final boolean isAutoSpeakerOn() {
        return isCallSpeaker();
    }

    /** Whether tapping an audio card plays it; on unless turned off. */
    public final boolean isAutoPlayAudio() {
        return this.prefs.getBoolean("auto_play_audio", true);
    }

    /** Whether the SOS helper (fall detection alerts) can run: the device has an accelerometer. */
    public final boolean isSosAvailable() {
        // getSystemService can return null; the device is then reported as having no
        // accelerometer.
        android.hardware.SensorManager sensors =
                (android.hardware.SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) != null;
    }

    /** Whether the home contact list must be reloaded (set after a contact sync). */
    public final boolean isRefreshHomeContactList() {
        return this.prefs.getBoolean("refresh_home_contact", false);
    }

    /** The value stored in shortcut slot index ("contact:<id>", an app component, or ""). */
    public final String getSlot(int index) {
        // The key is built from the index, so index 2 reads slot_2; the result is never null.
        String value = this.prefs.getString("slot_" + index, "");
        return value != null ? value : "";
    }

    /** The "package/activity" of the app chosen in the app picker, "" when none. */
    public final String getSelectedComponent() {
        String value = this.prefs.getString("selected_component", "");
        return value != null ? value : "";
    }

    /** Background mode of the app tiles: 0 = single colour from the palette, others = theme modes. */
    public final int getBackgroundMode() {
        return this.prefs.getInt("background_mode", 0);
    }

    public final int getAppItemCorner() {
        // The stored value also passes through A0_2.v with alphaRange on read, the same call
        // setAppItemCorner and the migration make before writing.
        return A0_2.v(this.prefs.getInt("app_item_corner", 10), DesktopThemeSettings.alphaRange);
    }

    public final int getAppItemCornerLimit() {
        return DesktopThemeSettings.getHomeCardCorner(this.prefs);
    }

    public final int getAppItemHeight() {
        return DesktopThemeSettings.getAppItemSpacing(this.prefs);
    }

    public final int getAppItemSpacing() {
        // Returns getHomeCardSpacingPx, a pixel value, rather than reading a key of its own.
        return getHomeCardSpacingPx();
    }

    public final int getAppRowColumn() {
        // Defaults to 1 when never set; setAppRowColumnType writes this key.
        return this.prefs.getInt("app_row_column", 1);
    }

    public final String getAccountToken() {
        String value = this.prefs.getString("account_token", "");
        return value != null ? value : "";
    }

    public final String getBackBtnXY() {
        String value = this.prefs.getString("back_btn_xy", "");
        return value != null ? value : "";
    }

    public final int getBottomBarAlpha() {
        return this.prefs.getInt("bottom_bar_alpha", 80);
    }

    public final int getDesktopAppIconSize() {
        return this.prefs.getInt("desktop_app_icon_size", 80);
    }

    public final int getDesktopAppItemBgType() {
        return this.prefs.getInt("desktop_colorful_app_item_type", 0);
    }

    public final int getDesktopAppTitleSize() {
        return this.prefs.getInt("desktop_app_title_size", 25);
    }

    public final String getDesktopBg() {
        String value = this.prefs.getString("desktop_color_bg", "#355c7d");
        return value != null ? value : "#355c7d";
    }

    public final String getDesktopThemeWallpaper() {
        // Reads "" after setDesktopBg, because that setter removes this key.
        String value = this.prefs.getString("desktop_theme_wallpaper", "");
        return value != null ? value : "";
    }

    public final int getDockBarVisibleSlots() {
        // Only a stored 3 is returned as 3; every other number, including an unset key, reads as
        // 5. A stored 4, for example, returns 5.
        return this.prefs.getInt("dock_bar_visible_slots", 5) == 3 ? 3 : 5;
    }

    public final String getDeviceId() {
        String value = this.prefs.getString("device_id_cache", "");
        return value != null ? value : "";
    }

    public final int getHomeCardSpacingDp() {
        return DesktopThemeSettings.getHomeCardSpacing(this.prefs);
    }

    /**
     * Converts the dp spacing to pixels with the display density: 8 dp on a 2.75-density screen
     * gives 22.0, which roundFloat turns into the int returned.
     */
    public final int getHomeCardSpacingPx() {
        int spacingDp = this.getHomeCardSpacingDp();
        Resources resources = this.context.getResources();
        return SystemUtils.roundFloat(((float) spacingDp) * resources.getDisplayMetrics().density);
    }

    /**
     * Resolves the start page: the stored home_page_index when it is one of the visible pages,
     * otherwise "home" when it is visible, otherwise whatever CollectionSortKt.lastItem picks from
     * the visible list. With hide_home_page set, minimal off and the index still "home", the list
     * is [app], the search for "home" fails and lastItem decides.
     */
    public final String getHomePageIndex() {
        List pages = this.getVisiblePages();
        String page = this.prefs.getString("home_page_index", "home");
        Object homePage = null;
        if (page != null) {
            // A stored page that has since been hidden is dropped here, so the fallback below
            // runs.
            if (!pages.contains(page)) {
                page = null;
            }
            if (page != null) {
                // page is non-null at this point, so the stored page itself is returned.
                return page == null ? (String) CollectionSortKt.lastItem(pages) : page;
            }
        }
        // Searches for "home" by equality rather than taking the first entry, because "minimal"
        // comes before it when enabled.
        Iterator iterator = pages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ("home".equals((String) next)) {
                homePage = next;
                break;
            }
        }
        page = (String) homePage;
        return page == null ? (String) CollectionSortKt.lastItem(pages) : page;
    }

    public final boolean isHuaweiBackEventForbidden() {
        HashSet blockedPackages = BlockedPackages.packages;
        AppHolder appHolder = App.appHolder;
        Context appContext = AppHolder.getAppContext();
        // The default is false only when the lowercased text that ContactCache.normalize gives for
        // the application context contains "huawei" according to StringUtils.contains; a stored
        // huawei_forbidden_back_event value overrides that default either way.
        String normalized = ContactCache.normalize(appContext).toLowerCase();
        boolean defaultValue = !StringUtils.contains(normalized, "huawei", false);
        return this.prefs.getBoolean("huawei_forbidden_back_event", defaultValue);
    }

    public final boolean isLicenceShow() {
        return this.prefs.getBoolean("licence_show", false);
    }

    public final boolean isLocationSwitch() {
        return this.prefs.getBoolean("location_switch", false);
    }

    public final int getLockAudioLevel() {
        SharedPreferences preferences = this.prefs;
        // lock_ring_audio_level wins as soon as it exists in the store, even if lock_audio_level
        // was written later; both default to 100. After one setLockRingAudioLevel call,
        // setLockAudioLevel no longer changes what this returns.
        return preferences.contains("lock_ring_audio_level") ? preferences.getInt("lock_ring_audio_level", 100) : preferences.getInt("lock_audio_level", 100);
    }

    /**
     * Counts the visible pages other than "app": [minimal, home, app] gives 2, and [app] gives 0.
     */
    public final int getVisiblePageCount() {
        List pages = this.getVisiblePages();
        boolean empty = pages.isEmpty();
        int count = 0;
        if (!empty) {
            Iterator iterator = pages.iterator();
            while (iterator.hasNext()) {
                if (!"app".equals((String) iterator.next()) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    public final boolean isLockScreen() {
        return this.prefs.getBoolean("lock_screen", false);
    }

    public final String getLoginAccount() {
        String value = this.prefs.getString("login_account", "");
        return value != null ? value : "";
    }

    /**
     * The key is minimal_page_app_ plus the index, so index 0 reads minimal_page_app_0.
     */
    public final String getMinimalPageApp(int index) {
        String key = "minimal_page_app_" + index;
        String value = this.prefs.getString(key, "");
        return value != null ? value : "";
    }

    public final String getScreenOnLaunchApp() {
        String value = this.prefs.getString("screen_on_launch_app", "");
        return value != null ? value : "";
    }

    public final String getSettingPassword() {
        String value = this.prefs.getString("setting_password", "");
        return value != null ? value : "";
    }

    public final boolean isShowHomeButton() {
        return this.prefs.getBoolean("home_button", false);
    }

    public final String getSmsForwardEmail() {
        String value = this.prefs.getString("sms_forward_email", "");
        return value != null ? value : "";
    }

    public final boolean isSimpfyPage() {
        return this.prefs.getBoolean("simpfy_page", false);
    }

    public final boolean isTimeFormat24() {
        return this.prefs.getBoolean("time_format_24", false);
    }

    public final String getTimeThemeBackground() {
        String value = this.prefs.getString("time_theme_background", "#1E90FF");
        if (value == null) {
            value = "#1E90FF";
        }
        return value;
    }

    public final String getTimeWidgetBackgroundPhoto() {
        String value = this.prefs.getString("time_widget_background_photo", "");
        return value != null ? value : "";
    }

    /**
     * Maps the stored int to the ClockStyle whose value field equals it by scanning values(); a
     * number that matches no constant gives DIGITAL rather than null.
     */
    public final ClockStyle getTimeWidgetClockStyle() {
        SharedPreferences preferences = this.prefs;
        int styleValue = preferences.getInt("time_widget_clock_style", 0);
        ClockStyle style = null;
        for (ClockStyle candidate : ClockStyle.values()) {
            if (candidate.value == styleValue) {
                style = candidate;
                break;
            }
        }
        if (style == null) {
            style = ClockStyle.DIGITAL;
        }
        return style;
    }

    public final boolean isTimeWidgetShowDateWeek() {
        SharedPreferences preferences = this.prefs;
        // The default follows simple_time_widget: with the simple widget on and no explicit choice
        // stored, this returns false; a stored time_widget_show_date_week value wins in either
        // case.
        boolean defaultValue = !preferences.getBoolean("simple_time_widget", false);
        return preferences.getBoolean("time_widget_show_date_week", defaultValue);
    }

    public final boolean isTimeWidgetShowLunar() {
        SharedPreferences preferences = this.prefs;
        // Same defaulting as isTimeWidgetShowDateWeek, here applied to time_widget_show_lunar.
        boolean defaultValue = !preferences.getBoolean("simple_time_widget", false);
        return preferences.getBoolean("time_widget_show_lunar", defaultValue);
    }

    public final String getTimeWidgetTextColor() {
        String value = this.prefs.getString("time_widget_text_color", "#ffffff");
        return value != null ? value : "#ffffff";
    }

    public final String getTtsDialect() {
        String value = this.prefs.getString("tts_dialect", "普通话");
        return value != null ? value : "普通话";
    }

    public final boolean isTtsSpeak() {
        return this.prefs.getBoolean("tts_speak", false);
    }

    /**
     * Builds the list in a fixed order, minimal then home then app, and adds each entry only when
     * its flag allows it. When all three flags hide their pages, the result is whatever
     * com.bumptech.glide.c_2.Q("home") returns instead of the empty list.
     */
    public final List getVisiblePages() {
        BuilderList pages = new BuilderList();
        // minimal uses a shown flag, so it is off by default; home and app use hidden flags and
        // are on by default, so an untouched store gives [home, app].
        if (this.isSimpfyPage()) {
            pages.add("minimal");
        }
        if (!this.isHomePageHidden()) {
            pages.add("home");
        }
        if (!this.isHideAppsPage()) {
            pages.add("app");
        }
        // Kotlin's buildList build(): the same list, now finished.
        BuilderList builtPages = pages;
        return builtPages.isEmpty() ? com.bumptech.glide.c_2.Q("home") : builtPages;
    }

    public final int indexOfPage(String page) {
        // Returns -1 for a page not in the visible list, as List.indexOf does; "app" is at index 1
        // in the default list [home, app].
        return this.getVisiblePages().indexOf(page);
    }

    public final boolean isAcceptWeChatGroupCall() {
        return this.prefs.getBoolean("accept_we_chat_group_call", false);
    }

    public final boolean isWeChatCallAutoBack() {
        return this.prefs.getBoolean("wechat_call_auto_back", false);
    }

    public final boolean isCallSpeaker() {
        return this.prefs.getBoolean("phone_call_speaker", false);
    }

    public final boolean isClockSpeak() {
        return this.prefs.getBoolean("speak_clock", false);
    }

    public final boolean isFixedDockBar() {
        return this.prefs.getBoolean("fixed_dock_bar", false);
    }

    public final boolean isValneVan() {
        return this.prefs.getBoolean("force_desktop", false);
    }

    public final boolean isHideAppsAdd() {
        return this.prefs.getBoolean("hide_add_apps", false);
    }

    public final boolean isHideAppsPage() {
        return this.prefs.getBoolean("hide_apps_page", false);
    }

    public final boolean isHomePageHidden() {
        return this.prefs.getBoolean("hide_home_page", false);
    }

    public final boolean isHideDockBar() {
        return this.prefs.getBoolean("hide_dock_bar", false);
    }

    public final boolean isDisableHomeDrag() {
        // Unlike the other flags here, this defaults to true, so home drag sorting counts as
        // disabled until it is set to false.
        return this.prefs.getBoolean("disable_home_drag", true);
    }

    public final void setAccelibilityKeep(boolean enabled) {
        // The boolean setters delegate to BooleanHashHelper.putBoolean and the string setters to
        // PrefsWriter.putString; the int, long and float setters open their own editor and apply
        // it.
        BooleanHashHelper.putBoolean(this.prefs, "accelibility_keep", enabled);
    }

    public final void setAcceptAllWeChatCall(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "accept_all_wechat_call", enabled);
    }

    public final void setAcceptCallFullscreen(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "accept_call_full_screen", enabled);
    }

    public final void setAcceptCallWaitingTime(int time) {
        this.prefs.edit().putInt("accept_call_wating_time", time).apply();
    }

    public final void setAcceptWeChatGroupCall(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "accept_we_chat_group_call", enabled);
    }

    public final void setAccessibilityAutoRepair(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "accessibility_auto_repair", enabled);
    }

    public final void setAccountToken(String token) {
        PrefsWriter.putString(this.prefs, "account_token", token);
    }

    public final void setTelteBex(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "app_guard", enabled);
    }

    public final void setAppIconSize(int size) {
        this.prefs.edit().putInt("desktop_app_icon_size", size).apply();
    }

    public final void setAppItemBgType(int type) {
        this.prefs.edit().putInt("desktop_colorful_app_item_type", type).apply();
    }

    public final void setAppItemCorner(int corner) {
        // Passes the corner through A0_2.v with alphaRange before storing, the same call
        // getAppItemCorner repeats on read.
        this.prefs.edit().putInt("app_item_corner", A0_2.v(corner, DesktopThemeSettings.alphaRange)).apply();
    }

    public final void setAppItemHeight(int height) {
        this.prefs.edit().putInt("app_item_height", height).apply();
    }

    public final void setAppItemSpacing(int spacing) {
        // Uses spacingRange, the range the migration also uses for app_item_spacing.
        this.prefs.edit().putInt("app_item_spacing", A0_2.v(spacing, DesktopThemeSettings.spacingRange)).apply();
    }

    public final void setAppPageHeight(int height) {
        this.prefs.edit().putInt("page_height", height).apply();
    }

    public final void setAppRowColumnType(int type) {
        this.prefs.edit().putInt("app_row_column", type).apply();
    }

    public final void setAppTitleSize(int size) {
        this.prefs.edit().putInt("desktop_app_title_size", size).apply();
    }

    public final void setAppTitleVisible(boolean visible) {
        BooleanHashHelper.putBoolean(this.prefs, "desktop_app_title_visible", visible);
    }

    public final void setAutoCloseDontNeedDialog(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "auto_close_dont_need_dialog", enabled);
    }

    public final void setBackBtnAlpha(int alpha) {
        this.prefs.edit().putInt("back_btn_alpha", alpha).apply();
    }

    public final void setBackBtnSize(int size) {
        this.prefs.edit().putInt("back_btn_size", size).apply();
    }

    public final void setBackBtnXY(String xy) {
        PrefsWriter.putString(this.prefs, "back_btn_xy", xy);
    }

    public final void setBlockInstallApps(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "block_install_apps", enabled);
    }

    public final void setBottomBarAlpha(int alpha) {
        this.prefs.edit().putInt("bottom_bar_alpha", alpha).apply();
    }

    public final void setBottomBarColor(String color) {
        PrefsWriter.putString(this.prefs, "bottom_bar_color", color);
    }

    public final void setBottomBarCorner(int corner) {
        this.prefs.edit().putInt("bottom_bar_corner", A0_2.v(corner, DesktopThemeSettings.bottomBarCornerRange)).apply();
    }

    public final void setCallAudioSpeaker(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "phone_call_audio_speaker", enabled);
    }

    public final void setCallSingleAlert(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "call_single_alert", enabled);
    }

    public final void setCallSpeaker(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "phone_call_speaker", enabled);
    }

    public final void setClickAndSpeak(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "click_and_speak", enabled);
    }

    public final void setClockSpeak(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "speak_clock", enabled);
    }

    public final void setDailyStatsDate(String value) {
        PrefsWriter.putString(this.prefs, "daily_stats_date", value);
    }

    public final void setDesktopBg(String color) {
        // The colour is written and desktop_theme_wallpaper removed in one editor, so after this
        // call getDesktopThemeWallpaper reads "".
        this.prefs.edit().putString("desktop_color_bg", color).remove("desktop_theme_wallpaper").apply();
    }

    public final void setDesktopInit(boolean initialized) {
        BooleanHashHelper.putBoolean(this.prefs, "desktop_init", initialized);
    }

    public final void setDeviceId(String deviceId) {
        PrefsWriter.putString(this.prefs, "device_id_cache", deviceId);
    }

    public final void setDeviceManager(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "device_manage", enabled);
    }

    public final void setDisableAppDragSort(boolean disabled) {
        BooleanHashHelper.putBoolean(this.prefs, "disable_app_drag", disabled);
    }

    public final void setDisableHomeDragSort(boolean disabled) {
        BooleanHashHelper.putBoolean(this.prefs, "disable_home_drag", disabled);
    }

    public final void setDisableNotifyPanel(boolean disabled) {
        BooleanHashHelper.putBoolean(this.prefs, "disable_notify_panel", disabled);
    }

    public final void setDoNotAlertWeChatVersion(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "do_not_alert_we_chat_version", enabled);
    }

    public final void setDockBarInit(boolean initialized) {
        BooleanHashHelper.putBoolean(this.prefs, "dock_bar_init", initialized);
    }

    public final void setDockBarVisibleSlots(int slots) {
        // Any value but 3 is stored as 5, matching how getDockBarVisibleSlots reads the key.
        int value;
        if (slots != 3) {
            value = 5;
        } else {
            value = 3;
        }
        this.prefs.edit().putInt("dock_bar_visible_slots", value).apply();
    }

    public final void setDoubleClickShutdown(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "minimal_page_double_click_shutdown", enabled);
    }

    public final void setEnableCallPage(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "enable_call_page", enabled);
    }

    public final void setEnableSimpfyPage(boolean enabled) {
        // Goes through setPageVisible, so turning minimal off is refused when it is the only
        // visible page; the boolean result is dropped, so the caller cannot tell.
        this.setPageVisible("minimal", enabled);
    }

    public final void setFixedDockBar(boolean fixed) {
        BooleanHashHelper.putBoolean(this.prefs, "fixed_dock_bar", fixed);
    }

    public final void setFlashLightAutoClose(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "flash_light_auto_close", enabled);
    }

    public final void setValneVan(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "force_desktop", enabled);
    }

    public final void setGlobalBtnColor(String color) {
        PrefsWriter.putString(this.prefs, "global_btn_color", color);
    }

    public final void setGlobalBtnIconPath(String path) {
        PrefsWriter.putString(this.prefs, "global_btn_icon_path", path);
    }

    public final void setHideAppsAdd(boolean hidden) {
        BooleanHashHelper.putBoolean(this.prefs, "hide_add_apps", hidden);
    }

    public final void setHideAppsPage(boolean hidden) {
        // hidden is inverted into visible for setPageVisible, which inverts it again when it
        // writes hide_apps_page; hiding is ignored when app is the only visible page.
        boolean visible;
        if (!hidden) {
            visible = true;
        } else {
            visible = false;
        }
        this.setPageVisible("app", visible);
    }

    public final void setHideContactAdd(boolean hidden) {
        BooleanHashHelper.putBoolean(this.prefs, "hide_add_contact", hidden);
    }

    public final void setHideDockBar(boolean hidden) {
        BooleanHashHelper.putBoolean(this.prefs, "hide_dock_bar", hidden);
    }

    /**
     * Same path as setHideAppsPage, applied to the home page and hide_home_page.
     */
    public final void setHideHomePage(boolean hidden) {
        boolean visible;
        if (!hidden) {
            visible = true;
        } else {
            visible = false;
        }
        this.setPageVisible("home", visible);
    }

    public final void setHomeCardCorner(int corner) {
        // Uses cornerRange, while the app item corner uses alphaRange.
        this.prefs.edit().putInt("home_card_corner", A0_2.v(corner, DesktopThemeSettings.cornerRange)).apply();
    }

    public final void setHomeCardSpacing(int spacing) {
        this.prefs.edit().putInt("home_card_spacing", A0_2.v(spacing, DesktopThemeSettings.spacingRange)).apply();
    }

    public final void setHomePage(String value) {
        // The value is not checked against the visible pages here; getHomePageIndex ignores it
        // while that page is hidden.
        PrefsWriter.putString(this.prefs, "home_page_index", value);
    }

    public final void setHuaweiForbiddenBackEvent(boolean forbidden) {
        BooleanHashHelper.putBoolean(this.prefs, "huawei_forbidden_back_event", forbidden);
    }

    public final void setLicenceShow(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "licence_show", shown);
    }

    public final void setLocationSwitch(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "location_switch", enabled);
    }

    public final void setLockAudioLevel(int level) {
        // level passes through A0_2.u with 0 and 100 before storing; getLockAudioLevel reads this
        // key only while lock_ring_audio_level is absent.
        this.prefs.edit().putInt("lock_audio_level", A0_2.u(level, 0, 100)).apply();
    }

    public final void setLockBrightnessLevel(int level) {
        this.prefs.edit().putInt("lock_screen_brightness_level", level).apply();
    }

    public final void setLockRingAudioLevel(int level) {
        // Once written, this key takes precedence over lock_audio_level in getLockAudioLevel.
        this.prefs.edit().putInt("lock_ring_audio_level", A0_2.u(level, 0, 100)).apply();
    }

    public final void setLockScreen(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "lock_screen", enabled);
    }

    public final void setLockScreenBrightness(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "lockScreenBrightness", enabled);
    }

    public final void setLockSetting(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "lock_setting", enabled);
    }

    public final void setLoginAccount(String email) {
        PrefsWriter.putString(this.prefs, "login_account", email);
    }

    public final void setLoginType(String loginType) {
        PrefsWriter.putString(this.prefs, "login_type", loginType);
    }

    public final void setLowPowerWarning(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "low_power_warning", enabled);
    }

    public final void setMaxVolume(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "max_volumn", enabled);
    }

    public final void setMiniAppCode(String code) {
        PrefsWriter.putString(this.prefs, "mini_app_code", code);
    }

    public final void setMinimalAcceptCallPage(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "minimal_accept_call_page", enabled);
    }

    public final void setPageOrder(String order) {
        PrefsWriter.putString(this.prefs, "page_order", order);
    }

    /**
     * Returns false without writing when page is not minimal, home or app, or when the change
     * would leave no visible page. Otherwise it records the flag, moves home_page_index to home,
     * then app, then minimal if the stored index names a page outside the new list, and returns
     * true. With [home, app] visible and the index "app", hiding app leaves [home], so the index
     * becomes "home".
     */
    public final boolean setPageVisible(String page, boolean visible) {
        // 96801, 3208415 and 1064537505 are the String.hashCode values of "app", "home" and
        // "minimal"; each hash match is confirmed with equals before a key is chosen.
        int hashCode = page.hashCode();
        String fallbackPage = "minimal";
        String key;
        if (hashCode != 96801) {
            if (hashCode != 3208415) {
                if (hashCode != 1064537505 || !page.equals("minimal")) {
                    return false;
                }
                key = "simpfy_page";
            } else {
                if (!page.equals("home")) {
                    return false;
                }
                key = "hide_home_page";
            }
        } else {
            if (!page.equals("app")) {
                return false;
            }
            key = "hide_apps_page";
        }
        // Works on a mutable copy of the current visible list, so the outcome is tested before
        // anything is written.
        ArrayList pages = CollectionSortKt.toMutableList(this.getVisiblePages());
        if (visible) {
            if (!pages.contains(page)) {
                pages.add(page);
            }
        } else {
            pages.remove(page);
        }
        // Refusing an empty result keeps at least one page shown: hiding home when the list is
        // just [home] returns false and leaves the store untouched.
        if (pages.isEmpty()) {
            return false;
        }
        SharedPreferences preferences = this.prefs;
        // The index is read before the edit, so the fallback compares against the page that was
        // chosen before this change.
        String currentPage = preferences.getString("home_page_index", "home");
        SharedPreferences.Editor editor = preferences.edit();
        // Only the minimal page stores a "shown" flag; the other pages store a "hidden" flag
        if (!"minimal".equals(page)) {
            if (!visible) {
                visible = true;
            } else {
                visible = false;
            }
        }
        editor.putBoolean(key, visible);
        // The search below prefers home, then app; fallbackPage keeps "minimal" only when neither
        // of them is in the list.
        if (!CollectionSortKt.containsItem(pages, currentPage)) {
            Iterator iterator = pages.iterator();
            Object appPage;
            Object homePage;
            do {
                boolean hasNext = iterator.hasNext();
                appPage = null;
                if (!hasNext) {
                    homePage = null;
                    break;
                }
                homePage = iterator.next();
            } while (!"home".equals((String) homePage));
            String home = (String) homePage;
            if (home == null) {
                for (Object candidate : pages) {
                    if ("app".equals((String) candidate)) {
                        appPage = candidate;
                        break;
                    }
                }
                String app = (String) appPage;
                if (app != null) {
                    fallbackPage = app;
                }
            } else {
                fallbackPage = home;
            }
            editor.putString("home_page_index", fallbackPage);
        }
        // The visibility flag and any new home_page_index are stored together in this single
        // apply.
        editor.apply();
        return true;
    }

    public final void setPinBackBtn(boolean pinned) {
        BooleanHashHelper.putBoolean(this.prefs, "pin_back_btn", pinned);
    }

    public final void setQqGroupNumber(String groupNumber) {
        PrefsWriter.putString(this.prefs, "qq_group_number", groupNumber);
    }

    public final void setRefreshHomeContactList(boolean refresh) {
        BooleanHashHelper.putBoolean(this.prefs, "refresh_home_contact", refresh);
    }

    public final void setRejectSysCallUnKnow(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "reject_sys_call_unknow", enabled);
    }

    public final void setSafeNotification(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "safe_notification", enabled);
    }

    public final void setScreenOnHomePage(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "screen_on_home_page", enabled);
    }

    public final void setScreenOnLaunchApp(String launchApp) {
        PrefsWriter.putString(this.prefs, "screen_on_launch_app", launchApp);
    }

    public final void setScreenOnScrollUp(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "screen_on_scroll_up", enabled);
    }

    public final void setSettingPassword(String password) {
        PrefsWriter.putString(this.prefs, "setting_password", password);
    }

    public final void setShouldRefreshDesktop(boolean refresh) {
        BooleanHashHelper.putBoolean(this.prefs, "should_refresh_desktop", refresh);
    }

    public final void setShowGlobalButton(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "global_button", shown);
    }

    public final void setShowHomeBtn(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "home_button", shown);
    }

    public final void setShowWeatherCardVip(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "weather_card_vip_show", shown);
    }

    public final void setShutdownSysCallBtn(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "shutdown_sys_call_btn", enabled);
    }

    public final void setSimpleTimeWidget(boolean simple) {
        BooleanHashHelper.putBoolean(this.prefs, "simple_time_widget", simple);
    }

    public final void setSmsCommand(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "sms_command", enabled);
    }

    public final void setSmsForwardEmail(String email) {
        PrefsWriter.putString(this.prefs, "sms_forward_email", email);
    }

    public final void setSmsForwardEnabled(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "sms_forward_enabled", enabled);
    }

    public final void setSmsSpeak(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "sms_speak", enabled);
    }

    public final void setSosSwitch(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "switch_sos", enabled);
    }

    /**
     * Each step-counter setter applies its own edit, so the baseline, its has-baseline flag and
     * the last raw reading are not written as one unit.
     */
    public final void setStepCounterBaseline(float baseline) {
        this.prefs.edit().putFloat("step_counter_baseline", baseline).apply();
    }

    public final void setStepCounterHasBaseline(boolean hasBaseline) {
        BooleanHashHelper.putBoolean(this.prefs, "step_counter_has_baseline", hasBaseline);
    }

    public final void setStepCounterLastRaw(float lastRaw) {
        this.prefs.edit().putFloat("step_counter_last_raw", lastRaw).apply();
    }

    public final void setSysContactLongCall(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "sys_contact_long_call", enabled);
    }

    public final void setTAid(String value) {
        PrefsWriter.putString(this.prefs, "aId", value);
    }

    public final void setTSt(boolean value) {
        BooleanHashHelper.putBoolean(this.prefs, "tSt", value);
    }

    public final void setTimeFormat24(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "time_format_24", enabled);
    }

    public final void setTimeWidgetBackgroundPhoto(String path) {
        PrefsWriter.putString(this.prefs, "time_widget_background_photo", path);
    }

    public final void setTimeWidgetClockStyle(ClockStyle style) {
        // Stores style.value, the number getTimeWidgetClockStyle looks up; a null style throws
        // NullPointerException here.
        this.prefs.edit().putInt("time_widget_clock_style", style.value).apply();
    }

    public final void setTimeWidgetShowDateWeek(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "time_widget_show_date_week", shown);
    }

    public final void setTimeWidgetShowLunar(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "time_widget_show_lunar", shown);
    }

    public final void setTimeWidgetShowWeather(boolean shown) {
        BooleanHashHelper.putBoolean(this.prefs, "time_widget_show_weather", shown);
    }

    public final void setTimeWidgetTextColor(String color) {
        PrefsWriter.putString(this.prefs, "time_widget_text_color", color);
    }

    public final void setTimeWidgetTextSize(int size) {
        this.prefs.edit().putInt("time_widget_text_size", size).apply();
    }

    public final void setTimeWidgetWeatherCity(String city) {
        PrefsWriter.putString(this.prefs, "time_widget_weather_city", city);
    }

    public final void setTodayScreenOnCount(int count) {
        this.prefs.edit().putInt("today_screen_on_count", count).apply();
    }

    public final void setTodayStepCount(int count) {
        this.prefs.edit().putInt("today_step_count", count).apply();
    }

    public final void setTtsDialect(String dialect) {
        PrefsWriter.putString(this.prefs, "tts_dialect", dialect);
    }

    public final void setTtsSpeak(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "tts_speak", enabled);
    }

    public final void setTtsSpeed(float speed) {
        this.prefs.edit().putFloat("tts_speed", speed).apply();
    }

    public final void setUserFromFeedBack(boolean fromFeedback) {
        BooleanHashHelper.putBoolean(this.prefs, "user_from_feedback", fromFeedback);
    }

    public final void setVipExpiredTime(long time) {
        this.prefs.edit().putLong("expired_time", time).apply();
    }

    public final void setVipType(int type) {
        this.prefs.edit().putInt("vip_type", type).apply();
    }

    public final void setWeChatCallAcceptMatch(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "app_match_wechat_call_accept", enabled);
    }

    public final void setWeChatCallAutoBack(boolean enabled) {
        BooleanHashHelper.putBoolean(this.prefs, "wechat_call_auto_back", enabled);
    }
}
