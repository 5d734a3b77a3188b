package app.assertion;

import app.dispatch2.TaskDispatcher;

import java.math.BigInteger;

public final class Version implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final o7.j_2 bigInteger;

    public Version(final int major, final int minor, final int patch, final String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        // Each instance builds its own bigInteger holder from itself, and compareTo orders
        // versions by the BigInteger it yields.
        this.bigInteger = new o7.j_2(new TaskDispatcher(1, this));
    }

    @Override
    public final int compareTo(Object o) {
        // A non-Version argument throws ClassCastException.
        Version version = (Version) o;
        u2.b_2.j(version, "other");
        BigInteger bigInteger = (BigInteger)this.bigInteger.getValue();
        u2.b_2.i(bigInteger, "<get-bigInteger>(...)");
        BigInteger other = (BigInteger)version.bigInteger.getValue();
        u2.b_2.i(other, "<get-bigInteger>(...)");
        return bigInteger.compareTo(other);
    }

    /**
     * Only major, minor and patch count, so versions that differ just in preRelease are equal and
     * hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        return object instanceof Version && major == ((Version)object).major
            && minor == ((Version)object).minor && patch == ((Version)object).patch;
    }

    @Override
    public final int hashCode() {
        // For 0.1.0: (527+0)*31 = 16337, +1 = 16338, *31 = 506478, +0 = 506478.
        return (((527 + major) * 31) + minor) * 31 + patch;
    }

    @Override
    public final String toString() {
        String suffix = preRelease;
        final String preReleaseSuffix = !K7.k_2.F0(suffix) ?
            "-" + suffix : "";

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(major);
        stringBuilder.append('.');
        stringBuilder.append(minor);
        stringBuilder.append('.');
        return s.k0_2.d(stringBuilder, patch, preReleaseSuffix);
    }

    static {
        // The 0.0.0 and 1.0.0 instances are built and discarded; only 0.1.0 is kept, as DEFAULT.
        new Version(0, 0, 0, "");
        DEFAULT = new Version(0, 1, 0, "");
        new Version(1, 0, 0, "");
    }

    public static final Version DEFAULT;
}
