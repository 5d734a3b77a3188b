/*
 * Three-argument callbacks for several screens; each classId casts the shared target and the
 * arguments to its own types. Id 0 announces a contact and may dial it, and 1 edits a clock
 * announcement through a text dialog or a background update. Id 2 routes an app tap by edit and
 * drag state, 3 starts an icon drag in the workspace, 4 draws a Compose row and 5 opens a popup
 * menu for a picture item. Any other id computes grid span sizes. Id 2 returns TRUE, the default
 * returns a span count, and the rest return Unit.
 */
package app.contact.sheet;



import app.tts2.TtsManager;


import menus.PicMenuListener;




import kotlin.jvm.functions.Function3;
import helpers.BooleanHashHelper;
import lambdas.Lambda;
import text.StringUtils;
import app.contact.sync.AutoFlowHelper;
import app.keepalive.ui.ActivityRestarter;
import app.data.AppSettings;
import imaging.ViewBitmaps;

import kotlin.Unit;

import util.KtUtils;


import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.SectionedAdapter;

import app.account.ContactCache;

import app.clock.ClockCallback;
import app.clock.ClockUpdateTask;


import androidx.compose.foundation.lazy.LazyItemScope;

import app.profile.model.AppLauncher;
import app.profile.model.Clock;
import app.profile.model.QuaveVia;

import app.launcher.workspace.AppDragSession;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.ability.tts.clock.ClocksViewModel;
import com.ant.helper.launcher.module.apps.widget.AppPageView;
import com.ant.helper.launcher.module.apps.widget.ControllableViewPager;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;



import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;

/** Three-argument callbacks shared by several screens; the class id selects the target and behaviour. */
public final class UiActionHandler extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke; every value above 5 takes the span-size branch.
     */
    public final int classId;
    /**
     * Cast per branch to ContactListController, ClockSpeakSettingActivity, AppPageView, WorkSpace,
     * DesktopCustomizationViewModel, PicConfigActivity or SectionedAdapter; a wrong pairing throws
     * ClassCastException on the first call.
     */
    public final Object target;

    public UiActionHandler(int i, Object obj) {
        super(3);
        this.classId = i;
        this.target = obj;
    }

    /**
     * Argument types depend on classId; boolean and number arguments are unboxed without null
     * checks, so a null there throws.
     */
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                {
                    SysContact contact = (SysContact) p;
                    // p2 decides whether to dial, and p3 whether the gesture was a long press.
                    boolean shouldCall = (Boolean) p2;
                    boolean isLongPress = (Boolean) p3;
                    KtUtils.checkNotNullParameter(contact, "contact");
                    // A plain press always acts, while a long press acts only when the setting
                    // allows it, which defaults to true. Example: a long press with false stored
                    // returns Unit with no speech and no call.
                    if (!isLongPress || AppSettings.getInstance().prefs.getBoolean("sys_contact_long_call", true)) {
                        ContactListController controller = (ContactListController) target;
                        int mode = ContactListController.DEFAULT_MODE;
                        String name = contact.name;
                        String phoneNumber = contact.phoneNumber;
                        TtsManager.INSTANCE.speak(name + phoneNumber);
                        if (shouldCall) {
                            // The number is trimmed before dialing, while the spoken text uses the
                            // raw number.
                            String number = StringUtils.trim(phoneNumber).toString();
                            AutoFlowHelper.callPhone(controller.context, number);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Clock clock = (Clock) p;
                    int position = ((Number) p2).intValue();
                    boolean isCustomText = (Boolean) p3;
                    KtUtils.checkNotNullParameter(clock, "item");
                    // True opens a text dialog prefilled with the clock's current speak text, or
                    // "" when it has none; its ClockCallback receives the activity, the clock and
                    // the position.
                    if (isCustomText) {
                        ClockSpeakSettingActivity activity = (ClockSpeakSettingActivity) target;
                        String speakText = clock.speakText;
                        KtUtils.showInputDialog(activity, "\u81ea\u5b9a\u4e49\u6587\u5b57\u64ad\u62a5",
                                "\u8f93\u5165\u5c06\u4f1a\u5728\u65f6\u95f4\u64ad\u62a5\u540e\u6717\u8bfb\u7684\u6587\u5b57",
                                speakText == null ? "" : speakText, "\u5c06\u4f1a\u5728\u65f6\u95f4\u64ad\u62a5\u540e\u6717\u8bfb",
                                new ClockCallback(activity, clock, position));
                    } else {
                        ClockSpeakSettingActivity activity = (ClockSpeakSettingActivity) target;
                        ActivityRestarter restarter = ClockSpeakSettingActivity.Companion;
                        ClocksViewModel viewModel = (ClocksViewModel) activity.clocksViewModel.getValue();
                        ClockCallback callback = new ClockCallback(clock, activity, position, 2);
                        // The update task is launched in the view model's scope; this
                        // ClockCallback takes the clock first, plus an extra argument of 2.
                        KtUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClockUpdateTask(callback, clock, null), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    View view = (View) p;
                    AppLauncher app = (AppLauncher) p2;
                    ((Number) p3).intValue();
                    KtUtils.checkNotNullParameter(view, "view");
                    KtUtils.checkNotNullParameter(app, "app");
                    AppPageView pageView = (AppPageView) target;
                    // Edit mode comes before drag: in edit mode the app goes to host with code 6
                    // even if dragging is enabled. Outside edit mode a drag start is tried, and
                    // only when dragging is disabled does the app go to host with code 2.
                    boolean editMode = AppPageView.stateOf(pageView).isEditMode();
                    // The page reports app actions to its host.
                    B7.e_2 onAppAction = pageView.host;
                    Integer action;
                    if (editMode) {
                        action = 6;
                        onAppAction.invoke(action, app);
                    } else if (pageView.isDragEnabled()) {
                        Function3 onAppDragStart = pageView.getOnAppDragStart();
                        // With dragging enabled but no listener set, the tap does nothing, yet
                        // TRUE is still returned.
                        if (onAppDragStart != null) {
                            onAppDragStart.invoke(pageView, app, view);
                        }
                    } else {
                        action = 2;
                        onAppAction.invoke(action, app);
                    }
                    return Boolean.TRUE;
                }
            case 3:
                {
                    AppPageView pageView = (AppPageView) p;
                    AppLauncher app = (AppLauncher) p2;
                    View itemView = (View) p3;
                    KtUtils.checkNotNullParameter(pageView, "pageView");
                    KtUtils.checkNotNullParameter(app, "app");
                    KtUtils.checkNotNullParameter(itemView, "itemView");
                    WorkSpace space = (WorkSpace) target;
                    // A drag starts only when none is running, so a second long press during a
                    // drag is ignored.
                    if (space.getDragSession() == null) {
                        int width = itemView.getWidth();
                        int height = itemView.getHeight();
                        // A view with zero width or height, such as one not laid out yet, is
                        // skipped with no snapshot.
                        if (width > 0 && height > 0) {
                            int[] itemLocation = new int[2];
                            itemView.getLocationOnScreen(itemLocation);
                            Object snapshot;
                            try {
                                snapshot = ViewBitmaps.toBitmap(itemView);
                            } catch (Throwable e) {
                                snapshot = KtUtils.createFailure(e);
                            }
                            // A snapshot error becomes a failure result and then null, so the drag
                            // does not start and nothing is reported.
                            Bitmap bitmap = (Bitmap) (!(snapshot instanceof kotlin.Result.Failure) ? snapshot : null);
                            // beginDrag runs only once the bitmap exists, and a false result also
                            // stops before any view is added.
                            if (bitmap != null && pageView.beginDrag(app)) {
                                // floating copy of the dragged icon
                                ImageView dragView = new ImageView(space.getContext());
                                dragView.setImageBitmap(bitmap);
                                dragView.setElevation(24.0F);
                                dragView.setAlpha(0.92F);
                                dragView.setScaleX(1.05F);
                                dragView.setScaleY(1.05F);
                                int[] spaceLocation = new int[2];
                                space.getLocationOnScreen(spaceLocation);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                                // Converts screen to local coordinates: an item at screen (300,
                                // 800) in a workspace at (0, 200) gets margins 300 and 600, so the
                                // copy sits over the original.
                                params.leftMargin = itemLocation[0] - spaceLocation[0];
                                params.topMargin = itemLocation[1] - spaceLocation[1];
                                space.addView(dragView, params);
                                // The touch offset is the item's centre; a 200 by 240 item gives
                                // 100 and 120.
                                space.setDragSession(new AppDragSession(app, dragView, pageView.getPageIndex(), width / 2.0F, height / 2.0F));
                                ((ControllableViewPager) space.binding.viewPager).setSwipeEnabled(false);
                                // Paging was switched off just above, and parent interception is
                                // switched off here, so finger moves feed the drag instead of
                                // scrolling.
                                ViewParent parent = space.getParent();
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    LazyItemScope itemScope = (LazyItemScope) p;
                    Composer composer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    KtUtils.checkNotNullParameter(itemScope, "$this$item");
                    // Example: changed 16 masks to 16, so the body is skipped if the composer is
                    // skipping; changed 17 masks to 17 and the row is always drawn.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl skippable = (ComposerImpl) composer;
                        if (skippable.getSkipping()) {
                            skippable.skipToGroupEnd();
                            return unit;
                        }
                    }
                    DesktopCustomizationViewModel model = (DesktopCustomizationViewModel) target;
                    // Row holding the title and the restore button (ThemeRestoreRow.kt).
                    ThemeRestoreRowKt.ThemeRestoreRow(model, composer, 0);
                    return unit;
                }
            case 5:
                {
                    View view = (View) p;
                    QuaveVia pic = (QuaveVia) p2;
                    int position = ((Number) p3).intValue();
                    KtUtils.checkNotNullParameter(view, "view");
                    KtUtils.checkNotNullParameter(pic, "item");
                    PicConfigActivity activity = (PicConfigActivity) target;
                    ContactCache cache = PicConfigActivity.Companion;
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, 2132018346);
                    PopupMenu menu = new PopupMenu(wrapper, view, 8388661);
                    menu.inflate(2131623944);
                    // Menu choices go to PicMenuListener with the activity, the picture and this
                    // item's position.
                    menu.setOnMenuItemClickListener(new PicMenuListener(activity, pic, position));
                    menu.show();
                    return unit;
                }
            default:
                {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) p;
                    GridLayoutManager.SpanSizeLookup spanSizeLookup = (GridLayoutManager.SpanSizeLookup) p2;
                    int position = ((Number) p3).intValue();
                    KtUtils.checkNotNullParameter(gridLayoutManager, "layoutManager");
                    KtUtils.checkNotNullParameter(spanSizeLookup, "oldLookup");
                    SectionedAdapter sectionedAdapter = (SectionedAdapter) target;
                    // Example: with a span count of 4, a position whose view type is registered as
                    // a header or footer takes 4 spans, and every other item keeps the span the
                    // previous lookup returns.
                    int itemType = sectionedAdapter.getItemViewType(position);
                    // headers and footers span the whole row
                    return sectionedAdapter.headers.get(itemType) != null || sectionedAdapter.footers.get(itemType) != null ? gridLayoutManager.getSpanCount()
                            : spanSizeLookup.getSpanSize(position);
                }
        }
    }
}
