/*
 * A value key made of package name, activity name, screen density, uiMode and a generation
 * counter. Two keys are equal only when all five fields match, and hashCode mixes the same five
 * fields, so the type can serve as a hash-map key.
 */
package app.tts2;

import app.callback.DebugLog;

public final class DialectCacheKey {
    public final String packageName;
    public final String activityName;
    public final int density;
    public final int uiMode;
    public final long generation;

    public DialectCacheKey(String packageName, String activityName, int density, int uiMode, long generation) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.density = density;
        this.uiMode = uiMode;
        this.generation = generation;
    }

    @Override
    public final String toString() {
        return "Key(packageName=" + this.packageName + ", activityName=" + this.activityName + ", density=" + this.density + ", uiMode=" + this.uiMode + ", generation=" + this.generation + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out: packageName.hashCode() times 31 seeds the
        // activityName step, then density and uiMode are folded in with 31 each, and
        // Long.hashCode(generation) is added at the end. Any field added to equals must also enter
        // this chain, or equal keys could hash differently.
        return DebugLog.hashInt(this.uiMode, DebugLog.hashInt(this.density, DebugLog.hashString(this.activityName, this.packageName.hashCode() * 31, 31), 31), 31) + Long.hashCode(this.generation);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DialectCacheKey)) {
            return false;
        } else {
            DialectCacheKey key = (DialectCacheKey)other;
            // The two string fields are compared through u2.b_2.a; the int and long fields are
            // compared directly with == and !=.
            if(!u2.b_2.a(this.packageName, key.packageName)) {
                return false;
            } else if(!u2.b_2.a(this.activityName, key.activityName)) {
                return false;
            } else if(this.density != key.density) {
                return false;
            } else if(this.uiMode != key.uiMode) {
                return false;
            } else {
                return this.generation == key.generation;
            }
        }
    }
}
