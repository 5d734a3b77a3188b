/*
 * Bottom sheet for the floating button's appearance: seek bars for size and alpha, an icon preview
 * with pick and reset controls, and a close button. initViews fills each control from the same
 * preference keys and defaults the floating button reads: back_btn_size 64, back_btn_alpha 100 and
 * global_btn_icon_path "default". It then wires BtnSeekBarListener and SettingButtonListener by
 * index. Those listeners write through this dialog's settings and binding, so they rely on its
 * public fields.
 */
package app.lorbedex;

import app.account.binding.ProgressCardBinding;
import adapter.AppAdapter;
import app.blur.BaseBottomSheetDialog;
import app.common.lazy.AppUtils;
import app.data.AppSettings;
import app.dispatch2.TaskDispatcher;
import app.fall.coroutine.BindingFactory;
import decoration.ItemDecorationBuilder;
import decoration.ItemDecoration;
import units.PixelSize;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.setting.SettingActivity;

import java.io.File;

import o7.j_2;

public final class LorbeDexDialog extends BaseBottomSheetDialog {

    public final Context context;
    public final AppSettings settings;
    public final kotlin.Lazy bindingLazy;
    /**
     * Built around a TaskDispatcher that holds this dialog. initViews reads its value as the
     * AppAdapter for the recycler view.
     */
    public final j_2 adapterLazy;

    public LorbeDexDialog(AppSettings settings, SettingActivity context) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        this.context = context;
        this.settings = settings;
        final o7.d_2 lazyThreadSafetyMode = o7.d_2.NONE;
        bindingLazy = AppUtils.createLazy(lazyThreadSafetyMode, new BindingFactory(context, 12));
        TaskDispatcher dispatcher = new TaskDispatcher(16, this);
        adapterLazy = new j_2(dispatcher);
    }

    /**
     * The binding's root LinearLayout is the sheet content. The first call to getBinding, here or
     * in initViews, creates the binding through bindingLazy.
     */
    @Override
    public final View createContentView() {
        LinearLayout root = getBinding().root;
        u2.b_2.i(root, "getRoot(...)");
        return root;
    }

    public final ProgressCardBinding getBinding() {
        return (ProgressCardBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void initViews() {
        getBinding().recyclerView.setAdapter((AppAdapter) adapterLazy.getValue());
        RecyclerView recyclerView = getBinding().recyclerView;
        ItemDecorationBuilder builder = new ItemDecorationBuilder(context);
        // The decoration colour is fully transparent, so only the PixelSize(20) spacing has an
        // effect.
        int parseColor = Color.parseColor("#00000000");
        builder.color = new PixelSize(parseColor);
        builder.spacing = new PixelSize(20);
        ItemDecoration decoration = new ItemDecoration(builder);
        decoration.includeEdge = builder.includeEdge;
        recyclerView.addItemDecoration(decoration);
        TextView sizeLabel = getBinding().tvBtnSize;
        AppSettings settings = this.settings;
        // The label is built the same way BtnSeekBarListener builds it, so the first display
        // matches later updates.
        sizeLabel.setText("按钮大小(" + settings.prefs.getInt("back_btn_size", 64) + ")");
        ProgressBar sizeBar = getBinding().sbBtnSize;
        SharedPreferences prefs = settings.prefs;
        // Progress is set before the listener is attached, so this initial value does not write
        // the setting back or resize the button.
        sizeBar.setProgress(prefs.getInt("back_btn_size", 64));
        getBinding().sbBtnSize.setOnSeekBarChangeListener(new BtnSeekBarListener(this, 0));
        getBinding().tvBtnAlpha.setText("按钮透明度(" + prefs.getInt("back_btn_alpha", 100) + ")");
        getBinding().sbBtnAlpha.setProgress(prefs.getInt("back_btn_alpha", 100));
        getBinding().sbBtnAlpha.setOnSeekBarChangeListener(new BtnSeekBarListener(this, 1));
        // Same null fallback and file check as HomeKeyHandler.updateIcon, which keeps the preview
        // in step with the live button.
        String iconPath = prefs.getString("global_btn_icon_path", "default");
        if (iconPath == null) {
            iconPath = "default";
        }
        if (!u2.b_2.a(iconPath, "default") && new File(iconPath).exists()) {
            getBinding().ivBtnIcon.setImageURI(Uri.fromFile(new File(iconPath)));
            getBinding().ivBtnIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            getBinding().ivBtnIcon.setImageResource(2131165627);
            getBinding().ivBtnIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Indexes 0, 1 and 2 select reset, pick and close in SettingButtonListener.
        getBinding().btnResetIcon.setOnClickListener(new SettingButtonListener(this, 0));
        getBinding().ivBtnIcon.setOnClickListener(new SettingButtonListener(this, 1));
        getBinding().btnClose.setOnClickListener(new SettingButtonListener(this, 2));
    }
}
