package app.migrate;

import java.util.Objects;

/**
 * Per-contact settings received with an incoming contact. A null field means "not sent": the
 * matched existing contact's value is kept during sync.
 */
public final class ContactSettings {
    public final Boolean hideHome;
    public final Boolean smsCommand;
    public final Boolean callFailNotification;
    public final Boolean autoAudio;
    public final Boolean autoVideo;
    public final Boolean autoSysCall;

    public ContactSettings(Boolean hideHome, Boolean smsCommand, Boolean callFailNotification,
                           Boolean autoAudio, Boolean autoVideo, Boolean autoSysCall) {
        this.hideHome = hideHome;
        this.smsCommand = smsCommand;
        this.callFailNotification = callFailNotification;
        this.autoAudio = autoAudio;
        this.autoVideo = autoVideo;
        this.autoSysCall = autoSysCall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactSettings)) {
            return false;
        }
        ContactSettings o = (ContactSettings) other;
        return Objects.equals(hideHome, o.hideHome) && Objects.equals(smsCommand, o.smsCommand)
                && Objects.equals(callFailNotification, o.callFailNotification)
                && Objects.equals(autoAudio, o.autoAudio) && Objects.equals(autoVideo, o.autoVideo)
                && Objects.equals(autoSysCall, o.autoSysCall);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hideHome, smsCommand, callFailNotification, autoAudio, autoVideo, autoSysCall);
    }

    @Override
    public String toString() {
        return "ContactSettings(hideHome=" + hideHome + ", smsCommand=" + smsCommand
                + ", callFailNotification=" + callFailNotification + ", autoAudio=" + autoAudio
                + ", autoVideo=" + autoVideo + ", autoSysCall=" + autoSysCall + ")";
    }
}
