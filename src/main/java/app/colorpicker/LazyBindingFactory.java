package app.colorpicker;

import android.content.Context;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer handed to a lazy value; kind picks what it builds from context. Kind 1 is the contact
 * edit sheet binding, kind 2 the desktop palette, kind 3 the home card action sheet binding, kind 4
 * the settings-password sheet binding. Kinds 7 and 8 are jobs run once: 7 brings the launcher to
 * the front (after a WeChat call), 8 opens this app's store page (a high rating). Kind 11 is the
 * overlay paint a RectTextView key draws while pressed.
 */
public final class LazyBindingFactory extends Lambda<Object> implements Function0<Object> {
    public final Context context;
    public final int kind;

    public LazyBindingFactory(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // The contact add / edit sheet's views.
                return app.account.binding.DetailBinding.inflate(android.view.LayoutInflater.from(this.context));
            case 2:
                // The desktop palette of the current theme (the home card action sheet's colours).
                return utils.Extensions.load(this.context);
            case 3:
                // The home card action sheet's views.
                return app.account.binding.CardActionSheetBinding.inflate(android.view.LayoutInflater.from(this.context));
            case 4: {
                // LockSettingDialog's views.
                android.view.View root = android.view.LayoutInflater.from(this.context).inflate(com.ant.helper.launcher.R.layout.dialog_lock_setting, null, false);
                return new app.account.binding.ToggleListBinding((android.widget.LinearLayout) root,
                        root.findViewById(com.ant.helper.launcher.R.id.lock_setting_toggle),
                        root.findViewById(com.ant.helper.launcher.R.id.lock_setting_password_row),
                        root.findViewById(com.ant.helper.launcher.R.id.lock_setting_password_text));
            }
            case 7:
                this.context.startActivity(com.bumptech.glide.e_2.P(this.context));
                return kotlin.Unit.INSTANCE;
            case 8:
                app.customization.SettingMenuAction.openStorePage(this.context);
                return kotlin.Unit.INSTANCE;
            case 11: {
                // A translucent dark fill over the key circle, so the pressed key looks darker.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x33000000);
                return paint;
            }
            default:
                throw new IllegalArgumentException("LazyBindingFactory kind " + this.kind + " is not written yet");
        }
    }
}
