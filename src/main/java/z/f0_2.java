package z;

/** CameraX logging (androidx.camera.core.Logger): a = debug, b = error. */
public final class f0_2 {
    private f0_2() {
    }

    public static void a(String tag, String message) {
        androidx.camera.core.Logger.d(tag, message);
    }

    public static void b(String tag, String message) {
        androidx.camera.core.Logger.e(tag, message);
    }
}
