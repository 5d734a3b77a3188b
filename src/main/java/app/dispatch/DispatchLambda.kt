/*
 * Builds one zero-argument function object whose behaviour is chosen by an integer kind and which
 * acts on one target object cast to the type that kind expects. invoke switches on the kind. Some
 * branches build and return a value: an adapter, a paint, a view binding, a runnable, or the
 * target itself. Kinds 2 to 6 and 12 go through runAction for side effects and return Unit. Kind
 * 20 forwards the target to a callback stored by the secondary constructor. Any kind without a
 * branch scans the class loader's resources and returns classpath roots. Jar roots are built by
 * parsing each jar's zip central directory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import action.ActionRunnable
import adapter.AppAdapter
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.binding.LinearViewBinding
import app.account.binding.TimeWeatherBinding
import app.launcher.callbacks.ActionLambda as DialogCallback
import channels.ChannelFactory
import com.ant.helper.launcher.Launcher
import com.ant.helper.launcher.module.sos.SosHelperSelectDialog
import com.ant.helper.launcher.module.tts.TTSActivity
import com.ant.helper.launcher.watcher.LocationService
import com.ant.helper.launcher.watcher.NotificationWatcher
import com.ant.helper.launcher.widget.SearchBar
import com.ant.helper.launcher.widget.lock.LockView
import com.ant.helper.launcher.widget.timer.ClockFaceView
import com.ant.helper.launcher.widget.timer.TimeWeatherWidget
import com.ant.helper.launcher.widget.timer.TimeWidget
import com.google.android.flexbox.FlexboxLayout
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import compat.OreoCompat
import app.binding.AppHolder
import app.common.tracking.ForegroundCompat
import app.dock.HintView
import holder.CallbackHolder
import app.exit.AppExitManager
import indicator.IndicatorPost
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import app.colorpicker.LazyBindingFactory as LaunchTask
import app.profile.model.UserProfile as SosHelper
import module.ModuleController
import notification.NotificationBuilder
import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import paths.PathUtils
import app.data.AppSettings
import util.LogUtil
import app.common.MainThreadLauncher
import views.ViewFinder
import zip.ZipSupport

/**
 * Kind and target are fixed at construction. A target of the wrong type for its kind fails with a
 * ClassCastException only when invoke runs.
 */
internal class DispatchLambda(private val kind: Int, private val target: Any?) : Lambda<Any?>(0), () -> Any? {

  /** Kind 20 only: the callback the pending speech holder (target) is delivered to. */
  private var receiver: Any? = null

  /**
   * Kind 20 needs this constructor, because with the primary one receiver stays null and the cast
   * in invoke fails.
   */
  constructor(receiver: Any?, kind: Int, target: Any?) : this(kind, target) {
    this.receiver = receiver
  }

  /**
   * Any kind with no branch here, such as 14 to 19, 21 or a negative number, falls to the
   * classpath scan and needs a ResourceFileSystem target.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val dialog = target as SosHelperSelectDialog
        // The adapter wraps the dialog's items and gets one binder registered for the SosHelper
        // item class.
        val adapter = AppAdapter(dialog.items)
        @Suppress("UNCHECKED_CAST")
        adapter.register(SosHelper::class.java, ContactListAdapter(DialogCallback(16, dialog)) as com.drakeet.multitype.ItemViewBinder<SosHelper, *>)
        return adapter
      }
      1 -> {
        val activity = target as TTSActivity
        // Returns the shared settings instance; the cast only checks the target's type.
        return AppSettings.getInstance()
      }
      2, 3, 4, 5, 6, 12 -> {
        // runAction switches on the same kind, so kind 12 reaches its else branch there.
        runAction()
        return Unit
      }
      7 -> {
        val view = target as LockView
        // The six cells are passed in order from cell1 to cell6.
        val views = arrayOf<View>(
          view.binding.cell1,
          view.binding.cell2,
          view.binding.cell3,
          view.binding.cell4,
          view.binding.cell5,
          view.binding.cell6
        )
        return com.bumptech.glide.c_2.i(*views)
      }
      8 -> {
        // Builds a new stroke-only paint two pixels wide each time; the target is not read.
        val paint = Paint()
        paint.color = -7829368
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        return paint
      }
      9 -> {
        val widget = target as TimeWeatherWidget
        val view = LayoutInflater.from(widget.context).inflate(2131493222, widget, false)
        widget.addView(view)
        // missingId is moved forward just before each lookup, so the exception names the first
        // view that was absent. For example, if the icon is found but the time widget is not, the
        // message names the second ID.
        var missingId = 2131296838
        val icon = ViewFinder.findChild(2131296838, view) as ImageView?
        if (icon != null) {
          missingId = 2131297368
          val timeWidget = ViewFinder.findChild(2131297368, view) as TimeWidget?
          if (timeWidget != null) {
            return TimeWeatherBinding(view as ConstraintLayout, icon, timeWidget)
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      10 -> {
        val widget = target as TimeWidget
        val view = LayoutInflater.from(widget.context).inflate(2131493198, widget, false)
        widget.addView(view)
        // The same step-by-step missingId scheme covers seven lookups. A LinearViewBinding is
        // returned only when all seven are found.
        var missingId = 2131296556
        val layout = ViewFinder.findChild(2131296556, view) as LinearLayout?
        if (layout != null) {
          missingId = 2131296560
          val clockFace = ViewFinder.findChild(2131296560, view) as ClockFaceView?
          if (clockFace != null) {
            missingId = 2131296597
            val firstText = ViewFinder.findChild(2131296597, view) as TextView?
            if (firstText != null) {
              missingId = 2131296599
              val flexbox = ViewFinder.findChild(2131296599, view) as FlexboxLayout?
              if (flexbox != null) {
                missingId = 2131296598
                val secondText = ViewFinder.findChild(2131296598, view) as TextView?
                if (secondText != null) {
                  missingId = 2131297365
                  val thirdText = ViewFinder.findChild(2131297365, view) as TextView?
                  if (thirdText != null) {
                    missingId = 2131297366
                    val fourthText = ViewFinder.findChild(2131297366, view) as TextView?
                    if (fourthText != null) {
                      return LinearViewBinding(
                        view as LinearLayout, layout, clockFace, firstText, flexbox, secondText,
                        thirdText, fourthText
                      )
                    }
                  }
                }
              }
            }
          }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      11 -> {
        val controller = target as ModuleController
        // The controller is wrapped in an ActionRunnable of kind 2 and not run here.
        return ActionRunnable(2, controller)
      }
      // Kind 13 returns the target unchanged.
      13 -> return target
      // Kind 20 hands the pending speech holder to the receiving callback.
      20 -> {
        @Suppress("UNCHECKED_CAST")
        return (receiver as (Any?) -> Any?).invoke(target)
      }
      else -> {
        // Collects the classpath roots: plain directories and jar files opened as zip file systems.
        val fileSystem = target as ResourceFileSystem
        val classLoader = fileSystem.classLoader
        val systemFileSystem = fileSystem.systemFileSystem

        val fileRoots = ArrayList<Pair<FileSystem, Path>>()
        // Getting resources for the empty name lists the classpath directory roots. Only file:
        // URLs become roots on the system file system, and other protocols are skipped.
        for (url in Collections.list(classLoader.getResources(""))) {
          val root = if (url.protocol != "file") {
            null
          } else {
            Pair(systemFileSystem, PathUtils.fromFile(File(url.toURI())))
          }
          if (root != null) {
            fileRoots.add(root)
          }
        }

        val jarRoots = ArrayList<Pair<FileSystem, Path>>()
        // Every jar on the classpath holds a manifest, so each manifest URL leads back to one jar
        // file.
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
          val text = url.toString()
          var root: Pair<FileSystem, Path>? = null
          if (text.startsWith("jar:file:")) {
            val bangIndex = text.lastIndexOf("!")
            if (bangIndex != -1) {
              // Cuts off the "jar:" prefix and everything from the last '!' onward. For example,
              // jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar.
              val zipPath = PathUtils.fromFile(File(URI.create(text.substring(4, bangIndex))))
              // The handle is closed once the index is built; the returned ZipFileSystem keeps
              // only the path and the system file system.
              val zipFileSystem = systemFileSystem.openReadOnly(zipPath).use { handle ->
                // Scan backwards for the end of central directory record.
                var scanOffset = handle.size() - 22
                if (scanOffset < 0L) {
                  throw IOException("not a zip: size=" + handle.size())
                }
                // A trailing comment can hold at most 65535 bytes, so the backward scan is
                // bounded. For a 100-byte file it checks offsets 78 down to 0.
                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                lateinit var record: EocdRecord
                while (true) {
                  // A new buffered source is opened at each candidate offset, and the finally
                  // block closes it whether or not the signature matches.
                  val source = handle.source(scanOffset).buffer()
                  try {
                    // Matches the end of central directory signature that the error below refers
                    // to.
                    if (source.readIntLe() == 101010256) {
                      val diskNumber = source.readShortLe().toInt() and 0xffff
                      val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                      val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                      // Rejects the archive if the entry count on this disk differs from the total
                      // count, or if either disk number is nonzero.
                      if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                        throw IOException("unsupported zip: spanned")
                      }
                      // Skips the four-byte central directory size, which is not used here.
                      source.skip(4L)
                      val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                      val commentByteCount = source.readShortLe().toInt() and 0xffff
                      record = EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                      // Reads past the comment and discards it.
                      source.readUtf8(commentByteCount.toLong())
                      break
                    }
                  } finally {
                    source.close()
                  }
                  scanOffset += -1L
                  if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                  }
                }

                // A zip64 locator right before the record points to the zip64 end of central directory.
                val locatorOffset = scanOffset - 20
                // The 20-byte zip64 locator can only sit before the end record when there is room
                // for it.
                if (locatorOffset > 0L) {
                  handle.source(locatorOffset).buffer().use { locator ->
                    if (locator.readIntLe() == 117853008) {
                      val diskWithCentralDir = locator.readIntLe()
                      val zip64RecordOffset = locator.readLongLe()
                      // The locator's disk count must be exactly 1, the same single-disk rule as
                      // above.
                      if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                        throw IOException("unsupported zip: spanned")
                      }
                      handle.source(zip64RecordOffset).buffer().use { zip64Source ->
                        val signature = zip64Source.readIntLe()
                        if (signature != 101075792) {
                          throw IOException(
                            "bad zip: expected " + ZipSupport.hex(101075792) + " but was " + ZipSupport.hex(signature)
                          )
                        }
                        // Skips the record size and version fields to reach the disk numbers.
                        zip64Source.skip(12L)
                        val diskNumber = zip64Source.readIntLe()
                        val diskWithCentralDirStart = zip64Source.readIntLe()
                        val entryCount = zip64Source.readLongLe()
                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                          throw IOException("unsupported zip: spanned")
                        }
                        zip64Source.skip(8L)
                        val centralDirectoryOffset = zip64Source.readLongLe()
                        // Keeps the comment length from the plain record but takes the 64-bit
                        // entry count and directory offset, which replace the 16-bit and 32-bit
                        // fields.
                        record = EocdRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
                      }
                    }
                  }
                }

                val entries = ArrayList<ZipEntry>()
                // Reads exactly entryCount entries in a row from the start of the central
                // directory.
                handle.source(record.centralDirectoryOffset).buffer().use { source ->
                  for (entryIndex in 0L until record.entryCount) {
                    val entry: ZipEntry = ZipSupport.readEntry(source)
                    // Every local header must come before the central directory; an entry that
                    // breaks this rule fails the whole jar.
                    if (entry.offset >= record.centralDirectoryOffset) {
                      throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries that PathUtils.keepPath rejects are read but left out of the index.
                    if (PathUtils.keepPath(entry.canonicalPath)) {
                      entries.add(entry)
                    }
                  }
                }
                ZipFileSystem(zipPath, systemFileSystem, ZipSupport.buildIndex(entries), null)
              }
              // Each jar is exposed from its root path inside the zip file system.
              root = Pair(zipFileSystem, ResourceFileSystem.ROOT)
            }
          }
          if (root != null) {
            jarRoots.add(root)
          }
        }
        // Jar roots come before directory roots in the returned list.
        return jarRoots + fileRoots
      }
    }
  }

  /**
   * Runs the side effect for kinds 2 to 6; every other kind, including 12, takes the else branch
   * and needs a BaseDotsIndicator target.
   */
  fun runAction() {
    when (kind) {
      2 -> {
        (target as CallbackHolder).callback.invoke()
      }
      3 -> {
        val service = target as LocationService
        // On API 26 and above a notification channel has to exist before the foreground
        // notification is posted, so it is created first.
        if (Build.VERSION.SDK_INT >= 26) {
          OreoCompat.begin()
          val channel = ChannelFactory.create()
          OreoCompat.configure(channel)
          OreoCompat.configureExtra(channel)
          val manager = service.getSystemService("notification") as NotificationManager
          manager.createNotificationChannel(channel)
        }
        val contentIntent = PendingIntent.getActivity(service, 0, Intent(service, Launcher::class.java), 67108864)
        // The label loaded from the package manager replaces this default, which stays only if the
        // lookup throws.
        var appName = "\u8001\u4eba\u684c\u9762"
        try {
          appName = service.applicationInfo.loadLabel(service.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
          // keep the default label
        }
        // The notification is built on the channel named "LocationServiceChannel".
        val builder = NotificationBuilder(service, "LocationServiceChannel")
        builder.contentTitle = NotificationBuilder.limitLength(appName)
        builder.contentText = NotificationBuilder.limitLength("\u5b9a\u4f4d\u670d\u52a1\u8fd0\u884c\u4e2d")
        builder.notification.icon = 2131689473
        builder.contentIntent = contentIntent
        builder.addFlag(2)
        builder.priority = -1
        val notification = builder.build()
        val sdk = Build.VERSION.SDK_INT
        // On API 29 and above ForegroundCompat starts the foreground service; lower levels call
        // startForeground directly with notification ID 3.
        if (sdk >= 34 || sdk >= 29) {
          ForegroundCompat.start(service, notification)
        } else {
          service.startForeground(3, notification)
        }
      }
      4 -> {
        // The context is fetched before the exit check, so it is read even when nothing is posted.
        val context = AppHolder.getAppContext()
        // The launch task is posted only when the app has not exited; the removal is logged
        // either way.
        if (!AppExitManager.isExited()) {
          LogUtil.d("AppUtil", "autoToHomePage")
          MainThreadLauncher.post(LaunchTask(context, 7))
        }
        LogUtil.d((target as NotificationWatcher).tag, "Notification removed toHomePage")
      }
      5 -> {
        // Clears the showing flag and hides the content view together, so the flag matches what is
        // on screen.
        val hint = target as HintView
        hint.isShowing = false
        hint.contentView.visibility = 8
      }
      6 -> {
        val bar = target as SearchBar
        (bar.binding.child as EditText).requestFocus()
        val inputMethodManager = bar.context.getSystemService("input_method") as InputMethodManager?
        inputMethodManager?.showSoftInput(bar.binding.child as EditText, 0)
      }
      else -> {
        val indicator = target as BaseDotsIndicator
        // IndicatorPost is queued on the indicator's own message queue rather than run inline.
        indicator.post(IndicatorPost(indicator, 3))
      }
    }
  }
}
