package items;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Finds nodes of the WeChat call flow in the accessibility tree.
 */
public final class NodeLookup {
    /** Label of the call item in the tools panel of a WeChat chat (opened with "+"). */
    private static final String CALL_ITEM = "视频通话";

    private NodeLookup() {
    }

    /**
     * The call item of the open tools panel under root: the first node whose text or content
     * description is exactly the call label. Null when root is null or the panel is not open.
     */
    public static AccessibilityNodeInfo findNode(AccessibilityNodeInfo root) {
        if (root == null) {
            return null;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(CALL_ITEM);
        if (nodes == null) {
            return null;
        }
        for (AccessibilityNodeInfo node : nodes) {
            CharSequence text = node.getText();
            CharSequence description = node.getContentDescription();
            if ((text != null && CALL_ITEM.contentEquals(text))
                    || (description != null && CALL_ITEM.contentEquals(description))) {
                return node;
            }
        }
        return null;
    }
}
