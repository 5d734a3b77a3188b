package androidx.recyclerview.widget;

import android.view.View;

import com.ant.helper.launcher.module.contact.ContactManagerActivity;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

/**
 * Scroll listeners of the app's lists, chosen by kind. 1: ContactManagerActivity hides its add
 * button while the list scrolls down and shows it again on scrolling up (never in selection
 * mode). 3: WXEntryActivity shows the fade at the end of the VIP type row only while the row can
 * still scroll towards its end.
 */
public final class n_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind == 1) {
            ContactManagerActivity activity = (ContactManagerActivity) this.target;
            if (activity.selectionMode) {
                return;
            }
            if (dy > 0) {
                activity.getBinding().fab.hide();
            } else if (dy < 0) {
                activity.getBinding().fab.show();
            }
        } else {
            WXEntryActivity activity = (WXEntryActivity) this.target;
            activity.getBinding().viewVipTypeFadeEnd.setVisibility(
                    recyclerView.canScrollHorizontally(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
