package app.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import app.device.DeviceHelper;
import app.dispatch2.TaskDispatcher;
import app.util2.ComposeCameraUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules a migration rests on: the scanned code, the server's code check, the received backup's checksum. */
@RunWith(RobolectricTestRunner.class)
public class MigrateRulesTest {
    @Test
    public void scannedCodeNamesAnIpv4HostPortAndHexCode() {
        assertEquals(new Endpoint("192.168.1.5", 4567, "abcdef12"), DeviceHelper.parseEndpoint(" hmg://192.168.1.5:4567/ABCDEF12 "));
        assertNull(DeviceHelper.parseEndpoint("http://192.168.1.5:4567/abcdef12"));
        assertNull(DeviceHelper.parseEndpoint("hmg://192.168.1.5:70000/abcdef12"));
        assertNull(DeviceHelper.parseEndpoint("hmg://phone.local:4567/abcdef12"));
        assertNull(DeviceHelper.parseEndpoint("hmg://192.168.1.5:4567/abc"));
        assertNull(DeviceHelper.parseEndpoint("hmg://192.168.1.5:4567/"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MigrateServer server = new MigrateServer("0123456789abcdef", new TaskDispatcher(21, new BackupState()), null, null, null);
        int port = server.start("127.0.0.1");
        try {
            ComposeCameraUtils.receiveBackup(context, new Endpoint("127.0.0.1", port, "fedcba9876543210"),
                    new File(context.getCacheDir(), "in.zip"), new CancellableSocket(), 1024L,
                    ResourceFactory.DO_NOTHING::invoke, ResourceFactory.DO_NOTHING::invoke, null);
            fail("received with a wrong code");
        } catch (Exception e) {
            assertEquals("二维码已失效，请让旧手机重新生成", e.getMessage());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBackupThatFailsItsChecksumIsDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dest = new File(context.getCacheDir(), "in.zip");
        try (ServerSocket oldPhone = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread sender = new Thread(() -> {
                try (Socket socket = oldPhone.accept()) {
                    socket.getInputStream().read(new byte[64]);
                    socket.getOutputStream().write(("READY 3 " + "0".repeat(64) + "\nabc").getBytes(StandardCharsets.UTF_8));
                    socket.getInputStream().read();
                } catch (Exception ignored) {
                }
            });
            sender.start();
            try {
                ComposeCameraUtils.receiveBackup(context, new Endpoint("127.0.0.1", oldPhone.getLocalPort(), "0123456789abcdef"),
                        dest, new CancellableSocket(), 1024L, ResourceFactory.DO_NOTHING::invoke, ResourceFactory.DO_NOTHING::invoke,
                        (done, total) -> kotlin.Unit.INSTANCE);
                fail("kept a backup whose checksum differs");
            } catch (Exception e) {
                assertEquals("数据校验失败，请重新传输", e.getMessage());
                assertFalse(dest.exists());
            }
        }
    }
}
