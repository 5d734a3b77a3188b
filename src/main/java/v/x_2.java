package v;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Devices (Build.DEVICE, lower case) of CameraX's JpegHalCorruptImageQuirk, whose own list is
 * private; used by app.util2.ComposeCameraUtils.getCameraQuirks.
 */
public final class x_2 {
    public static final Set<String> a = new HashSet<>(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));

    private x_2() {
    }
}
