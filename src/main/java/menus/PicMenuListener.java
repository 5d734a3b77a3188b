package menus;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.clock.ClockTaskLambda;
import app.common.MainThreadLauncher;
import app.data.AppContactRepository;
import app.profile.model.QuaveVia;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;

/**
 * Item clicks of a picture's long-press menu (menu_pic) in PicConfigActivity. Delete removes the
 * picture's row from smart_pics on an IO thread, then takes it off the list at the position the
 * menu was opened for.
 */
public final class PicMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PicConfigActivity activity;
    public final QuaveVia pic;
    public final int position;

    public PicMenuListener(PicConfigActivity activity, QuaveVia pic, int position) {
        this.activity = activity;
        this.pic = pic;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.menu_pic_delete) {
            return false;
        }
        Long id = pic.id;
        MainThreadLauncher.submit(() -> {
            // A picture never saved has no row to delete; it still leaves the list.
            if (id != null) {
                androidx.recyclerview.widget.A0_2.c0(AppContactRepository.appContext).deletePic(id);
            }
            MainThreadLauncher.postToMain(new ClockTaskLambda(position, 2, activity));
        });
        return true;
    }
}
