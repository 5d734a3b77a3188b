/*
 * Receives the list of stored media paths at the end of a copy job and gives the outcome to a
 * callback. Mode 0 (image batch) sends the whole list as a JSON array string. Any other mode sends
 * one path string. When nothing usable arrived, both modes show a toast instead of calling the
 * callback.
 */
package app.media;

import app.common.dialogs.SystemUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.json.JSONArray;

public final class ListResultHandler extends C7.k_2 implements B7.c_2 {

    public final FragmentActivity activity;

    public final B7.c_2 callback;

    /**
     * 0 selects the image-list behaviour, and any other value selects the single-video behaviour.
     */
    public final int mode;

    public ListResultHandler(FragmentActivity activity, B7.c_2 callback, int i) {
        super(1);
        this.mode=i;

        this.activity = activity;
        this.callback = callback;
    }

    public final void onStored(List list) {
        switch (mode) {
            case 0:
                u2.b_2.j(list, "stored");
                // An empty list means every copy failed, so the "couldn't read these images" toast
                // is shown and the callback is not called.
                if (list.isEmpty()) {
                    SystemUtils.showToast(activity, "没有读到这些图片");
                } else {
                    Object lock = MediaUtils.LOCK;
                    // For example, the paths /f/a.jpg and /f/b.jpg reach the callback as the
                    // single string ["/f/a.jpg","/f/b.jpg"].
                    String json = new JSONArray(list).toString();
                    u2.b_2.i(json, "toString(...)");
                    callback.invoke(json);
                }
                return;
            default: {
                u2.b_2.j(list, "stored");
                String path = (String) p7.r_2.y0(list);
                // When the value from y0 is null or rejected by F0, the "couldn't read this video"
                // toast is shown instead.
                if (path != null && !K7.k_2.F0(path)) {
                    callback.invoke(path);
                } else {
                    SystemUtils.showToast(activity, "没有读到这个视频");
                }
                return;
            }
        }
    }

    @Override // B7.c_2
    public final Object invoke(Object obj) {
        kotlin.Unit unit = o7.o_2.a;
        switch (mode) {
            case 0:
                onStored((List) obj);
                return unit;
            default:
                onStored((List) obj);
                return unit;
        }
    }
}
