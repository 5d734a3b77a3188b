/*
 * One-argument lambda with two kinds, chosen by which constructor ran. Kind 0 writes range
 * information into a semantics target. Kind 1 pushes the state of a theme-preview desktop into a
 * ThemePreviewTimeView. The fields are reused across the kinds, so $previewPaddingPx holds either
 * a ValueRange or a ThemePreviewDesktop, and $monetSeedColor holds the float value or the scale
 * input.
 */
package app.launcher.actions;

import app.customization.ThemeBinding;
import app.customization.ThemePreviewDesktop;

import com.ant.helper.launcher.module.setting.ThemePreviewTimeView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ui.semantics.RangeInfo;
import ui.semantics.SemanticsKeyList;
import ui.semantics.SemanticsKeys;
import ui.semantics.SemanticsTarget;

import util.ranges.ValueRange;

public final class ThemePreviewLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object $previewPaddingPx;
    public final float $monetSeedColor;
    public final int $color;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsTarget target = (SemanticsTarget) obj;
                Intrinsics.checkNotNullParameter(target, "$this$semantics");
                // The current value comes from A0_2.x, given the stored float and the range, and
                // is stored together with that range and $color in a RangeInfo.
                float floatValue = ((Number) androidx.recyclerview.widget.A0_2.x(
                        this.$monetSeedColor, (ValueRange) this.$previewPaddingPx)).floatValue();
                RangeInfo rangeInfo = new RangeInfo(floatValue, (ValueRange) this.$previewPaddingPx,
                        this.$color);

                KProperty[] properties = SemanticsKeys.properties;
                // Sets the rangeInfo semantics key, passing the second entry of
                // SemanticsKeys.properties as its property descriptor.
                SemanticsKeyList.rangeInfo.setValue(target, SemanticsKeys.properties[1], rangeInfo);
                break;
            default:
                ThemePreviewTimeView themePreviewTimeView = (ThemePreviewTimeView) obj;
                Intrinsics.checkNotNullParameter(themePreviewTimeView, "it");
                var style = ((ThemePreviewDesktop) this.$previewPaddingPx).clockStyle;
                Intrinsics.checkNotNullParameter(style, "style");
                // The scale is produced by A0_2.o from the stored float and 0.1f.
                float scale = androidx.recyclerview.widget.A0_2.o(this.$monetSeedColor, 0.1f);
                int settingsVersion = ((ThemePreviewDesktop) this.$previewPaddingPx).settingsVersion;
                int color = this.$color;
                long clockInstant = ((ThemePreviewDesktop) this.$previewPaddingPx).clockInstant;

                // The binding groups clock style, color, clock instant and settings version, so a
                // change in any of them fails the equality checks below.
                var themeBinding = new ThemeBinding(style, color,
                        clockInstant, settingsVersion);
                // Layout is requested when the scale or the binding differs. Both checks still see
                // the old callback, because the callback is replaced only in the next block.
                if (themePreviewTimeView.scale != scale || !Intrinsics.areEqual(themePreviewTimeView.callback, themeBinding)) {
                    themePreviewTimeView.scale = scale;
                    themePreviewTimeView.requestLayout();
                }
                // The time widget is redrawn only when the binding changed; a scale-only change
                // just relayouts.
                if (!Intrinsics.areEqual(themePreviewTimeView.callback, themeBinding)) {
                    themePreviewTimeView.callback = themeBinding;
                    var instance = Calendar.getInstance();
                    // The Calendar is moved to the stored clock instant, so the preview shows that
                    // moment rather than the current time.
                    instance.setTimeInMillis(clockInstant);
                    themePreviewTimeView.timeWidget.update(style, color, false, instance);
                }
                break;
        }
        return unit;
    }

    /**
     * Kind 0 constructor; note that the float comes first here but last in the kind 1 constructor.
     */
    public ThemePreviewLambda(float f, ValueRange range, int i) {
        super(1);
        this.kind = 0;
        this.$monetSeedColor = f;
        this.$previewPaddingPx = range;
        this.$color = i;
    }

    public ThemePreviewLambda(ThemePreviewDesktop themePreviewDesktop, int i, float f) {
        super(1);
        this.kind = 1;
        this.$previewPaddingPx = themePreviewDesktop;
        this.$color = i;
        this.$monetSeedColor = f;
    }
}
