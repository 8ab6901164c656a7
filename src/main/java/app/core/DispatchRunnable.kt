package app.core

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.TotalCaptureResult
import android.location.Location
import android.media.ImageWriter
import android.util.ArrayMap
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.camera.core.CameraX
import banner.Banner
import cache.CacheManager
import callbacks.ResultCallback
import camera.CaptureListener
import camera.CodecClassInfo
import camera.ErrorListener
import camera.FailureInfo
import camera.FrameHandler
import camera.ProcessingUtils
import camera.SessionErrorCode
import camera2.CameraAccessError
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.metrics.AppStartTrace
import app.config.Limits
import app.config.RecordBuilder
import app.config.SessionKind
import events.EventStatus
import frames.CaptureFrame
import geo.LocationObserver
import hardware.CameraDescriptor
import hardware.CaptureSurface
import hardware.ReadyListener
import hardware.SurfaceConfig
import hardware.SurfaceManager
import http.Connection
import interop.InteropResult
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import location.LocationRelay
import logs.LogFlusher
import org.json.JSONObject
import pending.PendingBatch
import camerax.pigeon.ResultHolder
import priority.Priority
import schedule.Scheduler
import screenshot.ScreenshotController
import settings.SettingsEntry
import settings.SettingsUpdater
import sync.SyncTask
import tasks.CancellableTaskSource
import telemetry.Level
import telemetry.Tag
import ui.ResolverKey
import ui.ScreenRouter

/**
 * Runs one of 29 numbered actions, chosen by kind, against a target object and one argument. Each
 * branch casts both fields to the types it needs, so a kind paired with the wrong objects fails
 * with a ClassCastException when run is called, not at construction.
 */
class DispatchRunnable(kind: Int, target: Any?, argument: Any?) : Runnable {
    val kind: Int = kind
    val target: Any? = target
    val argument: Any? = argument

    override fun run() {
        // Kinds 0 through 28 each have their own method. Any other value, including negative ones,
        // falls through to runDefault.
        when (kind) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            11 -> run11()
            12 -> run12()
            13 -> run13()
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19()
            20 -> run20()
            21 -> run21()
            22 -> run22()
            23 -> run23()
            24 -> run24()
            25 -> run25()
            26 -> run26()
            27 -> run27()
            28 -> run28()
            else -> runDefault()
        }
    }

    private fun run4() {
        (target as BaseExchangeTokenUseCase).handleResponse(argument as ExchangeResponse)
    }

    /**
     * The use case id goes into the message, so "preview" gives "Use case preview INACTIVE".
     * updateState runs only after the removal, so the recomputed state no longer includes the
     * removed use case.
     */
    private fun run2() {
        val b = target as CameraController
        val c1 = argument as String
        b.reportError("Use case " + c1 + " INACTIVE", null)
        b.useCases.removeUseCase(c1)
        b.updateState()
    }

    /**
     * If the activity, window or attributes are null, flags is 0 and is_screenshot_on is false.
     * was_screenshot_taken is true only for a non-empty path. For example, with FLAG_SECURE set
     * and path "", is_screenshot_on is true and was_screenshot_taken is false. The dirty flag is
     * raised only when the serialized JSON differs from the stored string, so repeating the same
     * state leaves overlayDirty untouched.
     */
    private fun run13() {
        val b = target as ScreenshotController
        val flags = b.activity?.window?.attributes?.flags ?: 0
        val p1 = "is_screenshot_on" to ((flags and WindowManager.LayoutParams.FLAG_SECURE) != 0)
        val path = argument as String
        val mf = mapOf(p1, "screenshot_path" to path, "was_screenshot_taken" to (path.length > 0))
        val json = JSONObject(mf).toString()
        if (b.overlayJson != json) {
            b.overlayDirty = true
            b.overlayJson = json
        }
    }

    private fun run22() {
        val b = target as ReadyListener
        (argument as FrameHandler).handle(b)
    }

    /**
     * The target surface is always closed. The second surface is optional and is closed only when
     * present.
     */
    private fun run21() {
        val b = target as CaptureSurface
        b.close()
        val c = argument as CaptureSurface?
        if (c != null) {
            c.close()
        }
    }

    private fun run19() {
        val b = target as FrameProcessor
        (argument as FrameHandler).handle(b)
    }

    /**
     * The holder's closed flag is set before its writer is closed. A null writer is skipped.
     */
    private fun run7() {
        val b = target as CaptureSurface
        b.close()
        val c = argument as ImageWriterHolder
        (c.closed as AtomicBoolean).set(true)
        val writer = c.imageWriter as ImageWriter?
        writer?.close()
    }

    /**
     * Telemetry is fetched even when the filter rejects the activity. A null banner means nothing
     * is shown. Any exception from resolve or show is logged at ERROR and swallowed, so it never
     * reaches the caller of run.
     */
    private fun run12() {
        val b = target as ScreenRouter
        val c1 = argument as Activity
        val reporter = b.telemetry()
        if (b.filter.accept(c1)) {
            try {
                val i = b.resolve(ResolverKey.BANNER) as Banner?
                if (i != null) {
                    i.show(c1)
                }
            } catch (e: Exception) {
                reporter.log(Level.ERROR, listOf(Tag.MAINTAINER, Tag.TELEMETRY), yb.a_2.a, e)
            }
        }
    }

    private fun run27() {
        FlutterFirebaseMessagingBackgroundService.w.a(target as Intent, argument as CountDownLatch)
    }

    /**
     * The listener is removed from both the key set and the map so the two collections stay
     * consistent.
     */
    private fun run0() {
        val h = (target as BaseExchangeTokenUseCase).cache
        val keys = h.keys as HashSet<CaptureListener>
        val c1 = argument as CaptureListener
        keys.remove(c1)
        val map = h.map as ArrayMap<CaptureListener, *>
        map.remove(c1)
    }

    /**
     * The list is presized to the number of camera ids. On success the list is published with a
     * null error before the callback gets it. On CameraAccessError a null list is published with
     * the mapped error, and the same error goes to the callback. Other exception types propagate
     * out of run.
     */
    private fun run5() {
        val b = target as CameraPresenceSource
        val c1 = argument as ResultCallback<Any?>
        try {
            val ss = b.cameraManager.getCameraIdList()
            val list = ArrayList<CameraDescriptor>(ss.size)
            for (s in ss) {
                list.add(CameraDescriptor.create(s))
            }
            Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + list.joinToString())
            b.publishCameras(list, null)
            c1.onResult(list)
        } catch (g: CameraAccessError) {
            Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", g)
            val error = CameraExceptionMapper.fromException(g)
            b.publishCameras(null, error)
            c1.onError(error)
        }
    }

    /**
     * An Exception from the scheduler is ignored, so the latch is still counted down and a thread
     * waiting on it is released either way.
     */
    private fun run15() {
        val b = target as SyncTask
        try {
            Scheduler.apply(b.handler, Priority.HIGHEST)
        } catch (e: Exception) {
        }
        val c = argument as CountDownLatch
        c.countDown()
    }

    /**
     * The whole argument list is submitted in one call under the batch's key.
     */
    private fun run8() {
        val b = target as PendingBatch
        b.writer.submit(b.key, argument as List<*>)
    }

    private fun run16() {
        val b = target as SettingsUpdater
        val c1 = argument as SettingsEntry
        b.applyResult(c1.key, c1.value)
    }

    /**
     * get() blocks the running thread until the future completes. Interruption and execution
     * failures go to onFailure. Other throwables, such as cancellation, propagate.
     */
    private fun run10() {
        val b = target as ListenableFuture<*>
        val listener = argument as Function1<Any?, Unit>
        try {
            ResultHolder.onFrame(b.get() as CaptureFrame, listener)
        } catch (e: InterruptedException) {
            ResultHolder.onFailure(e, listener)
        } catch (e: ExecutionException) {
            ResultHolder.onFailure(e, listener)
        }
    }

    private fun run9() {
        val m = AppStartTrace.E2
        val b = target as AppStartTrace
        b.javaClass
        val x = (argument as RecordBuilder).build() as Limits
        val p = SessionKind.FOREGROUND_BACKGROUND
        b.b.k(x, p)
    }

    /**
     * The frame processor is released first. The codec info is optional and is released only when
     * present.
     */
    private fun run6() {
        val b = target as ProcessingSession
        ProcessingUtils.release(b.frameProcessor)
        val c = argument as CodecClassInfo?
        if (c != null) {
            c.release()
        }
    }

    /**
     * The view is detached only if its parent is a ViewGroup. The controller's overlay reference
     * is cleared in every case.
     */
    private fun run14() {
        val view = target as ImageView
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            parent.removeView(view)
        }
        (argument as ScreenshotController).overlayView = null
    }

    /**
     * The failure is forwarded with the fixed SESSION_ERROR_SURFACE_NEEDS_RESET code, whatever the
     * failure contains.
     */
    private fun run3() {
        val c = SessionErrorCode.SESSION_ERROR_SURFACE_NEEDS_RESET
        val listener = target as ErrorListener
        listener.onError(argument as FailureInfo, c)
    }

    /**
     * An IllegalStateException from connect is swallowed and the task still completes with a null
     * result. Any other exception from open or connect completes the task with that exception.
     */
    private fun run11() {
        val b = target as String
        val c1 = argument as CancellableTaskSource
        try {
            val h = Connection.open(b)
            try {
                h.connect()
            } catch (e: IllegalStateException) {
            }
            c1.setResult(null)
        } catch (e: Exception) {
            c1.setException(e)
        }
    }

    /**
     * The task completes with a fixed status value. The exception branch covers setResult itself
     * throwing.
     */
    private fun run28() {
        val c1 = argument as CancellableTaskSource
        (target as CacheManager).javaClass
        try {
            c1.setResult(EventStatus(7))
        } catch (e: Exception) {
            c1.setException(e)
        }
    }

    private fun run20() {
        CameraX.b(target as CameraX, argument as ResultCallback<Any?>)
    }

    /**
     * The task succeeds only after flush returns. A flush failure is passed to the task instead of
     * being thrown.
     */
    private fun run17() {
        val b = target as LogFlusher
        val c1 = argument as CancellableTaskSource
        try {
            b.flush()
            c1.setResult(null)
        } catch (e1: Exception) {
            c1.setException(e1)
        }
    }

    /**
     * A single location is forwarded only while a listener is attached. Otherwise the update is
     * dropped.
     */
    private fun run26() {
        val b = target as LocationRelay
        val c = argument as Location
        val a = b.listener
        if (a != null) {
            (a.delegate as LocationObserver).onLocationChanged(c)
        }
    }

    /**
     * A batch of locations is delivered in one call. It is dropped when no listener is attached.
     */
    private fun run25() {
        val b = target as LocationRelay
        val c = argument as List<Location>
        val a2 = b.listener
        if (a2 != null) {
            a2.delegate.onLocationChanged(c)
        }
    }

    /**
     * The provider name is forwarded only when a listener is present.
     */
    private fun run24() {
        val b = target as LocationRelay
        val c = argument as String
        val a = b.listener
        if (a != null) {
            (a.delegate as LocationObserver).onProviderDisabled(c)
        }
    }

    /**
     * Matches are collected into a separate set first and removed afterward. Removing from the
     * HashSet while iterating over it would throw ConcurrentModificationException.
     */
    private fun run1() {
        val b = target as PendingResultTracker
        val matched = HashSet<BroadcastAnalyticsEventRepository>()
        val waiting = b.waiting as HashSet<BroadcastAnalyticsEventRepository>
        for (x in waiting) {
            if (x.matches(argument as TotalCaptureResult)) {
                matched.add(x)
            }
        }
        // The removal pass is skipped when nothing matched.
        if (matched.isNotEmpty()) {
            waiting.removeAll(matched)
        }
    }

    /**
     * The config is handed straight to the surface manager.
     */
    private fun run23() {
        val b = target as SurfaceManager
        b.attach(argument as SurfaceConfig)
    }

    /**
     * The list is emitted as one success event on the sink.
     */
    private fun run18() {
        (target as EventChannel.EventSink).success(argument as ArrayList<*>)
    }

    /**
     * This also handles every kind outside 0 to 28. It requires the target to be a continuation
     * and the argument an InteropResult, and casting anything else throws.
     */
    private fun runDefault() {
        (target as CancellableContinuation<Unit>).A0(argument as InteropResult, Unit)
    }
}
