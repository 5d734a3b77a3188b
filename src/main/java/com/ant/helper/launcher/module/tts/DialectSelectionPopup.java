/*
 * Bottom popup for TTSActivity that lists the dialect names used as keys of
 * VoiceDialectConfig.DIALECT_VOICE_MAP, in sorted order. o fills the list with a DialectAdapter
 * given the current selectedDialect, the showChecked flag read from VersionChecker at
 * construction, and MultiCallback 6 bound to this popup. listener is a public field that callers
 * can set.
 */
package com.ant.helper.launcher.module.tts;

import kotlin.jvm.functions.Function1;

import app.version.VersionChecker;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

import java.util.List;

import collections.CollectionSortKt;

import app.media.ClickDispatcher;

import app.customization.MultiCallback;

import app.tts.dialect.DialectAdapter;

import v3.VoiceDialectConfig;

public final class DialectSelectionPopup extends BottomPopupView {

	public static final int DEFAULT_POSITION;
	public Function1 listener;
	public String selectedDialect;
	public final boolean showChecked;

	static {
		DEFAULT_POSITION = 0;
	}

	public DialectSelectionPopup(TTSActivity activity) {
		super(activity);
		this.l0 = (SmartDragLayout) this.findViewById(2131296382);
		// Defaults to 普通话 until a caller overwrites the public field; a new value shows in the
		// list only if it is set before o builds the adapter.
		this.selectedDialect = "普通话";
		this.showChecked = VersionChecker.check();
	}

	// 设置标题、关闭按钮和方言列表
	@Override
	public final void o() {
		((TextView) this.findViewById(R.id.tvTitle)).setText("选择方言");
		this.findViewById(R.id.btnClose).setOnClickListener(new ClickDispatcher(8, this));
		RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
		// Keys are sorted in natural String order, so the list order does not depend on the map's
		// iteration order.
		List dialects = CollectionSortKt.sorted((Iterable) VoiceDialectConfig.DIALECT_VOICE_MAP.keySet());
		String selectedDialect = this.selectedDialect;
		MultiCallback multiCallback = new MultiCallback(6, this);
		boolean showChecked = this.showChecked;
		recyclerView.setAdapter(new DialectAdapter(dialects, selectedDialect, showChecked, multiCallback));
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.layout_dialect_selection_popup;
	}


}
