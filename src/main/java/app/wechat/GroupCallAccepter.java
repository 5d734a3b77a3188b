package app.wechat;

/**
 * State of the WeChat group-call auto-accept: whether the accept button of a group call invite
 * has already been tapped in the current call flow (cleared when the flow resets).
 */
public final class GroupCallAccepter {
    public static boolean tapGroupAcceptBtn;

    private GroupCallAccepter() {
    }
}
