package order;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the desktop's app order after the user rearranged it: each app gets its position in the
 * list (from 1) as its order and is saved. Meant for a background thread (TaskRunner). When
 * refreshPages is set, the workspace afterwards splits its app list into pages again on the main
 * thread, so gaps left on the pages close up.
 */
public final class SaveAppOrderTask implements Runnable {
    private final List<AppLauncher> apps;
    private final boolean refreshPages;
    private final WorkSpace workSpace;

    public SaveAppOrderTask(List<AppLauncher> apps, boolean refreshPages, WorkSpace workSpace) {
        // A copy, so later changes to the caller's list do not reach the save.
        this.apps = new ArrayList<>(apps);
        this.refreshPages = refreshPages;
        this.workSpace = workSpace;
    }

    @Override
    public void run() {
        int order = 1;
        for (AppLauncher app : apps) {
            app.setOrder(order++);
            AppContactRepository.saveAppLauncher(app);
        }
        if (refreshPages) {
            workSpace.post(workSpace::recalcAppPages);
        }
    }
}
