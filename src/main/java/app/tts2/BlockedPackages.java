package app.tts2;

import java.util.HashSet;

/** Package names the app keeps out of its lists; none are configured in this build. */
public final class BlockedPackages {
    public static final HashSet packages = new HashSet();

    private BlockedPackages() {
    }
}
