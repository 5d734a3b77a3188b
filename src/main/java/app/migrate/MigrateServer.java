/*
 * Sending side of a LAN migration. start binds a server socket to the given host on an OS-chosen
 * port and starts a daemon thread with a DispatchLambda over this server and that socket.
 * handleClient runs one exchange: after a valid HELLO it sends WAIT, obtains the backup file from
 * backupProvider, sends READY, streams the bytes while reporting progress, and calls onDone only
 * if the client replies OK. A wrong greeting gets DENY. stop clears running, closes both sockets
 * and interrupts the thread. handleClient rechecks running after packing and after the reply, so a
 * stop during those steps returns false instead of reaching onDone.
 */
package app.migrate;

import androidx.recyclerview.widget.A0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.lazy.AppUtils;
import app.contact.DispatchLambda;
import app.dispatch2.TaskDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import worker.WorkerThread;

public final class MigrateServer {

    // Code the client must send as the third word of its HELLO line
    public final String code;

    /**
     * Called synchronously inside handleClient after WAIT is sent and must return the backup File.
     * A MigrateException it throws also sends ERROR PACK to the client.
     */
    public final Function0 backupProvider;

    /**
     * Receives user-facing status messages at each stage of handleClient.
     */
    public final Function1 onStatus;

    /**
     * Called after every chunk with (bytes sent so far, file length) as Longs.
     */
    public final Function2 onProgress;

    /**
     * Runs at most once per handleClient call, and only after an exact OK reply while running is
     * still true.
     */
    public final Function0 onDone;

    /**
     * Starts true; stop sets it false, and handleClient checks it before READY and before onDone.
     */
    public final AtomicBoolean running;

    public ServerSocket serverSocket;

    /**
     * volatile because stop, which may run on another thread, reads it and closes it to break
     * blocked I/O.
     */
    public volatile Socket clientSocket;

    public WorkerThread serverThread;

    public MigrateServer(String code, TaskDispatcher backupProvider, MigrateMessageHandler onStatus, ProgressListener onProgress, MigrateStepAction onDone) {
        this.code = code;
        this.backupProvider = backupProvider;
        this.onStatus = onStatus;
        this.onProgress = onProgress;
        this.onDone = onDone;
        this.running = new AtomicBoolean(true);
    }

    public final boolean handleClient(Socket socket) throws IOException, NoSuchAlgorithmException, MigrateException {
        // No-delay sends short control messages such as WAIT without batching, and the 20-second
        // limit bounds reads while waiting for the greeting.
        socket.setTcpNoDelay(true);
        socket.setSoTimeout(20000);
        InputStream inputStream = socket.getInputStream();
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNull(inputStream);
        // The greeting must give at least three parts, the first equal to HELLO and the third,
        // lowercased with Locale.ROOT, equal to code. Anything else falls through to DENY and
        // false.
        List parts = K7.k_2.T0(A0_2.r0(inputStream), new char[]{' '});
        if (parts.size() >= 3 && Intrinsics.areEqual(parts.get(0), "HELLO")) {
            String lowerCase = ((String) parts.get(2)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (Intrinsics.areEqual(lowerCase, this.code)) {
                Charset charset = Charsets.UTF_8;
                // WAIT goes out before backupProvider runs, so the client learns the code was
                // accepted before the backup exists.
                byte[] waitBytes = "WAIT\n".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(waitBytes, "getBytes(...)");
                outputStream.write(waitBytes);
                outputStream.flush();
                this.onStatus.invoke("新手机已连接，正在准备数据");
                File file;
                try {
                    file = (File) this.backupProvider.invoke();
                } catch (Exception e) {
                    // Packing failures arrive as MigrateException; tell the client before rethrowing
                    if (e instanceof MigrateException) {
                        byte[] errorBytes = "ERROR PACK\n".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(errorBytes, "getBytes(...)");
                        outputStream.write(errorBytes);
                        outputStream.flush();
                    }
                    // Every exception is rethrown; only MigrateException also sends ERROR PACK
                    // first.
                    throw e;
                }
                AtomicBoolean running = this.running;
                // A stop during packing ends here with false, and READY is never sent.
                if (!running.get()) {
                    return false;
                }
                // A missing or empty backup is treated as an error rather than sent as a
                // zero-length transfer.
                if (!file.exists() || file.length() <= 0) {
                    throw new MigrateException("备份文件无效", null);
                }
                // The read timeout is raised to 180 seconds for the send phase; SO_TIMEOUT limits
                // only reads on this socket.
                socket.setSoTimeout(180000);
                String fileHash = A0_2.y0(file);
                // READY carries the file length and the A0_2.y0 value of the file, separated by
                // spaces, so the client knows how many bytes follow.
                byte[] readyBytes = ("READY " + file.length() + " " + fileHash + "\n").getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(readyBytes, "getBytes(...)");
                outputStream.write(readyBytes);
                outputStream.flush();
                this.onStatus.invoke("正在发送");
                Function2 onProgress = this.onProgress;
                long length = file.length();
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    // The file is sent in 64 KiB chunks. When each read fills the buffer, a
                    // 150000-byte file reports 65536, 131072 and then 150000.
                    byte[] buffer = new byte[65536];
                    long sent = 0;
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        sent += read;
                        onProgress.invoke(Long.valueOf(sent), Long.valueOf(length));
                    }
                } catch (Throwable th) {
                    // The stream is closed through AppUtils.closeFinally on both the failure and
                    // the success paths, and the failure is passed along when there is one.
                    try {
                        throw th;
                    } finally {
                        AppUtils.closeFinally(fileInputStream, th);
                    }
                }
                AppUtils.closeFinally(fileInputStream, null);
                outputStream.flush();
                // A 60-second read timeout applies to the confirmation.
                socket.setSoTimeout(60000);
                String reply;
                // A failed or timed-out read counts as an empty reply, so the transfer is reported
                // as not confirmed.
                try {
                    reply = A0_2.r0(inputStream);
                } catch (Exception ignored) {
                    reply = "";
                }
                // Only an exact OK counts. Anything else reports that the data was sent but not
                // confirmed, and returns false without onDone.
                if (!Intrinsics.areEqual(reply, "OK")) {
                    this.onStatus.invoke("数据已发出，新手机还未确认。若新手机没有开始恢复，请重新扫码");
                    return false;
                }
                if (!running.get()) {
                    return false;
                }
                this.onStatus.invoke("发送完成");
                this.onDone.invoke();
                return true;
            }
        }
        // Reached when the greeting is too short, does not start with HELLO, or carries the wrong
        // code.
        byte[] denyBytes = "DENY\n".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(denyBytes, "getBytes(...)");
        outputStream.write(denyBytes);
        outputStream.flush();
        return false;
    }

    // Listens on host (the address the QR code names) at a free port, which it returns.
    public final int start(String host) throws IOException {
        // The socket is created unbound so that setReuseAddress can take effect before bind.
        ServerSocket serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        try {
            // Port 0 lets the OS pick a free port. A failed bind closes the socket before
            // rethrowing so that it does not stay open.
            serverSocket.bind(new InetSocketAddress(host, 0));
        } catch (Exception e) {
            serverSocket.close();
            throw e;
        }
        this.serverSocket = serverSocket;
        WorkerThread thread = new WorkerThread(new DispatchLambda(this, 6, serverSocket));
        // A daemon thread does not keep the JVM alive on its own.
        thread.setDaemon(true);
        thread.setName("migrate-server");
        thread.start();
        this.serverThread = thread;
        return serverSocket.getLocalPort();
    }

    /**
     * Each close is guarded separately, so a failure on the server socket still closes the client
     * socket and interrupts the thread. Closing is what unblocks accept and socket I/O; an
     * interrupt alone does not.
     */
    public final void stop() {
        this.running.set(false);
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception ignored) {
        }
        try {
            Socket socket = this.clientSocket;
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ignored) {
        }
        Thread thread = this.serverThread;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
