/*
 * Activity base that fixes the setup order for subclasses and owns at most one loading popup.
 * onCreate calls beforeSetContent, sets the view from createContentView, then runs initView,
 * initData and initListener in that order. showLoadingPopup builds the popup on first use and
 * caches it in loadingPopup, and onDestroy dismisses it.
 */
package app.blur;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.listeners.DispatchClickListener;

public abstract class BaseLoadingActivity extends AppCompatActivity {
    public static final int stability;
    public LoadingPopupView loadingPopup;

    static {
        stability = 0;
    }

    public abstract View createContentView();

    public void beforeSetContent() {
    }

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    // Bit 0 of the mask selects the default text, bit 1 sets the popup flag.
    public static void showLoading$default(BaseLoadingActivity baseLoadingActivity, String str, int mask) {
        baseLoadingActivity.showLoadingPopup((mask & 1) != 0 ? "加载中..." : str, (mask & 2) != 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // beforeSetContent runs before setContentView, so a subclass can prepare what the content
        // view depends on; the three init hooks run after it, with initView first.
        super.onCreate(bundle);
        beforeSetContent();
        setContentView(createContentView());
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the cached popup, if any, so it is not left showing for a destroyed activity.
        dismissLoading();
    }

    public final void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DispatchClickListener(1, this));
    }

    /**
     * The first call builds and shows the popup with str as its text and z copied into its config;
     * later calls reuse the cached popup and ignore both arguments.
     */
    public final void showLoadingPopup(String str, boolean z) {
        BasePopupView basePopupView = this.loadingPopup;
        if (basePopupView == null) {
            U6.k_2 popupConfig = new U6.k_2();
            popupConfig.a = Boolean.TRUE;
            popupConfig.b = null;
            popupConfig.c = false;
            popupConfig.a = z;
            LoadingPopupView loadingPopupView = new LoadingPopupView(this);
            loadingPopupView.o0 = 1;
            loadingPopupView.s0 = true;
            loadingPopupView.m0 = 0;
            loadingPopupView.t();
            loadingPopupView.t0 = str;
            loadingPopupView.v();
            loadingPopupView.o0 = 2;
            loadingPopupView.v();
            loadingPopupView.popupInfo = popupConfig;
            loadingPopupView.show();
            this.loadingPopup = loadingPopupView;
            return;
        }
        // A cached popup is shown again only when its z field equals 3; otherwise nothing happens.
        if (basePopupView.z == 3 && basePopupView != null) {
            basePopupView.show();
        }
    }

    public final void dismissLoading() {
        BasePopupView basePopupView = this.loadingPopup;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }
}
