package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.autofill.AutofillId
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o_2
import androidx.lifecycle.p_2
import androidx.recyclerview.widget.A0_2
import app.autofill.AutofillIds
import app.autofill.CardAction
import app.bridge.ActivityHelper
import androidx.camera.core.impl.CameraInternal
import app.camera.CameraValidationException
import app.collection.LocalHashMap
import app.common.dialogs.SystemUtils
import app.coroutines.handler.HandlerDispatcher
import app.coroutines.main.MainDispatcherHolder
import app.geometry.Bounds
import app.geometry.OffsetOps
import app.geometry.PathUtils
import app.geometry.SizeOps
import app.imaging.ImageLoader
import app.input.CheckedChangeListener
import app.input.PointerType
import app.lens.CameraLog
import app.lens.CameraSelector
import app.logging.LogEntry
import app.logging.LogExtra
import app.logging.LogHolder
import app.logging.LogSource
import app.migrate.Endpoint
import app.migrate.WifiLanInfo
import app.modifier.ModifierElement
import app.motion.CompositionLocalMap
import app.motion.LocalKey
import app.motion.ValueHolder
import app.probe.DeviceProbe
import app.probe.model.ProbeEvent
import app.probe.model.ProbeKey
import app.runtime.MessageCallback
import app.selection.ClickAction
import app.selection.SelectAction
import app.semantics.ComposeFocus
import app.sorting.NetworkFilter
import androidx.camera.core.impl.CameraRepository
import app.camera.ComposeUpdaters
import app.text.TextRangeSupport
import app.ui.InspectorDefaults
import app.common.tracking.InspectorSupport
import app.ui.NetworkComparator
import app.unit.PackedOffset
import app.unit.PackedSize
import app.util.KotlinSupport
import java.lang.reflect.InvocationTargetException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.regex.Pattern

/**
 * Subclasses supply event filtering and key resolution, while every helper below lives in the
 * companion and needs no instance.
 */
abstract class DeviceHelper : DeviceProbe {

    abstract fun accepts(event: ProbeEvent): Boolean

    abstract fun resolve(key: ProbeKey): Any?

    companion object {
        /**
         * Whether this device hides the payment-code (type 3) action: vivo phones, where the
         * payment code entry is left out.
         */
        @JvmStatic
        fun isRestricted(): Boolean = app.account.ContactCache.isVivoDevice()

        /** Wraps an icon so it is drawn clipped to the rounded adaptive-icon shape. */
        @JvmStatic
        fun toAdaptiveDrawable(resources: android.content.res.Resources, drawable: Drawable): Drawable =
            app.tts2.AdaptiveRoundDrawable(resources, drawable)

        // Written once under a class lock by obtainMainHandler; @Volatile lets the unlocked
        // fast-path read see a fully built handler.
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        @JvmField
        var imageLoader: ImageLoader? = null

        @JvmField
        var analyticsTracker: ActivityHelper? = null

        // Only its null check is used here: while it is null, handleCrash and
        // reportChoreographerFrame return at once.
        @JvmField
        var errorReporter: PathUtils? = null

        @JvmField
        var debugMode = false

        // Flips to true on the first handleCrash call, so only that call enters the
        // looper-restarting loop and later calls just print.
        @JvmField
        var fatalHandled = false

        @JvmStatic
        @Throws(SocketException::class)
        fun getNetworkAddresses(context: Context, filter: String?): List<WifiLanInfo> {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            val addressList: MutableList<WifiLanInfo> = ArrayList()
            val activeNetwork: Network? = connectivityManager.activeNetwork

            // Networks without capabilities, without Wi-Fi transport, or carrying VPN transport
            // are skipped, as are networks whose link properties are null.
            for (network in connectivityManager.allNetworks) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities == null ||
                    !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                ) {
                    continue
                }
                val linkProperties = connectivityManager.getLinkProperties(network) ?: continue
                val interfaceName = linkProperties.interfaceName.orEmpty().lowercase()
                // Only a default route through an IPv4 gateway counts, and every address of the
                // network gets the same flag.
                val isDefaultRoute =
                    linkProperties.routes.any { route ->
                        route.isDefaultRoute && route.gateway is Inet4Address
                    }

                for (linkAddress in linkProperties.linkAddresses) {
                    val address = linkAddress.address
                    // Only site-local IPv4 addresses (10/8, 172.16/12, 192.168/16) are kept, and
                    // an address whose hostAddress is null is skipped by the continue.
                    if (address is Inet4Address && address.isSiteLocalAddress) {
                        addressList.add(
                            WifiLanInfo(
                                network,
                                address.hostAddress ?: continue,
                                linkAddress.prefixLength,
                                network == activeNetwork,
                                interfaceName.startsWith("wlan"),
                                isDefaultRoute,
                            ),
                        )
                    }
                }
            }

            // Second source: raw interfaces. Its entries carry no Network and report not-active
            // and no-default-route, so only the name-based wlan flag can be true.
            var fallbackInterfaceList: List<WifiLanInfo> = emptyList()
            val interfaceList: MutableList<WifiLanInfo> = ArrayList()
            // Only the lookup itself is guarded; failures while walking the interfaces propagate.
            val networkInterfaces: Enumeration<NetworkInterface>? =
                try {
                    NetworkInterface.getNetworkInterfaces()
                } catch (e: Exception) {
                    null
                }
            if (networkInterfaces != null) {
                while (networkInterfaces.hasMoreElements()) {
                    val networkInterface = networkInterfaces.nextElement()
                    // Down and loopback interfaces are ignored. The name filter below then keeps
                    // only names that start with wlan, ap, swlan or eth, or end with softap.
                    if (!networkInterface.isUp || networkInterface.isLoopback) {
                        continue
                    }
                    val interfaceName = networkInterface.name.lowercase()
                    if (!(
                            interfaceName.startsWith("wlan") ||
                                interfaceName.startsWith("ap") ||
                                interfaceName.startsWith("swlan") ||
                                interfaceName.endsWith("softap") ||
                                interfaceName.startsWith("eth")
                        )
                    ) {
                        continue
                    }
                    for (interfaceAddress in networkInterface.interfaceAddresses) {
                        val address = interfaceAddress.address
                        if (address is Inet4Address && address.isSiteLocalAddress) {
                            interfaceList.add(
                                WifiLanInfo(
                                    null,
                                    address.hostAddress ?: continue,
                                    interfaceAddress.networkPrefixLength.toInt(),
                                    false,
                                    interfaceName.startsWith("wlan"),
                                    false,
                                ),
                            )
                        }
                    }
                }
                fallbackInterfaceList = interfaceList
            }

            // A fallback entry is dropped when any ConnectivityManager entry has the same host
            // string. Duplicates inside either list are left as they are.
            val filteredFallback = ArrayList<WifiLanInfo>()
            for (fallback in fallbackInterfaceList) {
                var duplicate = false
                for (candidate in addressList) {
                    if (candidate.host == fallback.host) {
                        duplicate = true
                        break
                    }
                }
                if (!duplicate) {
                    filteredFallback.add(fallback)
                }
            }
            addressList.addAll(filteredFallback)

            // Three NetworkComparator layers wrap a NetworkFilter built from the caller's filter
            // string; the order among equal entries comes from those classes.
            return addressList.sortedWith(
                NetworkComparator(
                    NetworkComparator(
                        NetworkComparator(NetworkFilter(3, filter), 1),
                        2,
                    ),
                    3,
                ),
            )
        }

        // Returns at once while errorReporter is null. Otherwise the first call prints the
        // throwable and then never returns. It keeps running Looper.loop() on the calling thread,
        // which therefore needs a Looper. Each throwable escaping the loop goes to
        // reportChoreographerFrame and is printed, and the loop starts again.
        @JvmStatic
        fun handleCrash(th: Throwable) {
            if (errorReporter == null) return
            val isFatal = !fatalHandled
            fatalHandled = true
            if (isFatal) {
                val mainThread = Looper.getMainLooper().thread
                try {
                    th.printStackTrace()
                } catch (crashWhileHandling: Throwable) {
                    crashWhileHandling.printStackTrace()
                }
                // Restarting the loop after every escaped throwable keeps that thread's message
                // queue processed instead of letting the exception end the thread.
                while (true) {
                    try {
                        Looper.loop()
                    } catch (crashedAgain: Throwable) {
                        reportChoreographerFrame(crashedAgain)
                        if (errorReporter != null) {
                            try {
                                crashedAgain.printStackTrace()
                            } catch (crashWhileHandling: Throwable) {
                                crashWhileHandling.printStackTrace()
                            }
                        }
                    }
                }
            } else {
                // Any call after the first only prints the trace and returns to the caller.
                try {
                    th.printStackTrace()
                } catch (crashWhileHandling: Throwable) {
                    crashWhileHandling.printStackTrace()
                }
            }
        }

        // Needs a non-null throwable, a non-null errorReporter and a non-null stack trace. It then
        // walks from the last stack element (the outermost caller) inward, looking for
        // Choreographer.doFrame.
        @JvmStatic
        fun reportChoreographerFrame(th: Throwable?) {
            if (th == null || errorReporter == null) return
            val stackTraceElements = th.stackTrace ?: return
            // With a 50-frame trace, the frames checked are indices 49 down to 30. At i = 29, size
            // - i is 21, which is more than 20, so the scan stops.
            var i = stackTraceElements.size - 1
            while (i >= 0) {
                // Only the 20 outermost frames are inspected.
                if (stackTraceElements.size - i > 20) {
                    return
                }
                val stackTraceElement = stackTraceElements[i]
                if ("android.view.Choreographer" == stackTraceElement.className &&
                    "Choreographer.java" == stackTraceElement.fileName &&
                    "doFrame" == stackTraceElement.methodName
                ) {
                    return
                }
                i--
            }
        }

        // bounds is a packed pair: the high 32 bits are the width and the low 32 bits the height,
        // both read as Int. A point exactly on the right or bottom edge still counts as inside.
        @JvmStatic
        fun isOutsideBounds(
            change: CheckedChangeListener,
            bounds: Long,
        ): Boolean {
            val position = change.position
            val left = OffsetOps.x(position)
            val top = OffsetOps.y(position)
            // Example: bounds = (100 shl 32) or 50 with position (120, 10) gives 120 > 100, so
            // true; position (100, 50) gives false.
            return left < 0f || left > (bounds shr 32).toInt() ||
                top < 0f || top > (bounds and 0xffffffffL).toInt()
        }

        @JvmStatic
        fun isOutsideBoundsWithPadding(
            change: CheckedChangeListener,
            bounds: Long,
            padding: Long,
        ): Boolean {
            // Pointers whose type does not match type 1 fall back to the plain test without
            // padding.
            if (!PointerType.sameType(change.type, 1)) {
                return isOutsideBounds(change, bounds)
            }

            val position = change.position
            val left = OffsetOps.x(position)
            val top = OffsetOps.y(position)

            val horizontalPadding = SizeOps.width(padding)
            val verticalPadding = SizeOps.height(padding)

            // The padding widens the accepted area on all four sides. With bounds 100x50 and
            // padding 10x10, x = -5 and y = 58 are both still inside.
            return left < -horizontalPadding ||
                left > horizontalPadding + (bounds shr 32).toInt() ||
                top < -verticalPadding ||
                top > verticalPadding + (bounds and 0xffffffffL).toInt()
        }

        @JvmStatic
        fun parseEndpoint(url: String): Endpoint? {
            val trimmedUrl = url.trim()
            if (!trimmedUrl.startsWith("hmg://")) {
                return null
            }

            // The prefix check above guarantees that the first occurrence is the leading prefix,
            // so only that part is removed.
            val endpoint = trimmedUrl.replaceFirst("hmg://", "")
            val trustedHashStartIndex = endpoint.indexOf('/')
            // A slash at index 0 would leave an empty host, and a slash at the end would leave an
            // empty hash.
            if (trustedHashStartIndex <= 0 || trustedHashStartIndex == endpoint.length - 1) {
                return null
            }

            val trustedHash = endpoint.substring(trustedHashStartIndex + 1)
            // The hash is everything after the first slash, so a second slash makes the full-match
            // fail.
            if (!hashPattern.matcher(trustedHash).matches()) {
                return null
            }

            val hostWithPort = endpoint.substring(0, trustedHashStartIndex)
            val portSeparator = hostWithPort.indexOf(':')
            // The first colon splits host from port, so an extra colon ends up in the port text
            // and makes toIntOrNull return null.
            if (portSeparator <= 0 || portSeparator == hostWithPort.length - 1) {
                return null
            }

            val host = hostWithPort.substring(0, portSeparator)
            val port = hostWithPort.substring(portSeparator + 1).toIntOrNull() ?: return null
            if (port !in 1..65535 || SystemUtils.parseIpv4Address(host) == null) {
                return null
            }

            // The hash is stored lowercased, so callers can compare hashes regardless of the case
            // used in the input.
            return Endpoint(host, port, trustedHash.lowercase())
        }

        // matcher().matches() requires the whole string to fit, so the 8 to 64 length bound is
        // strict.
        private val hashPattern = Pattern.compile("[0-9a-fA-F]{8,64}")

        // True only on the step where the pointer goes from pressed to not pressed.
        @JvmStatic
        fun isCraftableByPosition(change: CheckedChangeListener): Boolean {
            return change.previousPressed && !change.pressed
        }

        // True only on the step where the pointer goes from not pressed to pressed.
        @JvmStatic
        fun isSwipeable(change: CheckedChangeListener): Boolean {
            return !change.previousPressed && change.pressed
        }

        // Returns position plus delta. The one exception is a consumed change with
        // isPointerPosition false, which yields OffsetOps.defaultOffset instead.
        @JvmStatic
        fun getEffectiveOffset(
            targetPosition: CheckedChangeListener,
            isPointerPosition: Boolean,
        ): Long {
            val scrollDelta = targetPosition.delta
            val newValue = OffsetOps.plus(targetPosition.position, scrollDelta)
            return if (!isPointerPosition && targetPosition.isConsumed()) {
                OffsetOps.defaultOffset
            } else {
                newValue
            }
        }

        // Puts start in the high 32 bits and end in the low 32 bits. For example, start 2 and end
        // 5 give 0x0000000200000005. Negative inputs are rejected by require with an
        // IllegalArgumentException.
        @JvmStatic
        fun packRange(
            start: Int,
            end: Int,
        ): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            val marker = TextRangeSupport.marker
            // Masking end keeps its sign bits out of the high half, and the require checks already
            // rule out negative values.
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }

        // Stores the raw IEEE bits of x in the high half and of y in the low half. For example, x
        // = 1f (0x3F800000) and y = 0f give 0x3F80000000000000.
        @JvmStatic
        fun packOffset(
            x: Float,
            y: Float,
        ): Long {
            val xBits = x.toBits().toLong()
            // Without the mask, a negative y would sign-extend and overwrite the x bits in the
            // high half.
            val packed = (y.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val marker = PackedOffset.marker
            return packed
        }

        // Uses the same layout as packOffset: width bits in the high half and height bits in the
        // low half.
        @JvmStatic
        fun packSize(
            width: Float,
            height: Float,
        ): Long {
            val widthBits = width.toBits().toLong()
            val packed = (height.toBits().toLong() and 0xffffffffL) or (widthBits shl 32)
            val marker = PackedSize.marker
            return packed
        }

        // Adds the size to the offset. For example, offset (10, 20) and size (30, 40) give
        // Bounds(10, 20, 40, 60).
        @JvmStatic
        fun rectFromOffsetAndSize(
            offset: Long,
            size: Long,
        ): Bounds {
            val left = OffsetOps.x(offset)
            val top = OffsetOps.y(offset)
            val right = SizeOps.width(size) + OffsetOps.x(offset)
            val bottom = SizeOps.height(size) + OffsetOps.y(offset)
            return Bounds(left, top, right, bottom)
        }

        // Returns true when the sets share at least one element, and false when either set is
        // empty.
        @JvmStatic
        fun <T> checkOrigins(
            types: Set<T>,
            allowed: Set<T>,
        ): Boolean {
            // Walks the smaller set and looks each element up in the other one.
            return if (types.size < allowed.size) {
                types.any { it in allowed }
            } else {
                allowed.any { it in types }
            }
        }

        @JvmStatic
        fun intsEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        /**
         * Wraps the autofill id of this view, or returns null below API 26.
         */
        @JvmStatic
        val View.autofillIdOrNull: CardAction?
            get() {
                // AutofillId exists only from API 26 (O), so older devices get null without
                // touching that class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val id: AutofillId = AutofillIds.of(this)
                    return CardAction(id)
                } else {
                    return null
                }
            }

        // Links entry and holder both ways before formatName runs. formatName therefore sees a
        // fully wired entry.
        @JvmStatic
        fun buildLogEntry(source: LogSource): LogHolder {
            val entry = LogEntry()
            entry.extra = LogExtra()
            val holder = LogHolder(entry)
            entry.holder = holder
            // The source's class is the default label. It is kept when formatName returns null or
            // throws.
            entry.label = source.javaClass
            try {
                source.formatName(entry)?.let { name -> entry.label = name }
            } catch (e: Exception) {
                // A failure in formatName is recorded in the holder's error sink rather than
                // thrown, so the caller always gets a holder back.
                holder.errorSink.record(e)
            }
            return holder
        }

        // Double-checked lazy creation: the fast path reads the volatile field without locking,
        // and the lock only guards the first creation.
        @JvmStatic
        fun obtainMainHandler(): Handler? {
            val handler = mainHandler
            if (handler != null) {
                return handler
            }
            // The re-check inside the lock makes threads that race here create the handler only
            // once.
            synchronized(DeviceHelper::class.java) {
                if (mainHandler == null) {
                    mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
                }
            }
            return mainHandler
        }

        /**
         * Returns the scope cached on the owner's lifecycle, creating and registering one if none
         * is stored yet.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): p_2 {
            val lcm = owner.lifecycle
            // Retries until a scope is stored. If the compare-and-set loses, it rereads and
            // returns the scope another thread stored.
            while (true) {
                val existing = lcm.internalScopeRef.get() as p_2?
                if (existing != null) {
                    return existing
                }
                val context = com.bumptech.glide.c_2.X(
                    A0_2.c(),
                    (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate,
                )
                val newScope = p_2(lcm, context)
                val scopeRef = lcm.internalScopeRef
                // Only the thread whose compareAndSet succeeds launches the job for the new scope.
                // A losing thread leaves the inner loop once the reference is non-null and throws
                // its own scope away.
                do {
                    if (scopeRef.compareAndSet(null, newScope)) {
                        KotlinSupport.launchIn(
                            newScope,
                            (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate,
                            0,
                            o_2(newScope, null),
                            2,
                        )
                        return newScope
                    }
                } while (scopeRef.get() == null)
            }
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchFieldException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        // Reaches the current ActivityThread by reflection, reads its private "mH" handler, and
        // sets that handler's mCallback field. Any reflection failure surfaces as one of the
        // declared exceptions.
        fun installMainHandlerCallback() {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
                .invoke(null)
            val mainHandlerField = activityThreadClass.getDeclaredField("mH")
            mainHandlerField.isAccessible = true
            val h = mainHandlerField.get(activityThread) as Handler
            val handlerClass = Handler::class.java
            val field = handlerClass.getDeclaredField("mCallback")
            field.isAccessible = true
            // Handler.dispatchMessage calls a non-null mCallback before the handler's own
            // handleMessage, so every main-thread message passes through MessageCallback. Any
            // callback already set is replaced.
            field[h] = MessageCallback(0, h)
        }

        // The map must really be a LocalHashMap, or the cast throws ClassCastException.
        @JvmStatic
        fun getLocalValue(localMap: CompositionLocalMap, compositionLocal: LocalKey): Any? {
            val hashMap = localMap as LocalHashMap
            // containsKey tells a stored null holder apart from a missing key: a stored null
            // yields null, and only a missing key falls back to the lazy default value.
            val value = if (hashMap.containsKey(compositionLocal)) {
                (hashMap[compositionLocal] as ValueHolder?)?.value
            } else {
                compositionLocal.defaultValue.lazyValue.value
            }
            return value
        }

        @JvmStatic
        fun getSelectableModifier(
            selectable: ModifierElement,
            enabled: Boolean,
            selected: Boolean,
            clickableFocus: ComposeFocus?,
            onClick: () -> Unit,
        ): ModifierElement {
            // Inspector info is built only while the debug inspector is on. Otherwise the shared
            // no-op inspector is passed, and the SelectAction is built the same way in both cases.
            return ComposeUpdaters.selectable(
                selectable,
                if (InspectorSupport.debugInspectorEnabled) {
                    ClickAction(enabled, selected, clickableFocus, onClick, 0)
                } else {
                    InspectorDefaults.noInspector
                },
                SelectAction(enabled, selected, clickableFocus, onClick, 0)
            )
        }

        // Returns a Bitmap and throws instead of returning null. Width and height must be positive
        // for createBitmap or createScaledBitmap to succeed.
        @JvmStatic
        fun Drawable.toBitmapOrNull(width: Int, height: Int): Bitmap {
            return when (this) {
                is BitmapDrawable -> {
                    if (this.bitmap == null) {
                        throw IllegalArgumentException("bitmap is null")
                    }
                    // Rescale bitmap if the requested size differs
                    if (width == this.bitmap.width && height == this.bitmap.height) {
                        this.bitmap
                    } else {
                        // When the size already matches, the drawable's own bitmap is returned,
                        // not a copy. Any other size makes a new filtered scaled bitmap.
                        Bitmap.createScaledBitmap(this.bitmap, width, height, true)
                    }
                }
                else -> {
                    // Saves the bounds first, because drawing into the target bitmap needs bounds
                    // of 0,0,width,height, and the drawable would otherwise keep them afterwards.
                    val oldBounds = this.bounds
                    val oldLeft = oldBounds.left
                    val oldTop = oldBounds.top
                    val oldRight = oldBounds.right
                    val oldBottom = oldBounds.bottom

                    // ARGB_8888 keeps the alpha channel, so transparent parts of the drawable stay
                    // transparent.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    setBounds(0, 0, width, height)
                    draw(Canvas(bitmap))

                    // Restore the bounds back to old
                    this.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                    bitmap
                }
            }
        }

        /**
         * The camera validation logic checks device's cameras with the device's system feature and then
         * finds the target available cameras on Android device with the lens facing. It is to verify
         * Android device meets the expected cameras requirement (existing front and back camera).
         */
        @JvmStatic
        @Throws(CameraValidationException::class)
        fun validateCameraLensFacing(
            context: Context,
            cameraConfig: CameraRepository,
            availableCamerasSelector: CameraSelector?,
        ) {
            // Get lens facing integer.
            var lensFacingInteger: Int? = null
            // When a selector is given, only the facing it names is checked. A null facing or an
            // IllegalStateException skips the whole check, with only a log line.
            if (availableCamerasSelector != null) {
                try {
                    lensFacingInteger = availableCamerasSelector.lensFacing()
                    if (lensFacingInteger == null) {
                        CameraLog.info(
                            "CameraValidator",
                            "No lens facing info in the availableCamerasSelector, " +
                                "don't verify the camera lens facing.",
                        )
                        return
                    }
                } catch (e: IllegalStateException) {
                    CameraLog.warn(
                        "CameraValidator",
                        "Cannot get lens facing from the availableCamerasSelector don't verify" +
                            " the camera lens facing.",
                        e,
                    )
                    return
                }
            }

            CameraLog.debug(
                "CameraValidator",
                "Verifying camera lens facing on " +
                    "${Build.DEVICE}, lensFacingInteger: $lensFacingInteger",
            )

            // Checking the available cameras with system feature.
            val packageManager = context.packageManager
            try {
                // The back selector is checked when the device reports the camera feature and
                // either no selector was given or the facing value is 1.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                    (
                            availableCamerasSelector == null ||
                                lensFacingInteger == 1
                            )
                ) {
                    // Checking if the camera available in the defined camera config.
                    val iterator = CameraSelector.backSelector.filter(cameraConfig.cameras).iterator()
                    // An empty match is thrown as IllegalArgumentException so that it goes through
                    // the same catch as a filter failure.
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next() as CameraInternal
                }

                // The front selector is checked when the device reports the front camera feature
                // and either no selector was given or the facing value is 0.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
                    (
                            availableCamerasSelector == null ||
                                lensFacingInteger == 0
                            )
                ) {
                    // Checking if the camera available in the defined camera config.
                    val iterator = CameraSelector.frontSelector.filter(cameraConfig.cameras).iterator()
                    if (!iterator.hasNext()) {
                        throw IllegalArgumentException("No available camera can be found")
                    }
                    iterator.next() as CameraInternal
                }
            } catch (e: IllegalArgumentException) {
                // Logs the configured cameras and then rethrows the failure as
                // CameraValidationException, keeping the original exception as the cause.
                CameraLog.error(
                    "CameraValidator",
                    "Camera LensFacing verification failed, existing cameras: ${cameraConfig.cameras}",
                )
                throw CameraValidationException("Expected camera missing from device.", e)
            }
        }

    }
}
