/*
 * Routes one desktop setting change, chosen by the fixed `kind`, to a write on `AppSettings`.
 * `invoke` casts the input to the type that `kind` expects. Boolean kinds go through
 * `dispatchBooleanChange` and number kinds go through `dispatchIntChange`. Clock style, string and
 * row/column kinds build their action directly. Every path wraps the write in a zero-argument
 * action handed to `viewModel.runGuarded`, so the write itself happens inside that call rather
 * than here.
 */
package app.customization;

import app.contact.DispatchLambda;
import com.ant.helper.launcher.module.desktop.model.RowColumn;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import app.data.AppSettings;
import clock.ClockStyle;

public final class DesktopCustomizationHandler extends C7.k_2 implements B7.c_2 {
    public final DesktopCustomizationViewModel viewModel;
    public final AppSettings settings;
    /**
     * Chosen at construction and never changed. It decides both the expected input type in
     * `invoke` and which setting the two dispatch methods target.
     */
    public final int kind;

    public DesktopCustomizationHandler(int kind, DesktopCustomizationViewModel viewModel, AppSettings settings) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object input) {
        // The shared unit value is returned for every kind, so the caller gets no result from the
        // write.
        kotlin.Unit unit = o7.o_2.a;
        int kind = this.kind;
        DesktopCustomizationViewModel viewModel = this.viewModel;
        AppSettings settings = this.settings;
        // The input type depends on kind. Kinds 0, 2, 3, 5, 8 and any value above 10 expect a
        // Boolean. Kinds 6, 7 and 10 expect a Number, 1 a ClockStyle, 4 a String and 9 a
        // RowColumn. A mismatched input throws ClassCastException.
        switch (kind) {
            case 0:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
            case 1:
                {
                    ClockStyle it = (ClockStyle) input;
                    u2.b_2.j(it, "style");
                    DesktopCustomizationViewModel viewModel$iv = viewModel;
                    AppSettings settings$iv = settings;
                    // Tag 11 selects the clock-style action of `DispatchLambda`; the style is
                    // captured and applied only when `runGuarded` runs the action.
                    viewModel$iv.runGuarded(new DispatchLambda(settings$iv, 11, it));
                    break;
                }
            case 2:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
            case 3:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
            case 4:
                {
                    String it = (String) input;
                    u2.b_2.j(it, "value");
                    DesktopCustomizationViewModel viewModel$iv = viewModel;
                    AppSettings settings$iv = settings;
                    // `SetStringSetting` with kind 1 takes its default branch, so this string is
                    // stored through `setDesktopBg`, not `setHomePage`.
                    viewModel$iv.runGuarded(new SetStringSetting(settings$iv, it, 1));
                    break;
                }
            case 5:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
            case 6:
                { dispatchIntChange(((Number)input).intValue()); break; }
            case 7:
                { dispatchIntChange(((Number)input).intValue()); break; }
            case 8:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
            case 9:
                {
                    RowColumn it = (RowColumn) input;
                    u2.b_2.j(it, "choice");
                    DesktopCustomizationViewModel viewModel$iv = viewModel;
                    AppSettings settings$iv = settings;
                    // Tag 14 selects the `DispatchLambda` action that receives the chosen
                    // `RowColumn`.
                    viewModel$iv.runGuarded(new DispatchLambda(settings$iv, 14, it));
                    break;
                }
            case 10:
                { dispatchIntChange(((Number)input).intValue()); break; }
            // Besides values above 10, negative kinds also reach this branch. In
            // `dispatchBooleanChange` they fall to index 5, so kind 11 or -1 writes
            // `setAppTitleVisible`.
            default:
                { dispatchBooleanChange(((Boolean)input).booleanValue()); break; }
        }
        return unit;
    }

    /**
     * Maps handler kinds to `SetBooleanSetting` indexes: 0→0, 2→1, 3→2, 5→3, 8→4 and anything else
     * →5. For example, kind 5 with value true becomes index 3, which calls
     * `setHideContactAdd(false)`.
     */
    public final void dispatchBooleanChange(boolean value) {
        int kind = this.kind;
        DesktopCustomizationViewModel viewModel = this.viewModel;
        AppSettings settings = this.settings;
        switch (kind) {
            case 0: viewModel.runGuarded(new SetBooleanSetting(settings, value, 0)); return;
            case 2: viewModel.runGuarded(new SetBooleanSetting(settings, value, 1)); return;
            case 3: viewModel.runGuarded(new SetBooleanSetting(settings, value, 2)); return;
            case 5: viewModel.runGuarded(new SetBooleanSetting(settings, value, 3)); return;
            case 8: viewModel.runGuarded(new SetBooleanSetting(settings, value, 4)); return;
            default: viewModel.runGuarded(new SetBooleanSetting(settings, value, 5)); return;
        }
    }

    /**
     * Maps kind 6 to index 0 and kind 7 to index 1 of `HomeSettingLambda`. Every other kind, which
     * from `invoke` means 10, goes to index 2.
     */
    public final void dispatchIntChange(int value) {
        int kind = this.kind;
        DesktopCustomizationViewModel viewModel = this.viewModel;
        AppSettings settings = this.settings;
        switch (kind) {
            case 6: viewModel.runGuarded(new HomeSettingLambda(settings, value, 0)); return;
            case 7: viewModel.runGuarded(new HomeSettingLambda(settings, value, 1)); return;
            default: viewModel.runGuarded(new HomeSettingLambda(settings, value, 2)); return;
        }
    }
}
