/*
 * Value type for one contact or call-log entry: name, number, call type, duration, date text and a
 * mutable call count. The constructor can substitute defaults through bit flags, and equals,
 * hashCode and toString cover all six fields.
 */
package app.contact.sheet;

import app.callback.DebugLog;

import util.KtUtils;

public final class SysContact {
    public final String callType;
    /**
     * Starts at 1 and is the only mutable field; equals and hashCode include it, so changing it
     * changes an entry's equality and hash, including for one already stored in a hashed
     * collection.
     */
    public int callCount;
    public final String date;
    public final String duration;
    public final String name;
    public final String phoneNumber;

    /** Bits 4, 8 and 16 of {@code defaults} select the default call type, duration and date. */
    public SysContact(String name, String phoneNumber, String callType, String duration, String date, int defaults) {
        // Example: defaults 28 sets bits 4, 8 and 16 and replaces all three arguments; 32 sets
        // none of them and keeps the arguments.
        if ((defaults & 4) != 0) {
            callType = "\u547c\u5165";
        }
        if ((defaults & 8) != 0) {
            duration = "";
        }
        if ((defaults & 0x10) != 0) {
            date = "";
        }
        // These checks run after substitution, so a null argument is accepted only when its
        // default bit is set; name and phoneNumber are not checked.
        KtUtils.checkNotNullParameter(callType, "callType");
        KtUtils.checkNotNullParameter(duration, "duration");
        KtUtils.checkNotNullParameter(date, "date");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.duration = duration;
        this.date = date;
        this.callCount = 1;
    }

    public final void setCallCount(int i) {
        this.callCount = i;
    }

    @Override
    public final String toString() {
        return "SysContact(name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", callType=" + this.callType + ", duration=" + this.duration + ", date=" + this.date + ", callCount=" + this.callCount + ")";
    }

    @Override
    public final int hashCode() {
        // name.hashCode() throws if name is null; the other strings are folded in with multiplier
        // 31 through hashStep, and callCount is added last.
        int r = this.name.hashCode() * 31;
        r = DebugLog.hashStep(this.phoneNumber, r, 31);
        r = DebugLog.hashStep(this.callType, r, 31);
        r = DebugLog.hashStep(this.duration, r, 31);
        r = DebugLog.hashStep(this.date, r, 31);
        return Integer.hashCode(this.callCount) + r;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SysContact)) {
            return false;
        }
        return KtUtils.areEqual(this.name, ((SysContact) other).name) && KtUtils.areEqual(this.phoneNumber, ((SysContact) other).phoneNumber) && KtUtils.areEqual(this.callType, ((SysContact) other).callType) && KtUtils.areEqual(this.duration, ((SysContact) other).duration) && KtUtils.areEqual(this.date, ((SysContact) other).date) && this.callCount == ((SysContact) other).callCount;
    }
}
