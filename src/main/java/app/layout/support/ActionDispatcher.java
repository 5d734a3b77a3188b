package app.layout.support;

import app.common.tracking.DebugLayoutProbe;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.ant.helper.launcher.common.widget.RoundImageView;
import com.ant.helper.launcher.module.home.model.AppWidgetCard;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;


import app.migrate.CancellableSocket;
import app.migrate.Endpoint;
import app.migrate.MigrateException;
import app.migrate.MigrateStepAction;
import app.migrate.SocketRoute;

import app.account.IconTextItemHolder;
import items.NodeLookup;

import app.common.lazy.AppUtils;
import app.accessibility.CallState;
import avatars.AvatarDefaults;
import bringintoview.ResponderNode;
import app.call.minimal.MinimalAcceptCallPage;
import app.customization.SetStringSetting;
import app.contact.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geometry.Bounds;
import geometry.Offsets;
import app.home.adapter.WidgetViewHolder;
import app.tts2.IconResolver;
import app.keepalive.ui.ActivityRestarter;
import intrinsics.Intrinsics;
import jvminternal.CallButtonState;
import jvminternal.GroupCallFlag;
import jvminternal.Lambda;
import app.common.LogUtilsKt;
import app.common.dialogs.SystemUtils;
import packing.OffsetPacking;
import app.util2.ComposeCameraUtils;
import kotlin.ranges.IntRange;
import scrolling.ContentScroller;
import app.data.AppSettings;
import kotlin.Unit;
import units.SizeOps;
import app.wechat.WeChatCallAccepter;

/**
 * Closure whose behaviour is picked by kind. Each case casts receiver, argument and extra to its
 * own types, so a kind must be built with matching objects or invoke fails with
 * ClassCastException.
 */
public final class ActionDispatcher extends Lambda implements Function0 {
	public final int kind;
	public final Object receiver;
	public final Object argument;
	public final Object extra;

	public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
		super(0);
		this.kind = i;
		this.receiver = obj;
		this.argument = obj2;
		this.extra = obj3;
	}

	/**
	 * Kind 9 form: argument and extra are the two strings to compare, receiver holds the number
	 * returned on a match.
	 */
	public ActionDispatcher(String s, String s1, State stateHolder) {
		super(0);
		this.kind = 9;
		this.argument = s;
		this.extra = s1;
		this.receiver = stateHolder;
	}

	/**
	 * Kinds 0, 1, 6, 8 and 9 return a value here; every other kind runs dispatch and returns Unit.
	 * Any throwable, checked ones included, leaves unchanged through rethrow.
	 */
	@Override
	public final Object invoke() {
		try {
			int i = this.kind;
			Object obj = this.extra;
			Object obj2 = this.argument;
			Object obj3 = this.receiver;
			switch (i) {
				case 0:
					LazyListIntervalContent intervalContent = (LazyListIntervalContent) ((State) obj3).getValue();
					LazyScrollState listState = (LazyScrollState) obj2;
					IntRange nearestRange = (IntRange) listState.scrollPosition.nearestRangeState.getValue();
					NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap(nearestRange, intervalContent);
					LazyItemScopeImpl itemScope = (LazyItemScopeImpl) obj;
					return new EnterAnimBinding(listState, intervalContent, itemScope, keyIndexMap);
				case 1:
					ResponderNode responderNode = (ResponderNode) obj3;
					Bounds bounds = ResponderNode.localRectOf(responderNode, (LayoutCoordinates) obj2, (Function0) obj);
					Object result = null;
					if (bounds != null) {
						ContentScroller scroller = (ContentScroller) responderNode.responder;
						// A zero viewport means the scroller has not been measured yet, so there
						// is no distance to compute and the call fails instead.
						if (SizeOps.equalsSize(scroller.viewportSize, 0L)) {
							throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
						}
						long distance = scroller.relocationDistance(bounds, scroller.viewportSize);
						// The rect is shifted by the negated relocation distance, giving where the
						// bounds will sit after scrolling. The result stays null when the node has
						// no local rect.
						result = bounds.translate(OffsetPacking.pack(-Offsets.getX(distance), -Offsets.getY(distance)));
					}
					return result;
				case 2:
					dispatch();
					return Unit.INSTANCE;
				case 3:
					dispatch();
					return Unit.INSTANCE;
				case 4:
					dispatch();
					return Unit.INSTANCE;
				case 5:
					dispatch();
					return Unit.INSTANCE;
				case 6:
					Function3 function4 = (Function3) obj3;
					RecyclerView.ViewHolder holder = (WidgetViewHolder) obj2;
					View itemView = holder.itemView;
					Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
					// The absolute adapter position is RecyclerView.NO_POSITION (-1) when the
					// holder is no longer bound; the callback receives it unchanged.
					return (Boolean) function4.invoke(itemView, ((AppWidgetCard) obj).getActions(), holder.getAbsoluteAdapterPosition());
				case 7:
					dispatch();
					return Unit.INSTANCE;
				case 8:
					Endpoint endpoint = (Endpoint) obj3;
					CancellableSocket session = (CancellableSocket) obj2;
					Context context = (Context) obj;
					DispatchLambda dispatchLambda = new DispatchLambda(context, 7, endpoint);
					Intrinsics.checkNotNullParameter(endpoint, "endpoint");
					Intrinsics.checkNotNullParameter(session, "session");
					Throwable th = null;
					// Every route is tried in two rounds; the last failure decides the message.
					for (int i2 = 0; i2 < 2; i2++) {
						// Checked before each round and each route so a cancelled session stops
						// between attempts rather than after all of them.
						session.throwIfCancelled();
						// The route list is rebuilt for every round because the lambda is invoked
						// inside the outer loop.
						for (SocketRoute socketRoute : (List<SocketRoute>) dispatchLambda.invoke()) {
							session.throwIfCancelled();
							Socket socket2 = null;
							try {
								try {
									socket2 = (Socket) socketRoute.create.invoke();
									// The socket is registered with the session before connecting
									// and detached before every close, so the session only holds
									// sockets still in use.
									session.attach(socket2);
									socket2.setTcpNoDelay(true);
									byte[] bytes = SystemUtils.toAddressBytes(endpoint.host);
									if (bytes == null) {
										throw new MigrateException("二维码中的地址无效", null);
									}
									// getByAddress takes raw bytes, so no DNS lookup happens; a
									// host that does not parse fails at once with
									// MigrateException.
									InetAddress byAddress = InetAddress.getByAddress(bytes);
									Intrinsics.checkNotNullExpressionValue(byAddress, "getByAddress(...)");
									// Each attempt may block up to 3000 ms; with 3 routes and two
									// rounds the worst case is about 18 s.
									socket2.connect(new InetSocketAddress(byAddress, endpoint.port), 3000);
									session.throwIfCancelled();
									// On success the socket stays attached to the session and is
									// returned to the caller, which then owns it.
									return socket2;
								} catch (IOException e) {
									// Only the latest IOException is kept, labelled with the route
									// name and exception class; the original stays as its cause.
									th = new IOException(socketRoute.name + ": " + e.getClass().getSimpleName(), e);
									session.throwIfCancelled();
								}
							} catch (Throwable th2) {
								if (socket2 != null) {
									session.detach(socket2);
									socket2.close();
								}
								throw th2;
							}
							// A failed attempt reaches this point: the socket is detached and
							// closed before the next route is tried.
							if (socket2 != null) {
								session.detach(socket2);
								socket2.close();
							}
						}
					}
					String message;
					// A refused connection selects the message about keeping the old phone on its
					// QR page. Any other cause, or no attempt at all (th null), selects the
					// general network message.
					if ((th != null ? th.getCause() : null) instanceof ConnectException) {
						message = "旧手机未接受连接，请保持旧手机停留在换机二维码页面后重试；若仍失败，请重新生成二维码";
					} else {
						message = "无法连接旧手机。请保持旧手机停留在二维码页面，关闭两台手机的 VPN 后重试。若仍失败，可让旧手机连接新手机热点后重新生成二维码（访客 Wi-Fi 或 AP 隔离可能阻止手机互连）";
					}
					throw new MigrateException(message, th, 0);
				case 9:
					// Returns the holder's value as a float only when the two strings match,
					// otherwise 0.
					return Intrinsics.areEqual((String) obj2, (String) obj) ? ((Number) ((State) obj3).getValue()).floatValue() : 0.0f;
				case 10:
					dispatch();
					return Unit.INSTANCE;
				case 11:
					dispatch();
					return Unit.INSTANCE;
				case 12:
					dispatch();
					return Unit.INSTANCE;
				default:
					dispatch();
					return Unit.INSTANCE;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Here receiver is bound to obj2 and argument to obj3, the reverse of the locals in invoke.
	 */
	public final void dispatch() {
		int i = this.kind;
		Object obj = this.extra;
		Object obj2 = this.receiver;
		Object obj3 = this.argument;
		switch (i) {
			case 2:
				((AbstractComposeView) obj2).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) obj3);
				DebugLayoutProbe debugLayoutProbe = (DebugLayoutProbe) obj;
				Intrinsics.checkNotNullParameter(debugLayoutProbe, "listener");
				ComposeCameraUtils.getOrCreateTagState((AbstractComposeView) obj2).listeners.remove(debugLayoutProbe);
				break;
			case 3:
				((androidx.fragment.app.m_2) obj2).f.beginDelayedTransition((ViewGroup) obj3, obj);
				break;
			case 4:
				NavigatorState navigationState = (NavigatorState) obj3;
				androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj;
				for (NavBackStackEntry entry : navigationState.getTransitionsInProgress().getValue()) {
					// Level 2 is Log.VERBOSE, so the message string is only built when verbose
					// logging is enabled for that tag.
					if (Log.isLoggable("FragmentManager", 2)) {
						Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
					}
					// Every pending transition entry is completed, not just ones tied to this
					// fragment.
					navigationState.markTransitionComplete(entry);
				}
				break;
			case 5:
				MinimalAcceptCallPage minimalAcceptCallPage = (MinimalAcceptCallPage) obj2;
				TextView textView = minimalAcceptCallPage.numberText;
				// Each view may be null and is skipped; both avatar views load the same source
				// string from extra.
				if (textView != null) {
					textView.setText((String) obj3);
				}
				ImageView imageView = minimalAcceptCallPage.avatarView;
				if (imageView != null) {
					int avatarSize = AvatarDefaults.size;
					ActivityRestarter.loadAvatar((String) obj, imageView);
				}
				ImageView imageView2 = minimalAcceptCallPage.blurredAvatarView;
				if (imageView2 != null) {
					int avatarSize2 = AvatarDefaults.size;
					ActivityRestarter.loadAvatar((String) obj, imageView2);
				}
				break;
			case 7:
				((kotlin.jvm.internal.Ref.ObjectRef) obj2).element = "准备备份";
				DeviceMigrateActivity deviceMigrateActivity = (DeviceMigrateActivity) obj3;
				DeviceMigrateActivity.postToUi(deviceMigrateActivity, new MigrateStepAction(deviceMigrateActivity, (CancellableSocket) obj, 1));
				break;
			case 10:
				((DesktopCustomizationViewModel) obj2).runGuarded(new SetStringSetting((AppSettings) obj3, (String) obj, 0));
				break;
			case 11:
				IconTextItemHolder iconTextItemHolder = (IconTextItemHolder) obj2;
				AppCompatImageView iconView = (RoundImageView) iconTextItemHolder.binding.ivIcon;
				Context context = iconTextItemHolder.itemView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				iconView.setImageDrawable(IconResolver.resolve(context, (String) obj3, (String) obj));
				break;
			case 12:
				// The lookup result is stored even when null; only a missing node while the call
				// step is 2 moves the step back to 1 and runs the callback.
				if ((((CallButtonState) obj2).value = NodeLookup.findNode((AccessibilityNodeInfo) obj3)) == null && CallState.step == 2) {
					CallState.instance.setStep(1);
					LogUtilsKt.validateLogArgs("AutoCall_WeCallStepFunc_8051", "回去开启工具弹窗");
					((Function0) obj).invoke();
				}
				break;
			default:
				AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj2;
				if (accessibilityNodeInfo != null) {
					List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText = accessibilityNodeInfo.findAccessibilityNodeInfosByText("邀请你加入多人通话");
					if (findAccessibilityNodeInfosByText != null) {
						// Pick the first matching node without children.
						Iterator<AccessibilityNodeInfo> it = findAccessibilityNodeInfosByText.iterator();
						while (true) {
							if (!it.hasNext()) {
								// obj2 is reused to carry the result; null here means no childless
								// node matched.
								obj2 = null;
								break;
							} else {
								obj2 = it.next();
								if (((AccessibilityNodeInfo) obj2).getChildCount() == 0) {
									break;
								}
							}
						}
						AccessibilityNodeInfo accessibilityNodeInfo2 = (AccessibilityNodeInfo) obj2;
						if (accessibilityNodeInfo2 != null) {
							((GroupCallFlag) obj3).value = true;
							WeChatCallAccepter weChatCallAccepter = WeChatCallAccepter.INSTANCE;
							WeChatCallAccepter.performClick(accessibilityNodeInfo2, false);
							WeChatCallAccepter.performClick(accessibilityNodeInfo2, false);
							LogUtilsKt.validateLogArgs("WeChatAutoAccept", "邀请你加入多人通话...");
						}
					}
				}
				// The follow-up runs on every pass, whether or not a root node existed or a match
				// was clicked.
				AppUtils.runSafely(WeChatCallAccepter.INSTANCE, new DispatchLambda((AccessibilityNodeInfo) obj, 18, (GroupCallFlag) obj3));
				break;
		}
	}

	// Rethrows checked exceptions unchanged from a method that cannot declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
