/*
 * Runs when a bottom sheet is shown, with kind choosing the sheet type. Both kinds set the window
 * dim to 0.22 and make the sheet's container background transparent. Kind 0 also expands an
 * AppInfoBottomSheet and labels its drag-mode button from the disable_app_drag setting. It then
 * either builds a palette row of background colors or shows a text describing the background mode.
 */
package app.ui.dialog;

import app.ui.action.ActionRunnable;

import app.common.tracking.DispatchLambda;

import app.data.AppContactRepository;

import app.palette.ColorPalettes;

import app.dock.ColorAdapter;

import app.colorpicker.HomeCardActionSheet;

import app.account.binding.IncludeRowBinding;

import app.profile.model.AppLauncher;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.AppAdapter;

import units.PixelSize;

import decoration.ItemDecoration;
import decoration.ItemDecorationBuilder;

import views.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogShowListener(BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Kind 0 requires an AppInfoBottomSheet and any other kind a HomeCardActionSheet; a
        // mismatched dialog fails the cast with ClassCastException.
        switch (i) {
            case 0:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) bottomSheetDialog;
                Window window = appInfoBottomSheet.getWindow();
                if (window != null) {
                    window.setDimAmount(0.22f);
                }
                View findViewById = appInfoBottomSheet.findViewById(2131296607);
                if (findViewById != null) {
                    findViewById.setBackgroundColor(0);
                }
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather
                // than peeking.
                appInfoBottomSheet.getBehavior().setState(3);
                // A missing setting reads as true, and the label resource is chosen from the
                // stored value.
                appInfoBottomSheet.getBinding().btnDragMode.setText(AppContactRepository.getSettings().prefs.getBoolean("disable_app_drag", true) ? 2131951698 : 2131951697);
                IncludeRowBinding includeLayout = appInfoBottomSheet.getBinding().includeCardColor;
                int backgroundMode = AppContactRepository.getSettings().getBackgroundMode();
                int singleThemeMode;
                // Only background mode 0 shows the color row. Mode 0 shows the row and hides
                // tvBackgroundMode; mode 1 hides the row and shows the first label; any other mode
                // shows the second label.
                if (backgroundMode == 0) {
                    singleThemeMode = 1;
                } else {
                    singleThemeMode = 0;
                }
                View root = includeLayout.root;
                root.setVisibility(singleThemeMode != 0 ? 0 : 8);
                View tvBackgroundMode = appInfoBottomSheet.getBinding().tvBackgroundMode;
                tvBackgroundMode.setVisibility(singleThemeMode == 0 ? 0 : 8);
                if (singleThemeMode != 0) {
                    List allColors = ColorPalettes.allColors;
                    // A new adapter is built on every show. Its String items, the palette's color
                    // strings, are bound by a ColorAdapter that receives the app's current color
                    // and a DispatchLambda on this sheet.
                    AppAdapter adapter = new AppAdapter(allColors);
                    AppLauncher app = appInfoBottomSheet.app;
                    adapter.register(String.class, new ColorAdapter(app.backgroundColor, new DispatchLambda(22, appInfoBottomSheet)));
                    RecyclerView recyclerView = includeLayout.recyclerView;
                    recyclerView.setAdapter(adapter);
                    // The RecyclerView keeps its decorations across shows, so adding one each time
                    // would stack the spacing.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        ItemDecorationBuilder builder = new ItemDecorationBuilder(appInfoBottomSheet.context);
                        int parseColor = Color.parseColor("#00000000");
                        builder.color = new PixelSize(parseColor);
                        builder.spacing = new PixelSize(20);
                        ItemDecoration itemDecoration = new ItemDecoration(builder);
                        itemDecoration.includeEdge = builder.includeEdge;
                        recyclerView.addItemDecoration(itemDecoration);
                    }
                    // Position of the app's current color in the palette, or -1.
                    int index = 0;
                    // Linear search with ViewUtils.matches: for palette A, B, C and an app color
                    // matching B, it stops at index 1; with no match the index becomes -1.
                    Iterator iterator = allColors.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (ViewUtils.matches((String) iterator.next(), app.backgroundColor)) {
                            break;
                        }
                        index++;
                    }
                    // View.post runs the ActionRunnable later on the UI thread, after this onShow
                    // returns, passing it the position and the row binding. Nothing is posted
                    // without a match.
                    if (index >= 0) {
                        recyclerView.post(new ActionRunnable(index, 2, includeLayout));
                    }
                    // Returns here so the background-mode text, which is hidden in this case, is
                    // left unset.
                    return;
                }
                appInfoBottomSheet.getBinding().tvBackgroundMode.setText(backgroundMode == 1 ? 2131951692 : 2131951691);
                return;
            default:
                // HomeCardActionSheet gets only the dim and the transparent container.
                HomeCardActionSheet homeCardActionSheet = (HomeCardActionSheet) bottomSheetDialog;
                Window window2 = homeCardActionSheet.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.22f);
                }
                View findViewById2 = homeCardActionSheet.findViewById(2131296607);
                if (findViewById2 != null) {
                    findViewById2.setBackgroundColor(0);
                }
                return;
        }
    }
}
