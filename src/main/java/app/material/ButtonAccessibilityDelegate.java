/*
 * Accessibility delegate shared by four kinds of Material widget, chosen by mode: 0 for a button
 * in a MaterialButtonToggleGroup, 1 for a CheckableImageButton, 2 for a NavigationMenuItemView,
 * and any other value for a dismissible view. The target is cast to the type that matches its
 * mode, so a mismatched pair fails with a ClassCastException. Node info is always filled by the
 * original delegate before mode-specific fields are added. The dismiss action advertised in the
 * last case is carried out in performAccessibilityAction only when mode is 3.
 */
package app.material;

import accessibility.AccessibilityNodeInfoCompat;
import accessibility.CollectionItemInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import viewcompat.AccessibilityDelegateBase;
import dismissal.Dismissible;
import dismissal.DismissibleView;

public final class ButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Fixed at construction; 3 is the only value for which both the dismissible node info and the
     * dismiss action handling run.
     */
    public final int mode;
    public final Object target;

    public ButtonAccessibilityDelegate(int i, Object obj) {
        this.mode = i;
        this.target = obj;
        super();
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only mode 1 adds anything here: after the base class fills the event, it copies the
        // target's y field into the event's checked flag.
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                accessibilityEvent.setChecked(checkableImageButton.y);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        int i;
        // Every branch first hands the raw AccessibilityNodeInfo wrapped by
        // accessibilityNodeInfoCompat to the original delegate, so the standard fields are in
        // place before the mode-specific ones are added or overwritten.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.mInfo;
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int groupConstant = MaterialButtonToggleGroup.g0;
                // getClass() throws a NullPointerException here if the target is null, before any
                // child is inspected.
                materialButtonToggleGroup.getClass();
                if (view instanceof MaterialButton) {
                    i = 0;
                    // Counts the children before this view that are MaterialButtons and pass
                    // c(child). Example: with children A (a MaterialButton for which c is true)
                    // and then this view, child 0 raises the count to 1, and child 1 matches and
                    // reports index 1.
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, i, 1, false, ((MaterialButton) view).k0));
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.c(child)) {
                            i++;
                        }
                    }
                }
                // Reached when the view is not a MaterialButton or is not a child of the group;
                // the index is then -1.
                i = -1;
                accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, i, 1, false, ((MaterialButton) view).k0));
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfoCompat.setCheckable(checkableImageButton.z);
                accessibilityNodeInfoCompat.setChecked(checkableImageButton.y);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Copies the target's t0 field into the checkable flag.
                accessibilityNodeInfoCompat.setCheckable(((NavigationMenuItemView) obj).t0);
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // This action id is the one performAccessibilityAction compares against in mode 3,
                // and setDismissable(true) marks the node as dismissable.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfoCompat.setDismissable(true);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.mode) {
            case 3:
                // When the requested action is the dismiss id added during node setup, the target
                // is dismissed with argument 3 and the action counts as handled; any other action
                // goes to the base class.
                if (i == 1048576) {
                    ((DismissibleView) (Dismissible) this.target).dismiss(3);
                    return true;
                }
                return super.performAccessibilityAction(view, i, bundle);
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
