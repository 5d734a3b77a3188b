/*
 * Keeps the album's page indicator in step with ViewPager2 swipes. On each page selection it
 * passes the new position and the item count to the activity. For example, selecting index 2 of 5
 * items calls updatePageIndicator(2, 5).
 */
package app.media;

import app.keepalive.ui.ActivityRestarter;

import com.ant.helper.launcher.module.media.LocalAlbumActivity;

import java.util.ArrayList;
import java.util.List;

public final class AlbumPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final LocalAlbumActivity activity;
    public final List items;

    public AlbumPageListener(LocalAlbumActivity localAlbumActivity, ArrayList arrayList) {
        this.activity = localAlbumActivity;
        this.items = arrayList;
    }

    @Override // ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        int size = this.items.size();
        ActivityRestarter companion = LocalAlbumActivity.Companion;
        this.activity.updatePageIndicator(i, size);
    }
}
