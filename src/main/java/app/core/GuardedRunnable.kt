/*
 * Bundles deferred cleanup and completion jobs into one Runnable. Each instance holds a target
 * object and an integer kind, and run() sends kinds 0 to 28 to one handler each. Any other kind
 * goes to runDefault, which raises the thread priority and runs the target as a Runnable. Most
 * handlers close or release a resource held by the target, complete a pending callback, or write
 * out pending data under the target's lock. The secondary constructor fixes kind 19 for a location
 * relay.
 */
package app.core

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.location.Location
import android.os.Process
import androidx.camera.core.ImageCapture
import androidx.core.app.ActivityCompat
import camera.CaptureRequestQueue
import camera.CaptureSessionHolder
import camera.CaptureSessionReleaser
import camera2.CameraHolder
import camera2.CameraUtils
import checks.Checks
import com.google.common.util.concurrent.ListenableFuture
import control.CameraControlState
import core.CoreSdk
import handles.ObservableHandle
import hardware.Logger
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.UncheckedIOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import lifecycle.ShutdownHook
import location.LocationListenerImpl
import location.LocationRelay
import pending.PendingBatch
import pending.PendingSnapshot
import pending.SnapshotMap
import pigeon.ImageHelper
import screenshot.PrefWriteRunnable
import screenshot.ScreenshotController
import service.ServiceBinder
import services.Worker
import state.WidgetState

/**
 * Takes the target before the kind, unlike DispatchRunnable. There is no argument, so every
 * handler works from the target alone.
 */
class GuardedRunnable(target: Any?, kind: Int) : Runnable {
    val kind: Int = kind
    val target: Any? = target

    constructor(target: LocationRelay, provider: String) : this(target, 19)

    override fun run() {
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

    private fun run23() {
        val b = target as CaptureSessionHolder
        (b as CaptureCloser).close()
    }

    /**
     * Clears pendingCallback after invoking it, so a second run finds null and does not complete
     * it twice.
     */
    private fun run17() {
        val b = target as CameraControlState
        val completer = b.pendingCallback
        if (completer != null) {
            completer.onResult(null)
            b.pendingCallback = null
        }
    }

    private fun run9() {
        SessionController.complete(target as SessionController)
    }

    /**
     * Logs the session id before closing its surface holder.
     */
    private fun run7() {
        val b = target as ProcessingSession
        Logger.log("ProcessingCaptureSession", "== deInitSession (id=" + b.id + ")")
        b.surfaceHolder.close()
    }

    private fun run28() {
        val b = target as Worker
        b.stop()
    }

    private fun run14() {
        val b = target as ImageHelper
        b.close()
    }

    /**
     * Takes the pending value and clears the mark under the lock, but commits outside it, so the
     * writer call runs without holding the lock. When the value is not marked, nothing is
     * committed.
     */
    private fun run12() {
        val b = target as PendingBatch
        var committed = false
        var v: String? = null
        synchronized(b.pendingValue) {
            if (b.pendingValue.isMarked()) {
                v = b.takeValue()
                b.pendingValue.set(v, false)
                committed = true
            }
        }
        if (committed) {
            b.writer.commit(b.key, v)
        }
    }

    private fun run19() {
        val b = target as LocationRelay
        val a2 = b.listener
        if (a2 != null) {
            a2.delegate.javaClass
        }
    }

    /**
     * Drops the observer before delivering a null location.
     */
    private fun run18() {
        val b = target as LocationListenerImpl
        b.observer = null
        b.onLocationChanged(null as Location?)
    }

    /**
     * Flushes queued items under the lock. The finally block clears the list even when flush
     * throws, so those items are discarded rather than kept, and the exception still propagates.
     */
    private fun run5() {
        val b = target as BatchQueue
        synchronized(b.lock) {
            if (!b.items.isEmpty()) {
                try {
                    b.flush(b.items)
                } finally {
                    b.items.clear()
                }
            }
        }
    }

    private fun run0() {
        (target as BaseExchangeTokenUseCase).refreshTokens()
    }

    private fun run11() {
        val b = target as CameraHolder
        CameraUtils.release(b.device)
    }

    /**
     * Does nothing once the session is cancelled. Otherwise Checks.checkState is given whether the
     * camera is in REOPENING or REOPENING_QUIRK. It then reopens if the handler allows, or else
     * calls onRetry.
     */
    private fun run2() {
        val b = target as CameraSession
        if (!b.cancelled) {
            val state = (b.handler as ReopenHandler).cameraState.state
            Checks.checkState(state == CameraState.REOPENING || state == CameraState.REOPENING_QUIRK)
            if ((b.handler as ReopenHandler).canReopen()) {
                (b.handler as ReopenHandler).cameraState.onReopen(true)
            } else {
                (b.handler as ReopenHandler).cameraState.onRetry(true)
            }
        }
    }

    private fun run1() {
        val b = target as CameraDevice
        b.close()
    }

    /**
     * Looks up flushAndShutdownExecutors by reflection, also matching the suffixed name, then
     * makes it accessible and invokes it on the SDK object. If neither name exists, only stop
     * runs.
     */
    private fun run20() {
        val sdk = CoreSdk
        (target as ShutdownHook).javaClass
        val declaredMethods = sdk.javaClass.getDeclaredMethods()
        val method = declaredMethods.firstOrNull {
            it.getName() == "flushAndShutdownExecutors" ||
                it.getName() == "flushAndShutdownExecutors\$dd_sdk_android_core_release"
        }
        if (method != null) {
            method.setAccessible(true)
            method.invoke(sdk)
        }
        CoreSdk.stop()
    }

    private fun run3() {
        val b = target as CaptureRequestHolder
        b.reader.release()
    }

    private fun run22() {
        val b = target as CaptureRequestQueue
        val s = (b.pending as Iterable<*>).toSet()
        if (s.isNotEmpty()) {
            throw NullPointerException()
        }
    }

    /**
     * cancel(true) also interrupts the task if it is already running.
     */
    private fun run25() {
        val b = target as ListenableFuture<*>
        b.cancel(true)
    }

    /**
     * Flushes the widget state's controller only when a state is present.
     */
    private fun run21() {
        val b = target as WidgetHolder
        val a2 = b.widget as androidx.appcompat.widget.G1_2
        val s = a2.a as WidgetState?
        if (s != null) {
            s.controller.flush()
        }
    }

    private fun run4() {
        val b = target as ImageCapture.ScreenFlash
        b.clear()
    }

    private fun run24() {
        val b = target as CaptureSessionReleaser
        (b as CaptureReleaser).release()
    }

    /**
     * Allows one unbind per bind. bound is cleared before unbindService, and a second run throws
     * IllegalStateException.
     */
    private fun run15() {
        val b = target as ServiceBinder
        if (!b.bound) {
            throw IllegalStateException("bindService must be called before unbind")
        }
        b.bound = false
        b.context.unbindService(b)
    }

    private fun run8() {
        val b = target as CaptureSessionImpl
        b.onOwnSession(b)
    }

    /**
     * Notifies each session in the set's insertion order.
     */
    private fun run6() {
        for (session in target as LinkedHashSet<CaptureSession>) {
            val impl = session as CaptureSessionImpl
            impl.onSession(session)
        }
    }

    /**
     * Disposes the handle only if one was stored in the reference.
     */
    private fun run27() {
        val b = target as Ref.ObjectRef<ObservableHandle?>
        val c = b.element
        if (c != null) {
            c.dispose()
        }
    }

    /**
     * Rethrows an IOException from close as UncheckedIOException, with the original as its cause.
     */
    private fun run26() {
        val b: Closeable = target as BufferedReader
        try {
            b.close()
        } catch (e: IOException) {
            throw UncheckedIOException(e)
        }
    }

    /**
     * Reads both preference flags on the calling thread and hands the screenshot flag to
     * PrefWriteRunnable on the UI thread. Without an activity, the overlay mode is still updated
     * but nothing is posted.
     */
    private fun run16() {
        val b = target as ScreenshotController
        val z = b.prefs().getBoolean("is_screenshot_on", false)
        b.imageOverlayMode = b.prefs().getBoolean("is_image_overlay_mode_enabled", false)
        val a2 = b.activity
        if (a2 != null) {
            a2.runOnUiThread(PrefWriteRunnable(b, z, 2))
        }
    }

    /**
     * Clears the write task reference first. Then, under the snapshot's lock, it copies the map
     * into an unmodifiable copy and clears the mark, so later edits to the live map do not change
     * what gets published. Publishing happens outside the locks and only when the snapshot was
     * marked.
     */
    private fun run13() {
        val b = target as PendingSnapshot
        (b.writeTask as AtomicReference<Any?>).set(null)
        var v: Map<*, *>? = null
        synchronized(b) {
            val snapshot = b.snapshot as AtomicMarkableReference<SnapshotMap>
            if (snapshot.isMarked()) {
                val ref = snapshot.getReference()
                synchronized(ref) {
                    v = Collections.unmodifiableMap(HashMap(ref.map))
                }
                snapshot.set(snapshot.getReference(), false)
            }
        }
        val map = v
        if (map != null) {
            val d = b.batch as PendingBatch
            d.writer.publish(d.key, b.category, map)
        }
    }

    private fun run10() {
        ActivityCompat.b(target as Activity)
    }

    /**
     * Raises the current thread's priority, where lower values mean higher priority, then runs the
     * target on this same thread.
     */
    private fun runDefault() {
        Process.setThreadPriority(-16)
        (target as Runnable).run()
    }
}
