package popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dock bar's popup for one slot: a list of actions, each handed to the callback by its dock
 * action code (0 remove from the dock, 3 open, 100 move left, 200 move right, 300 add an app).
 * An empty slot (no app) offers only "add an app". Choosing an action closes the popup.
 */
public final class DockItemDialog extends Dialog {
    private final AppLauncher app;
    private final boolean showAppActions;
    private final boolean canMoveLeft;
    private final boolean canMoveRight;
    private final Function1<Integer, Unit> onAction;

    /**
     * @param app            the dock app, or null for the empty slot
     * @param showAppActions whether "open" is offered (outside the dock's edit mode)
     * @param canMoveLeft    whether the app has a dock neighbour before it
     * @param canMoveRight   whether the app has a dock neighbour after it
     * @param onAction       gets the chosen action code
     */
    public DockItemDialog(Context context, AppLauncher app, boolean showAppActions, boolean canMoveLeft,
            boolean canMoveRight, Function1<Integer, Unit> onAction) {
        super(context);
        this.app = app;
        this.showAppActions = showAppActions;
        this.canMoveLeft = canMoveLeft;
        this.canMoveRight = canMoveRight;
        this.onAction = onAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (app == null) {
            addAction(list, context.getString(R.string.dock_bar_add_app), 300);
        } else {
            if (showAppActions) {
                addAction(list, "\u6253\u5f00", 3);
            }
            if (canMoveLeft) {
                addAction(list, "\u5de6\u79fb", 100);
            }
            if (canMoveRight) {
                addAction(list, "\u53f3\u79fb", 200);
            }
            addAction(list, context.getString(R.string.dock_bar_remove_app, app.getTitle()), 0);
        }
        addAction(list, context.getString(R.string.cancel), -1);
        setContentView(list);
    }

    /** Adds one large text row; code -1 only closes the popup. */
    private void addAction(LinearLayout list, CharSequence text, int code) {
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setOnClickListener(v -> {
            dismiss();
            if (code >= 0) {
                onAction.invoke(code);
            }
        });
        list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
