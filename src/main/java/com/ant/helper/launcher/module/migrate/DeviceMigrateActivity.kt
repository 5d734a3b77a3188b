/*
 * Runs phone-to-phone migration on one screen whose visible section follows state: ROLE to pick a
 * role, OLD to serve a backup and show its QR code, SCAN to read the other phone's code with the
 * camera, WORK for a running or failed transfer, and DONE for the result. The old phone packs its
 * backup on a plain thread while a MigrateServer is already listening, and its code carries host,
 * port and a random 32-hex-digit code. The new phone passes the scanned Endpoint to
 * startMigration, which receives into the cache directory on lifecycleScope. Each start first
 * calls cancelTransfer and opens a fresh CancellableSocket as session, so the next cancel reaches
 * only the current run. The companion helpers take the activity as a parameter and update the
 * screen for progress, failure (showWork) and completion (showDone).
 */
package com.ant.helper.launcher.module.migrate

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.asset.PermissionChecker
import app.blur.BaseLoadingActivity
import app.callback2.DispatchAdapter
import camera.QrScanner
import com.ant.helper.launcher.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.gyf.immersionbar.l_2
import app.common.dialogs.SystemUtils
import app.common.tracking.DispatchLambda
import app.device.DeviceHelper
import app.dispatch2.TaskDispatcher
import app.data.AppContactRepository
import app.account.binding.ScrollFormBinding2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.migrate.BackupHelper
import app.migrate.BackupState
import app.migrate.CancellableSocket
import app.migrate.Endpoint
import migrate.EndpointFormatter
import app.migrate.MigrateException
import app.migrate.MigrateMessageHandler
import app.migrate.MigratePhase
import app.migrate.MigrateServer
import app.migrate.MigrateStepAction
import app.migrate.ProgressListener
import app.migrate.loadGif
import app.migrate.saveMigrate
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class DeviceMigrateActivity : BaseLoadingActivity() {
    /**
     * NONE does no locking, so the first access is expected on one thread, as in createContentView
     * on the UI thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ScrollFormBinding2.inflate(layoutInflater) }
    /**
     * The phone the last receive connected to; while set, notice in its retry role reconnects here
     * instead of serving, and showWork may offer cancelReceive. serve and reset clear it.
     */
    @JvmField var peer: Endpoint? = null

    /**
     * Cleared when a receive starts, in reset and in showWork; reset refuses to leave WORK while
     * this is true and notice is hidden.
     */
    @Volatile
    @JvmField var transferring = false
    /**
     * Chooses the receive in startMigration: family contacts through saveMigrate, otherwise the
     * full backup through loadGif. btnScan leaves it as it was.
     */
    @JvmField var familyContacts = false
    /**
     * The current run's socket; serve and startMigration replace it, and cancelTransfer and
     * showWork cancel it.
     */
    @JvmField var session = CancellableSocket()
    /**
     * The old phone's server from serve; stopped and cleared by cancelTransfer and showWork.
     */
    @JvmField var transferTask: MigrateServer? = null
    /** Held by a receive (backup or family contacts), so two never overlap. */
    val mutex = Mutex()
    @JvmField val active = AtomicBoolean(false)
    /** Set while the QR scan waits for a code; the frame analyzer (DispatchAdapter) clears it on a hit. */
    @JvmField val cancelled = AtomicBoolean(false)
    /** When the analyzer last decoded a frame (elapsedRealtime); frames are decoded at most every 280 ms. */
    @JvmField var lastFrameTime = 0L
    /**
     * Limited to QR codes with UTF-8 text, so no other barcode format is attempted.
     */
    @JvmField val qrReader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.CHARACTER_SET to "UTF-8"
            )
        )
    }

    /**
     * Change it only through setState so the visible section stays in step; startScanner checks it
     * to ignore a camera provider that arrives late.
     */
    @JvmField var state = MigratePhase.ROLE
    /**
     * The running receive coroutine from startMigration; cancelled by cancelTransfer.
     */
    private var job: Job? = null
    private var scanner: QrScanner? = null
    /** The provider startScanner bound the preview and analyzer with; stopScanning unbinds both. */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * One thread for frame analysis, so frames are handled one at a time; shut down in onDestroy.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set by showDone; makes the back button restart the app instead of only finishing.
     */
    @JvmField var done = false
    private var startTime = 0L

    /** Ends the QR scan: the analyzer stops decoding and the camera preview and analyzer are unbound. */
    fun stopScanning() {
        // The flag is cleared before the camera calls, so decoding stops even if stopping the
        // camera throws.
        cancelled.set(false)
        // Errors here are ignored and both fields may be null, so reset, onDestroy and the back
        // handler can call this when no camera ran.
        try {
            scanner?.stop()
            cameraProvider?.unbindAll()
        } catch (_: Exception) {
        }
    }

    /**
     * Called (ActionRunnable kind 21) once the camera provider is ready: shows the back camera in
     * qrScanner and feeds its frames to the QR analyzer (DispatchAdapter.onCapturePic), which
     * decodes while [cancelled] is set. A provider that arrives after the screen left SCAN opens no camera.
     */
    fun startScanner(provider: ProcessCameraProvider) {
        if (state != MigratePhase.SCAN) return
        cameraProvider = provider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.qrScanner.surfaceProvider)
        // While the analyzer is busy only the newest frame is kept, so decoding never queues
        // behind the preview.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(executor, DispatchAdapter(0, this)::onCapturePic)
        // Drops bindings from an earlier scan first, so the camera ends up with only this preview
        // and analyzer.
        provider.unbindAll()
        // Tied to this activity's lifecycle, so the camera also stops when the activity is
        // destroyed, not only through stopScanning.
        provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        scanner = QrScanner(provider, analysis)
    }

    /**
     * Stops the current run: cancels its socket, stops the old phone's server and cancels the
     * receive coroutine. The fields are cleared, so a second call only cancels the socket again.
     */
    fun cancelTransfer() {
        session.cancel()
        transferTask?.stop()
        transferTask = null
        job?.cancel()
        job = null
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        val bar = l_2.a.a(this)
        bar.c()
        bar.X.g = ContextCompat.getColor(bar.g, R.color.color_common)
        bar.g()
        bar.e()
        setupToolbar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // COMPATIBLE makes PreviewView render through a TextureView.
        binding.qrScanner.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)


        // New phone: scan the old phone's code (DispatchLambda 27 opens the scanner once the
        // camera is allowed).
        binding.startRecipient.setOnClickListener { familyContacts = false; scan() }

        // Old phone: serve the backup and show its code.
        binding.accountRecipient.setOnClickListener { serve() }

        // Receive the contacts a child's phone offers.
        binding.uninstallAllApps.setOnClickListener { familyContacts = true; scan() }

        // Rescanning keeps the current familyContacts choice.
        binding.btnScan.setOnClickListener { scan() }

        // Serves again, which generates a new code and a new server.
        binding.retry.setOnClickListener { serve() }

        // Cancel while a transfer runs; after a failure (its text is then "retry") try the same
        // phone again, or pack again on the old phone.
        binding.notice.setOnClickListener {
            // The text alone tells the two roles apart: startMigration sets cancel and showWork
            // sets retry. For example, after a failed backup receive, peer is set and the same
            // endpoint is tried again.
            if (binding.notice.text != getString(R.string.retry)) reset()
            else peer?.let { startMigration(it) } ?: serve()
        }

        // showWork shows this button only after a failed receive while transferring was false.
        binding.cancelReceive.setOnClickListener { reset() }

        // A restored phone restarts so that everything reads the restored data.
        binding.back.setOnClickListener { if (done) restartApp() else finish() }

        // In SCAN, back stops the camera and returns to the role choice; in every other section it
        // closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (state == MigratePhase.SCAN) {
                    stopScanning()
                    setState(MigratePhase.ROLE)
                } else finish()
            }
        })

        setState(MigratePhase.ROLE)
        // Launching with family_contacts true goes straight to the family-contacts scan, the same
        // as tapping its button.
        if (intent.getBooleanExtra("family_contacts", false))
            binding.uninstallAllApps.performClick()
    }

    override fun initListener() {

    }

    private fun scan() {
        PermissionChecker.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), DispatchLambda(27, this))
    }

    /**
     * Old phone: packs the backup while the server waits for the new phone, and shows the code it
     * scans ("hmg://host:port/code"). The host is the setting launcher.migrate.host (runs and
     * tests: 127.0.0.1), else this phone's Wi-Fi address.
     */
    private fun serve() {
        // The earlier run is stopped and the new socket becomes session before anything else, so
        // every handler created below gets the new socket.
        cancelTransfer()
        val s = CancellableSocket().also { session = it }
        // Clearing peer makes notice's retry role call serve again rather than reconnect.
        peer = null
        active.set(false)
        done = false
        setState(MigratePhase.OLD)
        val host = System.getProperty("launcher.migrate.host") ?: DeviceHelper.getNetworkAddresses(this, null).firstOrNull()?.host
        // With no address no code can be shown. showWork shows the message with retry, and because
        // peer is null, retry calls serve again.
        if (host == null) {
            showWork(this, "请先连接 Wi-Fi，再生成二维码")
            return
        }
        acquireWakeLock()
        val backup = BackupState()
        // Packing runs in parallel with the server started below. The latch is counted down in
        // finally, so a waiter on it is released after success and failure alike.
        Thread {
            try {
                backup.file = BackupHelper.exportBackup(applicationContext, MigrateMessageHandler(this, s, 1))
            } catch (e: Exception) {
                // Other exceptions are wrapped with a packing-failed message so that backup.error
                // is always a MigrateException.
                backup.error = e as? MigrateException ?: MigrateException("打包失败", e)
                // Step 4 runs on the UI thread and is skipped once the activity is finishing.
                postToUi(this) { MigrateStepAction(this, s, 4).perform() }
            } finally {
                backup.latch.countDown()
            }
        }.start()
        // 16 random bytes as 32 lowercase hex digits; for example, the byte 10 becomes "0a" and -1
        // becomes "ff".
        val code = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val server = MigrateServer(code, TaskDispatcher(21, backup), MigrateMessageHandler(this, s, 0),
            ProgressListener(this, s, 1), MigrateStepAction(this, s, 3))
        transferTask = server
        // The port slot holds what server.start returns after starting on this host.
        val text = "hmg://$host:${server.start(host)}/$code"
        binding.textView2.text = text
        binding.imageView.setImageBitmap(qrCode(text))
    }

    /**
     * Requests 600x600 and maps pixel index i to column i % width and row i / width. With width
     * 600, i = 1201 is column 1, row 2. Set modules are black and others white.
     */
    private fun qrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Keeps the screen on and holds the CPU for at most 20 minutes (20*60*1000 ms). A second call
     * while the lock is held only re-adds the window flag. Because the lock is not reference
     * counted, one release frees it.
     */
    private fun acquireWakeLock() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (wakeLock?.isHeld == true) return
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "helper:migrate")
            .apply { setReferenceCounted(false); acquire(20 * 60 * 1000L) }
    }

    /**
     * Undoes acquireWakeLock. Release errors are ignored and the field is cleared, so the next
     * acquire creates a new lock.
     */
    fun releaseWakeLock() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            if (wakeLock?.isHeld == true) wakeLock?.release()
        } catch (_: Exception) {
        }
        wakeLock = null
    }

    fun startMigration(endpoint: Endpoint) {
        // The secret handed to saveMigrate is this phone's device name from settings. Each attempt
        // stages into its own .enc file named by nanoTime.
        if (familyContacts) {
            cancelTransfer()
            val s = CancellableSocket().also { session = it }
            val secret = AppContactRepository.getSettings().deviceName
            peer = endpoint
            transferring = false
            acquireWakeLock()
            setState(MigratePhase.WORK)
            binding.title.text = "正在连接子女手机"
            binding.progress.visibility = View.VISIBLE
            binding.progress.isIndeterminate = true
            binding.percent.text = ""
            binding.size.visibility = View.VISIBLE
            binding.notice.visibility = View.VISIBLE
            binding.notice.setText(R.string.cancel)
            binding.cancelReceive.visibility = View.GONE
            val staging = File(cacheDir, "migrate/family_contacts_${System.nanoTime()}.enc")
            job = lifecycleScope.launch { saveMigrate(this@DeviceMigrateActivity, s, staging, endpoint, secret) }
            return
        }
        // The setup matches the family branch, but the full backup is received.
        cancelTransfer()
        val s = CancellableSocket().also { session = it }
        peer = endpoint
        transferring = false
        acquireWakeLock()
        setState(MigratePhase.WORK)
        binding.title.setText(R.string.connectingOldPhone)
        binding.progress.visibility = View.VISIBLE
        binding.progress.isIndeterminate = true
        binding.percent.text = ""
        binding.size.visibility = View.VISIBLE
        binding.notice.visibility = View.VISIBLE
        binding.notice.setText(R.string.cancel)
        binding.cancelReceive.visibility = View.GONE
        // The name is fixed, so each backup receive reuses incoming.zip; its folder is created
        // here.
        val f = File(cacheDir, "migrate/incoming.zip")
        f.parentFile?.mkdirs()
        job = lifecycleScope.launch { loadGif(this@DeviceMigrateActivity, s, endpoint, f) }
    }

    /**
     * Starts the launcher intent in a new, cleared task, then ends all of the task's activities
     * and kills this process. Without a launch intent the app only closes.
     */
    private fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (intent != null) startActivity(intent)
        finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * For each of the five phases exactly one section is visible.
     */
    fun setState(newState: MigratePhase) {
        state = newState
        binding.roleSelect.visibility = if (newState == MigratePhase.ROLE) View.VISIBLE else View.GONE
        binding.oldPhoneConfirm.visibility = if (newState == MigratePhase.OLD) View.VISIBLE else View.GONE
        binding.scannerSection.visibility = if (newState == MigratePhase.SCAN) View.VISIBLE else View.GONE
        binding.transferSection.visibility = if (newState == MigratePhase.WORK) View.VISIBLE else View.GONE
        binding.resultSection.visibility = if (newState == MigratePhase.DONE) View.VISIBLE else View.GONE
    }

    private fun reset() {
        // The cancel button is hidden during this restore, so a tap arriving another way only
        // toasts. Once notice is visible again, or transferring is false, the teardown proceeds.
        if (state == MigratePhase.WORK && transferring && !binding.notice.isVisible) {
            SystemUtils.showToast(this, "正在恢复，请稍候")
            return
        }
        cancelTransfer()
        stopScanning()
        releaseWakeLock()
        done = false
        peer = null
        transferring = false
        setState(MigratePhase.ROLE)
    }

    /**
     * Same teardown as reset plus shutting down the analysis thread, done before super.
     */
    override fun onDestroy() {
        cancelTransfer()
        stopScanning()
        releaseWakeLock()
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        /**
         * Drops the block once the activity is finishing, so late background results do not touch
         * a closing screen.
         */
        @JvmStatic fun postToUi(activity: DeviceMigrateActivity, block: () -> Unit) { if (!activity.isFinishing) activity.runOnUiThread(block) }
        @JvmStatic fun updateProgress(activity: DeviceMigrateActivity, bar: ProgressBar, current: Long, total: Long) {
            val tx = bar
            tx.visibility = View.VISIBLE
            tx.isIndeterminate = false
            // Scales to current*1000/total; for example, 3 MB of 12 MB gives 250. A total of 0 or
            // less shows 0 instead of dividing by zero.
            tx.progress = if (total > 0) (current * 1000 / total).toInt() else 0
        }
        fun showDone(activity: DeviceMigrateActivity, items: List<*>) {
            // Releases the wake lock and sets done before showing DONE, so the back button then
            // restarts the app.
            activity.releaseWakeLock(); activity.done = true; activity.setState(MigratePhase.DONE)
            activity.binding.resultTitle.setText(R.string.dong)
            // items: the labels of the settings the restore switched off. An empty list shows
            // noRecord. Otherwise the contactImport header is followed by one label per line.
            activity.binding.resultText.text = if (items.isEmpty()) activity.getString(R.string.noRecord) else activity.getString(R.string.contactImport) + "\n\n" + items.joinToString("\n", transform = EndpointFormatter::format)
            activity.binding.back.setText(R.string.close)
        }
        @JvmStatic fun showWork(activity: DeviceMigrateActivity, message: String) {
            // Stops the socket and server but not the receive job, then switches to WORK to show a
            // failure.
            activity.session.cancel(); activity.transferTask?.stop(); activity.transferTask = null; activity.releaseWakeLock(); activity.setState(MigratePhase.WORK)
            activity.binding.title.text = message; activity.binding.progress.visibility = View.GONE
            activity.binding.percent.text = ""; activity.binding.size.visibility = View.GONE
            activity.binding.notice.visibility = View.VISIBLE; activity.binding.notice.setText(R.string.retry)
            // Reads transferring before it is cleared on the next line: cancelReceive appears only
            // when a peer exists and transferring was false.
            activity.binding.cancelReceive.visibility = if (activity.peer != null && !activity.transferring) View.VISIBLE else View.GONE
            activity.transferring = false
        }
    }
}
