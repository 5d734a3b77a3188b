package action;

import module.ModuleController;

/**
 * Runs action {@code action} of a ModuleController when run (e.g. when posted to a handler).
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final ModuleController controller;

    public ActionRunnable(int action, ModuleController controller) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.runAction(action);
    }
}
