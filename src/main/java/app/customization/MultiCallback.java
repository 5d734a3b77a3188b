/*
 * Bundles many small one-argument callbacks into one class: kind chooses the behaviour and fixes
 * what target must be. The target can be a Ref.FloatRef, a HintView, several activities and
 * dialogs, a collection, a map, a CharSequence or a Cancellable. invoke handles some kinds inline
 * and sends kinds 1 and 5 to onInputChanged, 2 to 4 to updateList, and 6 and 7 to
 * onDialectSelected, each of which switches on kind again. A kind that doesn't match its target's
 * type fails with a ClassCastException at the cast, and kind 12 or any kind outside 0 to 13 goes
 * to the Cancellable branch.
 */
package app.customization;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.module.setting.LockActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.PicPlayActivity;
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog;
import com.ant.helper.launcher.module.syspages.SysCallProxyActivity;
import com.ant.helper.launcher.module.tts.DialectSelectionPopup;
import com.ant.helper.launcher.module.tts.TTSActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.AppAdapter;
import apps.AppInfo;
import check.VersionChecker;
import kotlin.collections.AbstractCollection;
import collections.CollectionSortKt;
import kotlin.collections.AbstractMap;
import app.account.ContactCache;
import androidx.compose.ui.geometry.Offset;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.keepalive.ui.ActivityRestarter;
import app.player.PlayerDelegate;
import app.dock.HintView;
import app.common.dialogs.SystemUtils;
import tasks.Cancellable;
import app.tts2.AppListUtils;
import app.tts2.TtsManager;

public final class MultiCallback extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and again inside the helper methods; it is fixed for the life of
     * the callback.
     */
    public final int kind;
    /**
     * Its real type depends only on kind, and it is cast afresh in each branch, so one field
     * serves every variant.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This kind resets the referenced float to zero on every call, whatever offset
                // arrives.
                Offset offset = (Offset) obj;
                ((Ref.FloatRef) this.target).element = 0.0F;
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 5 share onInputChanged, which tells them apart by kind; likewise 2,
                // 3 and 4 share updateList, and 6 and 7 share onDialectSelected.
                onInputChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 2:
                updateList((List) obj);
                return Unit.INSTANCE;
            case 3:
                updateList((List) obj);
                return Unit.INSTANCE;
            case 4:
                updateList((List) obj);
                return Unit.INSTANCE;
            case 5:
                onInputChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 6:
                onDialectSelected((String) obj);
                return Unit.INSTANCE;
            case 7:
                onDialectSelected((String) obj);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 handles a letter picked on the alphabet index. It flags the HintView as
                // indexing, shows the letter in letterView, then scrolls the list to the position
                // recorded for that letter in positions.
                Character character = (Character) obj;
                char charValue = character.charValue();
                HintView hintView = (HintView) this.target;
                hintView.indexing = true;
                TextView textView = hintView.letterView;
                textView.setText(String.valueOf(charValue));
                // 0 is View.VISIBLE, so the picked letter is displayed even when no position is
                // found for it.
                textView.setVisibility(0);
                HashMap hashMap = hintView.positions;
                Integer num = (Integer) hashMap.get(character);
                // Without a position for this letter, take the nearest following letter, else the nearest preceding one
                found: {
                    if (num == null) {
                        ArrayList arrayList = AppListUtils.LETTERS;
                        int indexOf = arrayList.indexOf(character);
                        // A character not in AppListUtils.LETTERS gets no fallback, so the list
                        // stays where it is while the letter is still shown.
                        if (indexOf >= 0) {
                            int size = arrayList.size();
                            for (int i = indexOf + 1; i < size; i++) {
                                num = (Integer) hashMap.get(arrayList.get(i));
                                if (num != null) {
                                    break found;
                                }
                            }
                            // Worked case: with letters ordered A, B, C and only A→0 and C→5 in
                            // positions, picking B finds C and scrolls to 5. With only A→0
                            // present, the forward loop finds nothing and this loop returns 0.
                            for (int i2 = indexOf - 1; -1 < i2; i2--) {
                                num = (Integer) hashMap.get(arrayList.get(i2));
                                if (num != null) {
                                    break found;
                                }
                            }
                        }
                        // Reached only when neither search found a position or the letter isn't in
                        // LETTERS; the labelled break skips it whenever a match was found.
                        num = null;
                    }
                }
                if (num != null) {
                    int intValue = num.intValue();
                    RecyclerView.LayoutManager layoutManager = hintView.recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager is scrolled. With any other layout manager, or
                    // none, the letter is shown but the list doesn't move.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // Offset 0 puts the target row flush with the top of the list.
                        linearLayoutManager.scrollToPositionWithOffset(intValue, 0);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                AppInfo appInfo = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                // Kind 9 is a predicate: it is true when the app's targetClass equals the Class
                // held in target. checkNotNullParameter throws on a null AppInfo.
                return Boolean.valueOf(Intrinsics.areEqual(appInfo.targetClass, (Class) this.target));
            case 10:
                Object collection = this.target;
                // This is an identity comparison, not equals: an element that is the collection
                // itself prints as "(this Collection)", so the collection's toString doesn't
                // recurse into itself.
                if (obj == ((AbstractCollection) collection)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap mapBase = (AbstractMap) this.target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Each entry prints as key=value, with the map itself in either place shown as
                // "(this Map)"; for example, key "a" and value 1 give "a=1".
                builder.append(key == mapBase ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != mapBase ? String.valueOf(value) : "(this Map)").toString();
            case 13:
                IntRange intRange = (IntRange) obj;
                Intrinsics.checkNotNullParameter(intRange, "it");
                // Kind 13 cuts the held text by an inclusive range: for "abcdef" and 2..4 it
                // returns "cde".
                return StringsKt.substring((CharSequence) this.target, intRange);
            default:
                ((Cancellable) this.target).cancel();
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 6 serves the DialectSelectionPopup and every other kind the TTSActivity, so a direct
     * call with an unrelated kind casts target to TTSActivity.
     */
    public final void onDialectSelected(String str) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(str, "dialect");
                DialectSelectionPopup dialectSelectionPopup = (DialectSelectionPopup) this.target;
                // The choice goes to the listener and the popup closes only when showChecked is
                // set or the dialect equals the string resource compared here. Otherwise the popup
                // stays open and VersionChecker.check runs with the popup's context instead.
                if (dialectSelectionPopup.showChecked || Intrinsics.areEqual(str, dialectSelectionPopup.getContext().getString(2131952734))) {
                    Function1 itemCallback = dialectSelectionPopup.listener;
                    // The listener is optional; with none set, the popup still dismisses.
                    if (itemCallback != null) {
                        itemCallback.invoke(str);
                    }
                    dialectSelectionPopup.dismiss();
                    return;
                }
                Lazy lazy = VersionChecker.lazyValue;
                Context context = dialectSelectionPopup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                VersionChecker.check(context);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "selectedDialect");
                TTSActivity ttsActivity = (TTSActivity) this.target;
                ContactCache contactCache = TTSActivity.Companion;
                // The label is filled from the value read back from settings, so it shows what was
                // stored rather than the raw argument.
                ttsActivity.getSettings().setTtsDialect(str);
                String ttsDialect = ttsActivity.getSettings().getTtsDialect();
                ttsActivity.getBinding().dialectLabel.setText(ttsDialect);
                // The TTS engine is re-initialised only when speaking is enabled; otherwise only
                // the setting and the label change.
                if (ttsActivity.getSettings().isTtsSpeak()) {
                    TtsManager.INSTANCE.initTts();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 drives the lock screen's PIN pad, and every other kind updates the
     * SysCallProxyActivity text from the current input list.
     */
    public final void onInputChanged(ArrayList arrayList) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // Nothing happens until the list holds exactly six entries; any other size returns
                // without resetting the view.
                if (arrayList.size() != 6) {
                    return;
                }
                LockActivity lockActivity = (LockActivity) this.target;
                // settingMode covers creating or changing the password; without it, the input is
                // checked to unlock.
                if (lockActivity.settingMode) {
                    // With no password stored, inputStep 1 records the first entry as pendingPin
                    // and moves to step 2, and any later step compares the entry with pendingPin.
                    if (StringsKt.isBlank(lockActivity.getSettings().getSettingPassword())) {
                        if (lockActivity.inputStep != 1) {
                            if (!Intrinsics.areEqual(lockActivity.pendingPin, CollectionSortKt.joinToString(arrayList, "", null, null, null, 62))) {
                                lockActivity.getBinding().lockView.reset();
                                SystemUtils.showToastResource(2131952572, lockActivity);
                                return;
                            }
                            lockActivity.getSettings().setSettingPassword(lockActivity.pendingPin);
                            SystemUtils.showToastResource(2131952571, lockActivity);
                            lockActivity.finish();
                            return;
                        }
                        lockActivity.pendingPin = CollectionSortKt.joinToString(arrayList, "", null, null, null, 62);
                        // The prompt asks for the PIN once more; the view is cleared at the end of
                        // the method, ready for that second entry.
                        lockActivity.getBinding().titleText.setText("请再输入一次");
                        lockActivity.inputStep = 2;
                    } else {
                        // With a password stored, changing it takes three steps: 1 checks the old
                        // PIN, 2 records the new one and 3 confirms it. For example, with 123456
                        // stored, entering 123456 moves to step 2, then 654321 is held as
                        // pendingPin with step 3, and 654321 again saves it and finishes.
                        int i = lockActivity.inputStep;
                        if (i == 1) {
                            if (!Intrinsics.areEqual(lockActivity.getSettings().getSettingPassword(), CollectionSortKt.joinToString(arrayList, "", null, null, null, 62))) {
                                // A wrong old PIN keeps inputStep at 1, so the next six entries
                                // are checked again after the reset below.
                                SystemUtils.showToastResource(2131952569, lockActivity);
                            } else {
                                lockActivity.getBinding().titleText.setText("请设置新密码");
                                lockActivity.inputStep = 2;
                            }
                        } else {
                            if (i != 2) {
                                if (i != 3) {
                                    // Steps outside 1 to 3 return here without clearing the view.
                                    return;
                                }
                                // A mismatched confirmation clears the view but keeps pendingPin
                                // and step 3, so only the confirmation has to be retyped.
                                if (!Intrinsics.areEqual(lockActivity.pendingPin, CollectionSortKt.joinToString(arrayList, "", null, null, null, 62))) {
                                    lockActivity.getBinding().lockView.reset();
                                    SystemUtils.showToastResource(2131952572, lockActivity);
                                    return;
                                }
                                lockActivity.getSettings().setSettingPassword(lockActivity.pendingPin);
                                SystemUtils.showToastResource(2131952571, lockActivity);
                                lockActivity.finish();
                                return;
                            }
                            lockActivity.pendingPin = CollectionSortKt.joinToString(arrayList, "", null, null, null, 62);
                            lockActivity.getBinding().titleText.setText("请再输入一次");
                            lockActivity.inputStep = 3;
                        }
                    }
                } else {
                    // In unlock mode, a match with the stored password starts ActivityRestarter
                    // and closes the lock screen; a mismatch shows a toast and falls through to
                    // the reset below.
                    String input = CollectionSortKt.joinToString(arrayList, "", null, null, null, 62);
                    if (Intrinsics.areEqual(lockActivity.getSettings().getSettingPassword(), input)) {
                        SimpleDateFormat simpleDateFormat = SettingActivity.DATE_FORMAT;
                        ActivityRestarter.start(lockActivity, true, 4);
                        lockActivity.finish();
                        return;
                    }
                    SystemUtils.showToastResource(2131952569, lockActivity);
                }
                // Clears the pad on every path that didn't already return, so each step starts
                // from an empty entry.
                lockActivity.getBinding().lockView.reset();
                return;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                SysCallProxyActivity sysCallProxyActivity = (SysCallProxyActivity) this.target;
                ContactCache contactCache = SysCallProxyActivity.Companion;
                // The text shows one string resource while the list is empty and another once it
                // holds anything.
                boolean isEmpty = arrayList.isEmpty();
                int i2 = 2131952638;
                if (isEmpty) {
                    i2 = 2131951806;
                }
                sysCallProxyActivity.getBinding().rectTextView.setText(sysCallProxyActivity.getString(i2));
                return;
        }
    }

    /**
     * Kind 2 refreshes PicConfigActivity, 3 refreshes PicPlayActivity and every other kind
     * refreshes SosHelperSelectDialog. Each replaces the contents of the target's items list in
     * place with the given list.
     */
    public final void updateList(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                PicConfigActivity picConfigActivity = (PicConfigActivity) obj;
                picConfigActivity.items.clear();
                picConfigActivity.items.addAll(list);
                // After the in-place change, the adapter is told that all data changed, so every
                // row is rebound.
                picConfigActivity.adapter.notifyDataSetChanged();
                return;
            case 3:
                PicPlayActivity picPlayActivity = (PicPlayActivity) obj;
                picPlayActivity.items.clear();
                picPlayActivity.items.addAll(list);
                PlayerDelegate playController = (PlayerDelegate) picPlayActivity.playerDelegate.getValue();
                ((Handler) playController.handler.getValue()).removeMessages(100);
                ((Handler) playController.handler.getValue()).sendEmptyMessage(100);
                return;
            default:
                // Kind 4 ends up here, as does any kind other than 2 and 3 when updateList is
                // called directly.
                SosHelperSelectDialog sosHelperSelectDialog = (SosHelperSelectDialog) obj;
                sosHelperSelectDialog.items.clear();
                sosHelperSelectDialog.items.addAll(list);
                ((AppAdapter) sosHelperSelectDialog.adapter.getValue()).notifyDataSetChanged();
                return;
        }
    }
}
