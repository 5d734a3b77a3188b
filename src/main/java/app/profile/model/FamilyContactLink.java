/*
 * Immutable pairing of a source key with a contact id. Both fields are final, and sourceKey is
 * checked for null on construction. Equality needs both fields to match.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyContactLink {
    public final String sourceKey;
    public final long contactId;

    public FamilyContactLink(String sourceKey, long contactId) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        this.sourceKey = sourceKey;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyContactLink)) {
            return false;
        }
        FamilyContactLink familyContactLink = (FamilyContactLink) obj;
        return Intrinsics.areEqual(this.sourceKey, familyContactLink.sourceKey) && this.contactId == familyContactLink.contactId;
    }

    @Override
    public final String toString() {
        return "FamilyContactLink(sourceKey=" + this.sourceKey + ", contactId=" + this.contactId + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.contactId) + (this.sourceKey.hashCode() * 31);
    }
}
