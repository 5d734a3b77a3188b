/*
 * Immutable value holding one parsed incoming contact: its source id, the UserProfile built from
 * the payload, optional decoded avatar bytes and the settings overrides.
 * IncomingContactParser.parseIncoming builds it, and FamilyContactSyncTask reads its fields one by
 * one.
 */
package app.migrate;

import java.util.Arrays;

import app.profile.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ContactEntry {
    public final String sourceId;
    /**
     * Decoded avatar image bytes, or null when the payload carried none; FamilyContactSyncTask
     * writes a file only when this is non-null.
     */
    public final byte[] photo;
    public final UserProfile contact;
    /**
     * Per-contact settings overrides; a null field inside means the payload gave no value for that
     * setting.
     */
    public final ContactSettings settings;


    public ContactEntry(String str, UserProfile userProfile, byte[] bArr, ContactSettings contactSettings) {
        this.sourceId = str;
        this.contact = userProfile;
        this.photo = bArr;
        this.settings = contactSettings;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEntry)) {
            return false;
        }
        ContactEntry contactEntry = (ContactEntry) other;
        if (!Intrinsics.areEqual(this.sourceId, contactEntry.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, contactEntry.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, contactEntry.photo)) {
            return false;
        }
        return Intrinsics.areEqual(this.settings, contactEntry.settings);
    }


    @Override
    public final int hashCode() {
        // sourceId and contact must be non-null here. A null photo or null settings adds 0. The fields
        // combine as ((h(sourceId)·31 + h(contact))·31 + h(photo))·31 + h(settings).
        int hashCode = ((this.sourceId.hashCode() * 31) + this.contact.hashCode()) * 31;

        return (((hashCode + (this.photo == null ? 0 : Arrays.hashCode(this.photo))) * 31) + (this.settings == null ? 0 : this.settings.hashCode()));
    }


    @Override
    public final String toString() {
        // Arrays.toString lists the photo bytes one by one, or prints null when there is no photo,
        // so a large avatar makes a very long string.
        String arrays = Arrays.toString(this.photo);
        return "Incoming(sourceId=" + this.sourceId + ", contact=" + this.contact + ", photo=" + arrays + ", settings=" + this.settings + ")";
    }
}
