/*
 * Builds a DesktopThemePreviewData snapshot of the user's real desktop so that theme previews can
 * render it. The snapshot holds app grid tiles, dock tiles, home-screen cards and clock card
 * values, plus grid, dock and title settings, the battery level and the screen size.
 * buildDesktopState drives the whole flow. It calls buildAppItems for the grid and the dock and
 * loadIconBitmap for icons, and one LinkedHashMap icon cache created per build is shared by all of
 * them, so an icon for the same package, activity and adaptive flag is resolved once.
 * findImageFile locates cover images for media apps and media cards, and any throwable raised
 * during the build is rethrown unchanged through sneakyThrow.
 */
package app.customization;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.text.format.DateFormat;

import androidx.recyclerview.widget.A0_2;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Triple;

import clock.ClockStyle;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MapUtils;

import com.ant.helper.launcher.module.desktop.model.DesktopModel;
import com.ant.helper.launcher.module.home.model.ActionsToBean;
import com.ant.helper.launcher.module.home.model.HomeCard;
import com.ant.helper.launcher.module.home.model.Sortable;

import app.data.AppContactRepository;
import app.data.AppSettings;

import app.device.DeviceHelper;

import drawable.DrawableUtils;

import app.tts2.BlockedPackages;
import app.tts2.IconResolver;

import iteration.IterableSequence;

import app.media.MediaUtils;

import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;

import runtime.SortComparator;

import sequences.MappingSequence;

import strings.StringUtils;

import text.TextChecks;

import androidx.compose.ui.graphics.ImageBitmap;

import util.Checks;

import app.widget.HomeAppWidgetManager;

import app.launcher.workspace.BuiltinApps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// 把真实桌面数据（应用 / 边栏 / 首屏卡片 / 时钟卡片）打包成预览数据
public abstract class DesktopStateFactory {
    // 视频：取同目录下「文件名 + .jpg」的封面；图片：取路径列表中第一个存在的文件
    public static final File findImageFile(String path, boolean isVideo) {
        File file = null;
        Object found = null;
        // For images the path string may hold several paths; parsePathList splits it, each entry
        // is mapped to a File lazily, and the first that is an existing regular file wins,
        // otherwise null.
        if (!isVideo) {
            IterableSequence paths = CollectionUtils.asSequence(MediaUtils.parsePathList(path));
            MappingLambda toFile = MappingLambda.TO_FILE;
            for (Iterator iterator = new MappingSequence(paths, toFile, 1).iterator(); iterator.hasNext();) {
                Object next = iterator.next();
                if (((File) next).isFile()) {
                    found = next;
                    break;
                }
            }
            file = (File) found;
            return file;
        }
        // Video example: path /m/clip.mp4 yields cover /m/clip.mp4.jpg, because the full file name
        // keeps its extension before .jpg is appended.
        File video = new File(path);
        File cover = new File(video.getParentFile(), StringUtils.concat(video.getName(), ".jpg"));
        // A missing or zero-length cover file gives null rather than an empty image.
        if (cover.isFile() && cover.length() > 0L) {
            file = cover;
        }
        return file;
    }

    /**
     * Reads settings, profiles, desktop and dock entries and home actions, resolves every icon,
     * label and cover, and returns the assembled preview; nothing survives between calls, so each
     * call repeats all the lookups with a new icon cache.
     */
    public static final DesktopThemePreviewData buildDesktopState(Context context) {
        try {
            AppSettings settings = new AppSettings(context);
            ArrayList allProfiles = A0_2.U(context).getAll();
            ArrayList profiles = new ArrayList<>();
            for (Object item : allProfiles) {
                // Only profiles whose isComplete returns false take part; they supply both the
                // contact launchers and the profile home cards.
                if (!((UserProfile) item).isComplete()) {
                    profiles.add(item);
                }
            }
            ArrayList idPairs = new ArrayList<>();
            for (UserProfile profile : (ArrayList<UserProfile>) profiles) {
                Number id = profile.id;
                Pair pair;
                // Profiles without an id are left out of the id map, so launchers pointing at them
                // are dropped below.
                if (id != null) {
                    Long key = id.longValue();
                    pair = new Pair(key, profile);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    idPairs.add(pair);
                }
            }
            Map profileById = MapUtils.toMap(idPairs);
            LinkedHashMap iconCache = new LinkedHashMap<>();
            ArrayList launchers = A0_2.R(context).getDesktopEntries();
            ArrayList resolvedLaunchers = new ArrayList<>();
            for (AppLauncher launcher : (ArrayList<AppLauncher>) launchers) {
                int mask;
                UserProfile contact;
                AppLauncher copy;
                // Launchers whose dataType is not 1 are copied with no contact. dataType 1
                // launchers are contact entries: they are kept only if their contactId matches a
                // profile in the map, and that profile is attached to the copy.
                if (launcher.dataType != 1) {
                    mask = 524287;
                    contact = null;
                    copy = AppLauncher.copyWith(launcher, null, null, false, false, false, 0L, null, null, 0, contact, mask);
                } else {
                    contact = (UserProfile) profileById.get(launcher.contactId);
                    if (contact == null) {
                        copy = null;
                    } else {
                        mask = 262143;
                        copy = AppLauncher.copyWith(launcher, null, null, false, false, false, 0L, null, null, 0, contact, mask);
                    }
                }
                if (copy != null) {
                    resolvedLaunchers.add(copy);
                }
            }
            // Grid icons are rendered without adaptive conversion; the returned list is made
            // mutable so the trailing add tile can be appended.
            ArrayList apps = CollectionUtils.toMutableList(buildAppItems(context, iconCache, resolvedLaunchers, false));
            if (!settings.isHideAppsAdd()) {
                // Add-app placeholder tile with an empty title, no icon and its last flag set; it
                // is appended after all real apps unless the setting hides it.
                apps.add(new ThemePreviewApp("", null, null, null, false, false, null, true, 120));
            }
            // Dock entries ask for adaptive icons and share the same cache, whose keys include the
            // adaptive flag, so grid and dock bitmaps for one package do not collide.
            ArrayList dock = buildAppItems(context, iconCache, A0_2.R(context).getDockBarApps(), true);
            ArrayList actions = AppContactRepository.getActions();
            ArrayList visibleProfiles = new ArrayList<>();
            for (Object item : profiles) {
                if (!((UserProfile) item).hideHome) {
                    visibleProfiles.add(item);
                }
            }
            HashSet blockedPackages = BlockedPackages.packages;
            boolean restricted = DeviceHelper.isRestricted();
            // Finds the first action of type 9; later type-9 actions are ignored.
            Iterator iterator = actions.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((Action) found).type != 9);
            Action addAction = (Action) found;
            // Visible profiles come first and the type-9 card last; when no such action exists, a
            // card is built with HomeCard.buildCard(9, 8, -1000) instead.
            ArrayList profileCards = CollectionUtils.plus(visibleProfiles,
                    com.bumptech.glide.c_2.Q(addAction == null ? HomeCard.Companion.buildCard(9, 8, -1000) : addAction));
            ArrayList otherActions = new ArrayList<>();
            for (Object item : actions) {
                int type = ((Action) item).type;
                // Type 9 is excluded here because it is already in profileCards; type 3 is dropped
                // only on restricted devices.
                if (type != 9 && (!restricted || type != 3)) {
                    otherActions.add(item);
                }
            }
            // The merged cards are ordered by SortComparator(10), so the final order comes from
            // the comparator, not from the concatenation order.
            Iterable sortedCards = CollectionUtils.sortedWith(CollectionUtils.plus(otherActions, profileCards), new SortComparator(10));
            int capacity = IterableUtils.collectionSizeOrDefault(10, sortedCards);
            ArrayList cardItems = new ArrayList<>(capacity);
            for (Sortable sortable : (Iterable<Sortable>) sortedCards) {
                ThemePreviewHomeCard card;
                if (sortable instanceof UserProfile) {
                    UserProfile profile = (UserProfile) sortable;
                    String realName = profile.realName;
                    card = new ThemePreviewHomeCard(null, profile, realName, null, 0, null, null, 0.0F, 249);
                } else {
                    if (!(sortable instanceof Action)) {
                        // Only UserProfile and Action cards are handled; any other Sortable aborts
                        // the whole build through this exception.
                        throw new IllegalStateException("Unsupported home card");
                    }
                    Action action = (Action) sortable;
                    AppWidgetProviderInfo info;
                    // Only type 21 cards look up widget info, and a non-positive stored id is
                    // passed as 0.
                    if (action.type == 21) {
                        // The bound widget id is kept in the action's angle field (see AppWidgetCard).
                        info = HomeAppWidgetManager.getWidgetInfo(action.angle > 0 ? action.angle : 0, context);
                    } else {
                        info = null;
                    }
                    ImageBitmap widgetPreview;
                    if (info != null) {
                        Object result;
                        try {
                            // Prefers the widget's preview image at the display density and falls
                            // back to its icon. An exception from either becomes a failure value
                            // and then null, so a broken widget only loses its thumbnail.
                            Drawable drawable = info.loadPreviewImage(context,
                                    context.getResources().getDisplayMetrics().densityDpi);
                            if (drawable == null) {
                                drawable = info.loadIcon(context, context.getResources().getDisplayMetrics().densityDpi);
                            }
                            if (drawable != null) {
                                float intrinsicHeight = drawable.getIntrinsicHeight();
                                int intrinsicWidth = drawable.getIntrinsicWidth();
                                // Width is clamped to at least 1 so the ratio never divides by
                                // zero.
                                if (intrinsicWidth < 1) {
                                    intrinsicWidth = 1;
                                }
                                float ratio = intrinsicHeight / intrinsicWidth;
                                // 按宽高比缩放到最长边 256px
                                int width;
                                // Example: 400x200 gives ratio 0.5, so width 256 and height 128;
                                // 100x200 gives ratio 2, so width 128 and height 256. Each side is
                                // kept at 1 pixel or more for extreme ratios.
                                if (ratio > 1.0F) {
                                    int scaled = (int) (256 / ratio);
                                    width = scaled < 1 ? 1 : scaled;
                                } else {
                                    width = 256;
                                }
                                int height;
                                if (ratio > 1.0F) {
                                    height = 256;
                                } else {
                                    int scaled = (int) (256 * ratio);
                                    height = scaled < 1 ? 1 : scaled;
                                }
                                result = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(DrawableUtils.toCoverBitmap(drawable, width, height));
                            } else {
                                result = null;
                            }
                        } catch (Throwable e) {
                            result = Checks.createFailure(e);
                        }
                        if (result instanceof Failure) {
                            result = null;
                        }
                        widgetPreview = (ImageBitmap) result;
                    } else {
                        widgetPreview = null;
                    }
                    String title;
                    // Type 0 cards take their label from IconResolver using the action's title and
                    // regionCode; if that throws, the stored title is used instead.
                    if (action.type == 0) {
                        Object result;
                        try {
                            result = IconResolver.resolveLabel(context, ((Action) sortable).title, ((Action) sortable).regionCode);
                        } catch (Throwable e) {
                            result = Checks.createFailure(e);
                        }
                        String fallback = action.title;
                        if (result instanceof Failure) {
                            result = fallback;
                        }
                        title = (String) result;
                    } else {
                        title = action.title;
                    }
                    // Only type 0 cards get a resolved icon, fetched through the shared cache
                    // without adaptive conversion.
                    ImageBitmap icon = action.type == 0 ? loadIconBitmap(iconCache, context, action.title, action.regionCode, false) : null;
                    int iconRes = ActionsToBean.Companion.getIcon(action);
                    Integer glyph = iconRes;
                    // getIcon returning 0 means no glyph, and the fixed resource constant below is
                    // used instead.
                    if (iconRes == 0) {
                        glyph = null;
                    }
                    int glyphRes = glyph != null ? glyph.intValue() : 2131689473;
                    int type = action.type;
                    File coverFile;
                    // Type 22 reads a video cover and type 23 an image, both from the path held in
                    // regionCode; other types have no cover.
                    if (type != 22) {
                        if (type != 23) {
                            coverFile = null;
                        } else {
                            coverFile = findImageFile(action.regionCode, false);
                        }
                    } else {
                        coverFile = findImageFile(action.regionCode, true);
                    }
                    // Widget height in pixels divided by density gives dp; for example, 420 px at
                    // density 2.625 is 160 dp. Non-widget cards use 140 dp.
                    float widgetHeightDp = action.type == 21
                            ? HomeAppWidgetManager.getWidgetHeight(context, info) / context.getResources().getDisplayMetrics().density
                            : 140.0F;
                    card = new ThemePreviewHomeCard(action, null, title, icon, glyphRes, coverFile, widgetPreview, widgetHeightDp, 2);
                }
                cardItems.add(card);
            }
            ArrayList homeCards = CollectionUtils.toMutableList(cardItems);
            SharedPreferences prefs = settings.prefs;
            // The add-contact placeholder is appended after sorting, so it always ends the list
            // when it is shown.
            if (!prefs.getBoolean("hide_add_contact", false)) {
                homeCards.add(new ThemePreviewHomeCard(null, null, null, null, 0, null, null, 0.0F, 255));
            }
            // Repeats the first type-9 search over the unchanged actions list, so the result
            // equals addAction; here it supplies the clock's background color and style.
            Iterator actionIterator = actions.iterator();
            Object clockFound;
            do {
                if (!actionIterator.hasNext()) {
                    clockFound = null;
                    break;
                }
                clockFound = actionIterator.next();
            } while (((Action) clockFound).type != 9);
            Action clockAction = (Action) clockFound;
            long now = System.currentTimeMillis();
            Object systemService = context.getSystemService("batterymanager");
            BatteryManager batteryManager;
            if (systemService instanceof BatteryManager) {
                batteryManager = (BatteryManager) systemService;
            } else {
                batteryManager = null;
            }
            Integer batteryLevel;
            if (batteryManager != null) {
                // Property 4 is BATTERY_PROPERTY_CAPACITY, a percentage; any value outside 0..100,
                // such as an unsupported-property result, becomes null.
                int capacityPercent = batteryManager.getIntProperty(4);
                batteryLevel = capacityPercent;
                if (capacityPercent < 0 || capacityPercent >= 101) {
                    batteryLevel = null;
                }
            } else {
                batteryLevel = null;
            }
            DesktopModel.Companion companion = DesktopModel.Companion;
            // Column and row counts are both decoded from the one combined app row/column setting.
            int columnByKey = companion.getColumnByKey(settings.getAppRowColumn());
            int rowByKey = companion.getRowByKey(settings.getAppRowColumn());
            int dockSlots = settings.getDockBarVisibleSlots();
            boolean dockVisible = !settings.isHideDockBar();
            boolean fixedDockBar = settings.isFixedDockBar();
            boolean appTitleVisible = prefs.getBoolean("desktop_app_title_visible", true);
            int appTitleSize = settings.getDesktopAppTitleSize();
            int appIconSize = settings.getDesktopAppIconSize();
            String timeBgColor = clockAction != null ? clockAction.bgColor : null;
            String photoPath = settings.getTimeWidgetBackgroundPhoto();
            File timePhotoFile;
            if (TextChecks.isBlank(photoPath)) {
                timePhotoFile = null;
            } else {
                timePhotoFile = new File(photoPath);
                File filesDir = context.getFilesDir();
                File photoDir = new File(filesDir, "time_card_photo");
                // 只接受应用私有目录 time_card_photo 下的照片
                if (timePhotoFile.isFile()) {
                    File parentFile = timePhotoFile.getParentFile();
                    // Canonical paths resolve symlinks and .. segments, so
                    // time_card_photo/../x.jpg has filesDir as its canonical parent and is
                    // rejected. getCanonicalPath can throw IOException, which leaves through the
                    // outer catch.
                    if (!Checks.areEqual(parentFile != null ? parentFile.getCanonicalPath() : null, photoDir.getCanonicalPath())) {
                        timePhotoFile = null;
                    }
                } else {
                    timePhotoFile = null;
                }
            }
            // Formats the build time, for example 13:05 in 24-hour mode and 01:05 otherwise.
            String timeText = DateFormat.format(settings.isTimeFormat24() ? "HH:mm" : "hh:mm", now).toString();
            // A type-9 clock card whose span is not 8 is forced to the digital style; with no such
            // card, or with span 8, the saved style is used.
            ClockStyle clockStyle = clockAction != null && clockAction.span != 8 ? ClockStyle.DIGITAL : settings.getTimeWidgetClockStyle();
            float width = A0_2.o(context.getResources().getConfiguration().screenWidthDp,
                    1.0F);
            float height = A0_2.o(context.getResources().getConfiguration().screenHeightDp,
                    1.0F);
            boolean hideAppsPage = settings.isHideAppsPage();
            boolean homePageHidden = settings.isHomePageHidden();
            boolean simpfyPage = settings.isSimpfyPage();
            return new DesktopThemePreviewData(apps, dock, homeCards, columnByKey, rowByKey, dockSlots, dockVisible, fixedDockBar,
                    appTitleVisible, appTitleSize, appIconSize, timeBgColor, timePhotoFile, timeText, clockStyle,
                    now, batteryLevel, width, height, hideAppsPage, 0, homePageHidden, simpfyPage);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged; the throw keyword satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns launchers into preview app tiles in input order, one tile per launcher; adaptiveIcons
     * applies both to the launcher's own drawable and to cached lookups.
     */
    public static final ArrayList buildAppItems(Context context, LinkedHashMap iconCache, ArrayList launchers, boolean adaptiveIcons) {
        // Runs over the whole list before any launcher field is read below.
        BuiltinApps.applyBuiltinInfoList(context, launchers);
        ArrayList items = new ArrayList<>(IterableUtils.collectionSizeOrDefault(10, launchers));
        for (AppLauncher launcher : (ArrayList<AppLauncher>) launchers) {
            boolean hasMedia;
            // A local built-in launcher with a non-blank activityName carries a media path there,
            // used to find its cover; the local video package switches findImageFile to the video
            // cover rule.
            if (BuiltinApps.isLocalBuiltin(launcher) && !TextChecks.isBlank(launcher.activityName)) {
                hasMedia = true;
            } else {
                hasMedia = false;
            }
            boolean isLocalVideo = Checks.areEqual(launcher.packageName, "com.ant.helper.builtin.local_video");
            String title = launcher.title;
            ImageBitmap icon;
            iconBlock: {
                // Contact launchers (dataType 1) get no icon bitmap here; their contact model is
                // passed to the tile instead.
                if (launcher.dataType != 1) {
                    Drawable drawable = launcher.drawable;
                    if (drawable != null) {
                        // Built-in launchers keep their drawable unchanged even when adaptive
                        // icons are requested.
                        if (adaptiveIcons && !BuiltinApps.isBuiltin(launcher)) {
                            Resources resources = context.getResources();
                            drawable = DeviceHelper.toAdaptiveDrawable(resources, drawable);
                        }
                        Bitmap bitmap = DrawableUtils.toCoverBitmap(drawable, 96, 96);
                        if (bitmap != null) {
                            icon = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                            break iconBlock;
                        }
                    }
                    // Reached when the launcher has no drawable or the drawable gave no bitmap;
                    // the icon is then resolved by package and activity through the cache.
                    if (!TextChecks.isBlank(launcher.packageName)) {
                        icon = loadIconBitmap(iconCache, context, launcher.packageName, launcher.activityName, adaptiveIcons);
                    } else {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            }
            String backgroundColor = launcher.backgroundColor;
            UserProfile contactModel = launcher.contactModel;
            File coverFile = hasMedia ? findImageFile(launcher.activityName, isLocalVideo) : null;
            items.add(new ThemePreviewApp(title, icon, backgroundColor, contactModel, hasMedia, isLocalVideo, coverFile, false, 128));
        }
        return items;
    }

    // 按 packageName + activityName + 是否自适应 缓存，避免重复资源解析
    public static final ImageBitmap loadIconBitmap(LinkedHashMap iconCache, Context context, String packageName, String activityName, boolean adaptiveIcon) {
        // Triple equality compares all three parts, so the same package with a different activity
        // or adaptive flag is a separate entry.
        Triple cacheKey = new Triple(packageName, activityName, adaptiveIcon);
        Object cached = iconCache.get(cacheKey);
        if (cached == null) {
            Object result;
            try {
                Drawable drawable = IconResolver.resolveIcon(context, packageName, activityName);
                if (drawable != null) {
                    if (adaptiveIcon) {
                        Resources resources = context.getResources();
                        drawable = DeviceHelper.toAdaptiveDrawable(resources, drawable);
                    }
                    Bitmap bitmap = DrawableUtils.toCoverBitmap(drawable, 96, 96);
                    if (bitmap != null) {
                        result = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = Checks.createFailure(e);
            }
            // Exceptions become a null icon instead of propagating. A null result is stored too,
            // but get returns null for it just as for an absent key, so such keys are resolved
            // again on later calls.
            cached = (ImageBitmap) (!(result instanceof Failure) ? result : null);
            iconCache.put(cacheKey, cached);
        }
        return (ImageBitmap) cached;
    }

    /**
     * The cast to the type parameter T is unchecked after erasure, so any Throwable, checked or
     * not, is thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
