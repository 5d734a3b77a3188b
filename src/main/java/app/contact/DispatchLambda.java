package app.contact;

import android.content.Context;
import android.net.Network;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;

import com.ant.helper.launcher.module.desktop.model.RowColumn;
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog;
import com.ant.helper.launcher.module.home.dialog.AudioRecordingDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.colorpicker.AddItemCallback;
import app.data.AppSettings;
import app.desktop.DesktopThemePreset;
import app.device.DeviceHelper;
import app.dispatch2.TaskDispatcher;
import app.migrate.Endpoint;
import app.migrate.MigrateServer;
import app.migrate.SocketRoute;
import app.migrate.WifiLanInfo;
import app.profile.model.Action;
import app.ui.audio.AudioCardAdapter;
import app.ui.audio.AudioCardHolder;
import app.wechat.WeChatCallAccepter;
import jvminternal.GroupCallFlag;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Argument-less callbacks with two captured values; kind picks what invoke does:
 * 4 audio card finished, 5 record a new audio card, 6 migrate server accept loop, 7 socket routes to a migrate endpoint,
 * 9 the dock size picked on the customisation page and not yet reloaded (or null), 11 store the chosen clock style
 * of the full-width time card, 12 forget the time card's background photo, 14 store the chosen rows × columns, 17 select a theme preset, 18 group call invite follow-up.
 */
public final class DispatchLambda extends Lambda implements Function0 {

    private final Object first;
    private final int kind;
    private final Object second;

    public DispatchLambda(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                // The card's audio ended: its progress stops and the adapter forgets it.
                AudioCardHolder holder = (AudioCardHolder) first;
                AudioCardAdapter adapter = (AudioCardAdapter) second;
                holder.stopProgress();
                if (adapter.holder == holder) {
                    adapter.holder = null;
                }
                return Unit.INSTANCE;
            }
            case 5:
                recordAudioCard((ActionsAddDialog) first, (Action) second);
                return Unit.INSTANCE;
            case 6:
                acceptClients((MigrateServer) first, (ServerSocket) second);
                return Unit.INSTANCE;
            case 7:
                return socketRoutes((Context) first, (Endpoint) second);
            case 9:
                return ((java.util.Map<?, ?>) first).get(app.customization.CustomizationSectionsKt.DOCK_SLOTS_KEY);
            case 11:
                ((AppSettings) first).setTimeWidgetClockStyle((clock.ClockStyle) second);
                return Unit.INSTANCE;
            case 12:
                ((com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel) first).runGuarded(new TaskDispatcher(27, second));
                return Unit.INSTANCE;
            case 14: {
                AppSettings settings = (AppSettings) first;
                settings.setAppRowColumnType(((RowColumn) second).getKey());
                return Unit.INSTANCE;
            }
            case 17: {
                DesktopThemePreset preset = (DesktopThemePreset) first;
                ((MutableState<String>) second).setValue(preset.presetId);
                return Unit.INSTANCE;
            }
            case 18:
                clickGroupInvite((AccessibilityNodeInfo) first, (GroupCallFlag) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /**
     * Opens the recording dialog for a new audio card (the record-audio permission is granted).
     * Its result (title, file path, length in ms) becomes the item's title, regionCode and angle,
     * which AudioCard reads as title, content and duration; the card then spans the full row and
     * is added through the view model.
     */
    private static void recordAudioCard(ActionsAddDialog dialog, Action item) {
        B7.f_2 onRecorded = (title, path, duration) -> {
            item.setTitle((String) title);
            item.setRegionCode((String) path);
            item.setAngle(((Number) duration).intValue());
            item.setSpan(4);
            dialog.homeViewModel.handleActions(item, new AddItemCallback(dialog, 7));
            return Unit.INSTANCE;
        };
        AudioRecordingDialog recording = new AudioRecordingDialog(onRecorded);
        recording.setMargin(20);
        recording.setUseWrapContent(true, true);
        recording.setDialogTransparent(true);
        recording.setOutCancel(true);
        // The add dialog's own context (a theme wrapper) is not the activity; the one it was given is.
        recording.show(((AppCompatActivity) dialog.context).getSupportFragmentManager());
    }

    /**
     * Serves one new phone at a time until the server is stopped or a transfer completed. A
     * failed transfer is reported through onStatus and the next connection is awaited.
     */
    private static void acceptClients(MigrateServer server, ServerSocket serverSocket) {
        while (server.running.get()) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                // stop() closes the server socket, which ends accept with an exception.
                if (server.running.get()) {
                    server.onStatus.invoke("连接失败：" + e.getMessage());
                }
                return;
            }
            server.clientSocket = socket;
            try {
                if (server.handleClient(socket)) {
                    server.running.set(false);
                }
            } catch (Exception e) {
                if (server.running.get()) {
                    String message = e.getMessage();
                    server.onStatus.invoke(message != null ? message : "传输失败，请重试");
                }
            } finally {
                server.clientSocket = null;
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The ways to open a socket towards the old phone, best first: through the Wi-Fi network that
     * shares its subnet, bound to that network's local address, and the system default route.
     */
    private static List<SocketRoute> socketRoutes(Context context, Endpoint endpoint) {
        List<SocketRoute> routes = new ArrayList<>();
        WifiLanInfo best = null;
        try {
            List<WifiLanInfo> lans = DeviceHelper.getNetworkAddresses(context, endpoint.host);
            if (!lans.isEmpty()) {
                best = lans.get(0);
            }
        } catch (Exception e) {
            Log.i("MigrateClient", "no LAN address: " + e.getMessage());
        }
        if (best != null) {
            Network network = best.network;
            if (network != null) {
                routes.add(new SocketRoute("network", new TaskDispatcher(22, network)));
            }
            routes.add(new SocketRoute("local " + best.host, new TaskDispatcher(23, new Endpoint(best.host, 0, ""))));
        }
        routes.add(new SocketRoute("default", (Function0<Socket>) Socket::new));
        return routes;
    }

    /**
     * When the root window showed no group call invite, the event's own node is searched for it
     * and the first childless match is tapped.
     */
    private static void clickGroupInvite(AccessibilityNodeInfo source, GroupCallFlag found) {
        if (found.value || source == null) {
            return;
        }
        List<AccessibilityNodeInfo> nodes = source.findAccessibilityNodeInfosByText("邀请你加入多人通话");
        if (nodes == null) {
            return;
        }
        for (AccessibilityNodeInfo node : nodes) {
            if (node.getChildCount() == 0) {
                found.value = true;
                WeChatCallAccepter.performClick(node, false);
                Log.i("WeChatAutoAccept", "邀请你加入多人通话 (event source)");
                return;
            }
        }
    }
}
