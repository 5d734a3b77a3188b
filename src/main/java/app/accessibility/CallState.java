package app.accessibility;

/**
 * State of the automated WeChat call flow run by the accessibility service: the current step,
 * its retry count, the taps already made, and whether a call is in progress.
 */
public final class CallState {

    public static final CallState instance = new CallState();

    /** Current step of the call flow; 0 when no flow runs. */
    public static volatile int step;

    public static volatile int retryCount;

    public static volatile boolean tapCallBtn;

    public static volatile boolean openDialog;

    public static volatile boolean tapPannelInnerCallBtn;

    public static volatile boolean firstCancelSearchPage;

    public static volatile boolean isrecordTime;

    /** When the current WeChat call started (ms since the epoch), 0 when none. */
    public static volatile long weChatCallTimeStart;

    /** True while a WeChat call is marked active. */
    public static volatile boolean calling;

    public static volatile boolean clearedChatInputForPlus;

    /** True while the notification panel is kept closed. */
    public static volatile boolean disableNotifyPanel;

    private CallState() {
    }

    public void setStep(int step) {
        CallState.step = step;
    }

    public void setCalling(boolean calling) {
        CallState.calling = calling;
    }

    public void setDisableNotifyPanel(boolean disable) {
        CallState.disableNotifyPanel = disable;
    }
}
