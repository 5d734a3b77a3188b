package actions;

/**
 * Click handler of a dock bar app (view, app, position), as a three-argument function.
 * app.actions.LauncherActionLambda implements it.
 */
public interface DockAppAction extends B7.f_2<Object, Object, Object, Object> {
}
