package app.wechat;

/**
 * Run state of the WeChat call step runner, cleared when the auto-call flow is reset.
 */
public final class CallStepState {
    /** True while a call step is being run. */
    public static boolean stepRun;

    private CallStepState() {
    }
}
