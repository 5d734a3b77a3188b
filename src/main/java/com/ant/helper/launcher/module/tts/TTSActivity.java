/*
 * Settings page for speech output. initView loads each value from AppSettings and attaches one
 * listener per control: the switch goes to SettingToggleListener 10, the speed bar to
 * SettingSeekBarListener 3, and the five setting rows plus the test button to
 * TtsSettingsClickListener indexes 0 to 5. AppSettings is produced by DispatchLambda 1 and read
 * through getSettings. onDestroy calls TtsManager.stopPlayback so speech does not continue after
 * the page closes.
 */
package com.ant.helper.launcher.module.tts;

import app.common.lazy.AppUtils;

import app.tts2.TtsManager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.A0_2;

import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import app.binding.BindingInflater;

import java.util.Arrays;
import java.util.Map;

import kotlin.Lazy;
import app.lazy.Lazy2;
import app.lazy.LazyThreadSafetyMode;

import app.blur.BaseLoadingActivity;

import app.intrinsics.Intrinsics;

import app.account.binding.SeekBarFormBinding;

import app.account.ContactCache;

import app.data.AppSettings;

import app.dispatch.DispatchLambda;

import app.setting.ui.SettingSeekBarListener;
import app.setting.ui.SettingToggleListener;

import app.tts.dialect.TtsSettingsClickListener;

import v3.VoiceDialectConfig;

public final class TTSActivity extends BaseLoadingActivity {

	public static final ContactCache Companion = new ContactCache(6, 0);
	public final Lazy binding;
	public final Lazy2 settingsHolder;

	public TTSActivity() {
		this.binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 23));
		DispatchLambda dispatchLambda = new DispatchLambda(1, this);
		this.settingsHolder = new Lazy2(dispatchLambda);
	}

	@Override
	public final View createContentView() {
		LinearLayout root = this.getBinding().rootLayout;
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final void initListener() {
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initView() {
		f_2 immersionBar = l_2.a.a(this);
		Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
		immersionBar.c();
		immersionBar.k(android.graphics.Color.parseColor(this.getSettings().getDesktopBg()));
		immersionBar.g();
		immersionBar.e();
		Toolbar toolbar = this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarSetting");
		this.setupToolbar(toolbar);
		// The checked state is set before the listener is attached, so loading the saved value
		// does not fire SettingToggleListener.
		this.getBinding().ttsSwitch.setChecked(this.getSettings().isTtsSpeak());
		this.getBinding().ttsSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 10));
		String txt = this.getSettings().getTtsDialect();
		this.getBinding().dialectLabel.setText(txt);
		this.getBinding().dialectLayout.setOnClickListener(new TtsSettingsClickListener(this, 0));
		Map dialectMap = VoiceDialectConfig.DIALECT_VOICE_MAP;
		Object[] objArr = new Object[1];
		// 语速限制在 0.2x~3.0x 之间,并映射为 0~100 的进度
		float speed = A0_2.t(this.getSettings().prefs.getFloat("tts_speed", 1.0f), 0.2f, 3.0f);
		// Progress is (speed - 0.2) / 2.8 * 100, truncated to int: the default 1.0 gives 0.8 / 2.8
		// * 100 ≈ 28.57, which becomes 28, and 3.0 gives 100.
		this.getBinding().speedSeekBar.setProgress((int) ((speed - 0.2f) / 2.8f * 100));
		objArr[0] = speed;
		// One decimal place: 1.0 shows as 1.0x and 1.25 rounds to 1.3x.
		String speedText = String.format("%.1fx", Arrays.copyOf(objArr, 1));
		this.getBinding().speedLabel.setText(speedText);
		this.getBinding().speedSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(3, this));
		this.getBinding().testButton.setOnClickListener(new TtsSettingsClickListener(this, 5));
		this.getBinding().voiceLayout.setOnClickListener(new TtsSettingsClickListener(this, 1));
		this.getBinding().volumeLayout.setOnClickListener(new TtsSettingsClickListener(this, 2));
		this.getBinding().settingLayout.setOnClickListener(new TtsSettingsClickListener(this, 3));
		this.getBinding().engineLayout.setOnClickListener(new TtsSettingsClickListener(this, 4));
	}


	
	/**
	 * Every control access goes through this cast; the first call runs BindingInflater 23 through
	 * the lazy.
	 */
	public final SeekBarFormBinding getBinding() {
		return (SeekBarFormBinding) this.binding.getValue();
	}

	/**
	 * Reads the settings object built by DispatchLambda 1; initView calls this for every stored
	 * value it shows.
	 */
	public final AppSettings getSettings() {
		return (AppSettings) this.settingsHolder.getValue();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		TtsManager instance = TtsManager.INSTANCE;
		TtsManager.stopPlayback();
	}
}
