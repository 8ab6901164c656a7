/*
 * Runs one of several deferred on/off toggles, chosen by the integer kind, against an untyped
 * target and payload captured at construction. Each branch casts target and payload to the types
 * it expects, so the kind must match what was passed or run throws ClassCastException. The flag
 * carries the requested on/off state, and branches that take a callback or task source report
 * their outcome through it. Kinds 0 to 4 drive a camera update, low-light boost, analytics
 * collection, the notification delegate and a view animation; any other kind toggles a
 * subscription.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import android.view.View
import androidx.core.view.f1_2
import app.analytics.AnalyticsHolder
import app.animation.ViewAnimator
import app.animation.ViewConfig
import app.callback.ResultCallback
import app.tasks.CancellableTaskSource
import app.wrapper.Subscription
import app.wrapper.WrapperController
import common.NotificationPrefs

class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Same fields with flag and payload swapped in argument order, so callers can pass them either
     * way; the kind alone still selects the branch.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) : this(target, payload, flag, kind)

    /**
     * Fixes kind at 4, the view-animation branch, with the view as target and the config as
     * payload.
     */
    constructor(flag: Boolean, view: View, config: ViewConfig) : this(view, config, flag, 4)

    override fun run() {
        // Assigned only in the low-light branch.
        var z: Int
        when (kind) {
            0 -> {
                val camera = target as CameraSession
                val eager = flag
                val complete = payload as ResultCallback?
                val obj = camera.camera
                // Drops the previously stored update runnable before a new one may be stored in
                // its place.
                obj.forgetFrameTimestamp(camera.updateRunnable)
                // Recorded even when the camera is closed, so the pending flag reflects the latest
                // request despite the early return below.
                camera.updatePending = eager
                if (!camera.opened) {
                    // A null callback makes the inactive case silent.
                    if (complete != null) Utils.failWithMessage("Camera is not active.", complete)
                    return
                }
                // The timestamp is taken before posting and handed to the action together with the
                // callback.
                val now = obj.timestamp()
                val callback = ScheduledAction(camera, now, complete)
                camera.updateRunnable = callback
                obj.post(callback)
            }
            1 -> {
                val cfg = target as LowLightSession
                val complete = payload as ResultCallback?
                val eager = flag
                // The HDR check runs while holding the lock on targetFrameRate; when HDR is on,
                // the range is re-requested with -1 and the caller gets an error without the
                // low-light state being touched.
                synchronized(cfg.targetFrameRate) {
                    if (java.lang.Boolean.TRUE == cfg.hdrModeEnabled) {
                        cfg.requestFrameRateRange(cfg.expectedFrameRateRange, -1)
                        if (complete != null) complete.onError(IllegalStateException("Low-light boost is disabled when expected frame rate range exceeds 30 or HDR 10-bit is on."))
                        return
                    }
                }
                // When inactive, the frame range is still reset with -1 before failing.
                val isActive = cfg.activeState
                if (!isActive) {
                    cfg.requestFrameRateRange(cfg.expectedFrameRateRange, -1)
                    if (complete != null) Utils.failWithMessage("Camera is not active.", complete)
                    return
                }
                cfg.lowLightEnabled = eager
                cfg.cameraController.setLowLight(eager)
                // Enabling passes 0 and disabling passes -1, so flag true gives
                // requestFrameRateRange(range, 0).
                z = if (java.lang.Boolean.FALSE == eager) -1 else 0
                cfg.requestFrameRateRange(cfg.expectedFrameRateRange, z)
                // A completion left over from an earlier request is failed before being replaced,
                // so that earlier caller gets an error instead of being dropped.
                val onError = cfg.lowLightCompletion
                if (onError != null) Utils.failWithMessage("There is a new enableLowLightBoost being set", onError)
                cfg.lowLightCompletion = complete
            }
            2 -> {
                val analyticsHolder = target as AnalyticsHolder
                val eager = flag
                val cancellableTaskSource = payload as CancellableTaskSource
                // Any exception from reading or configuring analytics ends up on the task source
                // instead of escaping run.
                try {
                    val analytics = analyticsHolder.analytics
                    analytics.setAnalyticsCollectionEnabled(eager)
                    cancellableTaskSource.setResult(null)
                } catch (e: Exception) {
                    cancellableTaskSource.setException(e)
                }
            }
            3 -> {
                val manager = target as Context
                val cfg = payload as CancellableTaskSource
                // Every return@l1 falls through to the completion at the end, while exceptions
                // complete the source first and are then rethrown, so the source is completed on
                // each path.
                run l1@ {
                    val notificationManager: NotificationManager
                    try {
                        // Only the app's own process may configure the notification delegate.
                        if (Binder.getCallingUid() != manager.getApplicationInfo().uid) {
                            Log.e("FirebaseMessaging", "error configuring notification delegate for package " + manager.getPackageName())
                            return@l1
                        }
                        // The preference is written before the notification manager is fetched, so
                        // it stays set even if a later delegate call fails.
                        val editor = NotificationPrefs.of(manager).edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        notificationManager = manager.getSystemService(NotificationManager::class.java)
                    } catch (e: Throwable) {
                        cfg.complete(null)
                        throw e
                    }
                    val eager = flag
                    try {
                        // True takes the first delegate call and skips the check; false acts only
                        // when the current delegate equals the fixed package name.
                        if (eager) {
                            f1_2.o(notificationManager)
                            return@l1
                        }
                        if ("com.google.android.gms" == notificationManager.getNotificationDelegate()) {
                            f1_2.y(notificationManager)
                        }
                    } catch (e: Throwable) {
                        cfg.complete(null)
                        throw e
                    }
                }
                cfg.complete(null)
            }
            4 -> {
                val eager = flag
                val bundle = target as View
                val bundle2 = payload as ViewConfig
                // True animates in using the config's flags and style; false animates out using
                // only the style.
                if (eager) {
                    ViewAnimator.DEFAULT.animateIn(bundle, bundle2.flags, bundle2.style)
                } else {
                    ViewAnimator.DEFAULT.animateOut(bundle, bundle2.style)
                }
            }
            else -> {
                // Reached for kind 5 and above and for negative kinds.
                val wrapperController = target as WrapperController
                val subscription = payload as Subscription
                val eager = flag
                // Setting the same value again is a no-op and notifies nobody.
                if (subscription.enabled.get() != eager) {
                    subscription.enabled.set(eager)
                    // The listener hears the change only when this subscription is the
                    // controller's current one and the controller is not closed; otherwise the
                    // flag changes silently.
                    if (wrapperController.current === subscription && !wrapperController.closed) {
                        val listener = wrapperController.listener
                        if (listener != null) {
                            listener.onStateChanged(eager)
                        }
                    }
                }
            }
        }
    }
}
