package app.accessibility2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.CallState;
import app.assist.AppPage;
import app.common.LogUtilsKt;
import app.contact.sync.AutoFlowHelper;
import app.layout.support.ActionDispatcher;
import app.wechat.WeChatCallAccepter;

import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import java.util.List;

import jvminternal.CallButtonState;
import kotlin.Unit;

/**
 * The accessibility service's module for the one-tap WeChat call (see
 * app.registry.ModuleRegistry). While AutoFlowHelper runs a WeChat voice (type 2) or video
 * (type 1) call for autoWeChatUserName, each WeChat window event takes the flow one step on the
 * active window, as {@link CallState#step} says:
 * 0 find the contact: open the search, type the WeChat name, tap the result of that name;
 * 1 open the chat's tools panel ("+");
 * 2 tap the panel's call item (ActionDispatcher kind 12, which goes back to 1 when the panel is
 * not open);
 * 3 pick voice or video in WeChat's call sheet; the call is then marked active and the flow ends.
 */
public final class ClickAndSpeakFeature implements AppPage {
    private static final String TAG = "AutoCall_WeCallStep";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** WeChat's search entry on its main screen (content description). */
    private static final String SEARCH = "搜索";
    /** The chat's "+" button that opens the tools panel (content description). */
    private static final String MORE = "更多功能按钮";

    private boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }

    @Override
    public boolean isRunning() {
        return attached;
    }

    @Override
    public void onAccessibilityEvent(SelectToSpeakService service, AccessibilityEvent event) {
        int type = AutoFlowHelper.INSTANCE.getType();
        if (!AutoFlowHelper.INSTANCE.getAutoFlow() || (type != 1 && type != 2)
                || !WECHAT_PACKAGE.contentEquals(String.valueOf(event.getPackageName()))) {
            return;
        }
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return;
        }
        switch (CallState.step) {
            case 0:
                findContact(root, AutoFlowHelper.INSTANCE.getAutoWeChatUserName());
                break;
            case 1:
                openTools(root);
                break;
            case 2:
                CallButtonState callItem = new CallButtonState();
                new ActionDispatcher(callItem, root, (kotlin.jvm.functions.Function0<Unit>) () -> {
                    openTools(root);
                    return Unit.INSTANCE;
                }, 12).invoke();
                if (callItem.value != null && WeChatCallAccepter.performClick((AccessibilityNodeInfo) callItem.value, false)) {
                    CallState.tapPannelInnerCallBtn = true;
                    CallState.instance.setStep(3);
                }
                break;
            default:
                AccessibilityNodeInfo callButton = withText(root, type == 1 ? "视频通话" : "语音通话");
                if (callButton != null && WeChatCallAccepter.performClick(callButton, false)) {
                    CallState.tapCallBtn = true;
                    CallState.weChatCallTimeStart = System.currentTimeMillis();
                    CallState.instance.setCalling(true);
                    CallState.instance.setStep(0);
                    AutoFlowHelper.INSTANCE.setAutoFlow(false);
                    LogUtilsKt.validateLogArgs(TAG, "call placed, type " + type);
                }
                break;
        }
    }

    private static void findContact(AccessibilityNodeInfo root, String name) {
        AccessibilityNodeInfo input = editable(root);
        if (input == null) {
            AccessibilityNodeInfo search = withText(root, SEARCH);
            if (search != null) {
                WeChatCallAccepter.performClick(search, false);
            }
            return;
        }
        if (!name.contentEquals(String.valueOf(input.getText()))) {
            Bundle arguments = new Bundle();
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, name);
            input.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
            return;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(name);
        for (AccessibilityNodeInfo node : nodes) {
            if (!node.isEditable() && name.contentEquals(String.valueOf(node.getText()))
                    && WeChatCallAccepter.performClick(node, false)) {
                CallState.instance.setStep(1);
                return;
            }
        }
    }

    private static void openTools(AccessibilityNodeInfo root) {
        AccessibilityNodeInfo more = withText(root, MORE);
        if (more != null && WeChatCallAccepter.performClick(more, false)) {
            CallState.instance.setStep(2);
        }
    }

    /** The first node under root whose text or description contains text, or null. */
    private static AccessibilityNodeInfo withText(AccessibilityNodeInfo root, String text) {
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
        return nodes == null || nodes.isEmpty() ? null : nodes.get(0);
    }

    /** The first editable node under node (depth first), or null. */
    private static AccessibilityNodeInfo editable(AccessibilityNodeInfo node) {
        if (node.isEditable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child != null ? editable(child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
