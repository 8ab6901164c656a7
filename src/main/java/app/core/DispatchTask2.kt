/*
 * Bundles three untyped arguments and an integer kind into one Runnable; run() casts the arguments
 * to the types that kind expects and does that kind's job. The jobs include camera callback
 * registration and focus/metering setup, plugin calls that end by completing or failing a
 * TaskCompletion, HTTP callback delivery, metric sending, GNSS event forwarding, WebView callback
 * forwarding and player error reporting. Whoever creates the task must pair each kind with
 * arguments of the matching types, because a mismatch shows up only as a ClassCastException when
 * the task runs. Any kind value without its own branch falls through to the EntryProcessor branch.
 */
package app.core

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.view.Surface
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.U_2

import com.google.common.collect.E1_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.session.SessionManager

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry

import java.io.IOException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import analytics.AnalyticsPlugin
import appcore.CoreApp
import camera.ErrorEvent
import camera.FocusMeteringAction
import camera.Logger
import camera.ScreenFlashListener
import camera.StateObservable
import camera.StateObserver
import camerasession.StateCallbackAdapter
import camerasession.StateCallbackCompat
import completer.Completer
import config.ConfigClient
import config.ConfigUpdateListener
import config.SignalsBuilder
import configstore.ConfigContainer
import coreplugin.AppInfoBuilder
import coreplugin.CorePlugin
import crash.CrashPlugin
import crash.ResultMap
import crashcore.CrashReporter
import dispatch.DispatchGate
import dispatch.EntryContext
import dispatch.EntryProcessor
import events.EventTarget
import futures.SettableTask
import http.ExecutorCall
import http.HttpResponse
import http.ResponseCallback
import location.GnssMeasurementsTransport
import location.GnssStatusCompat
import location.GnssStatusTransport
import metrics.AppState
import metrics.GaugeMetric
import metrics.MetricRecord
import metrics.NetworkMetric
import metrics.TraceMetric
import monitor.RequestMonitor
import perf.PerfSessionData
import pigeon.ReplyCallback
import player.MediaSourceList
import player.PlayerCore
import plugin.TaskCompletion
import plugin.TaskUtils
import session.ObservedItem
import session.ResultDispatch
import session.SessionCallback
import source.MediaPeriodKey
import transport.MetricSender
import webview.WebViewClientHost

/**
 * owner, input and extra mean different things in each branch, and kind chooses the branch; the
 * fields are public and read only by run().
 */
class DispatchTask2(
   @JvmField val owner: Any?,
   @JvmField val input: Any?,
   @JvmField val extra: Any?,
   @JvmField val kind: Int
) : Runnable {
   @Suppress("UNCHECKED_CAST")
   override fun run() {
      when (kind) {
         // Registers a session callback with its executor. Adding a callback that is already
         // present keeps one entry in the set, and the map put replaces its executor.
         0 -> {
            val registry = (owner as CameraControl).callbackRegistry
            val callbacks = registry.callbacks as HashSet<SessionCallback?>
            val callback = extra as SessionCallback?
            callbacks.add(callback)
            (registry.executors as ArrayMap<SessionCallback?, Executor?>).put(callback, input as Executor?)
         }
         1 -> {
            val task = owner as ScreenFlashTask
            Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
            val now = System.currentTimeMillis()
            // The deadline is three seconds after now: with now = 10,000 ms, show() gets 13,000.
            val expirationTimeMillis = TimeUnit.SECONDS.toMillis(3L) + now
            val listener = (input as AtomicReference<*>).get() as ScreenFlashListener?
            task.screenFlash.show(expirationTimeMillis, listener)
            (extra as Completer).set(null)
         }
         2 -> {
            val control = owner as FocusMeteringControl
            val completer = input as Completer
            val action = extra as FocusMeteringAction
            // An inactive camera fails the completer at once, and no listener or timer is touched.
            if (!control.isActive) {
               Utils.failWithMessage("Camera is not active.", completer)
            } else {
               val cropRegion = control.cameraControl.cropControl.cropSource.getCropRegion()
               // Uses the preview aspect ratio when one is known. Otherwise it builds the ratio
               // from the crop region, so a 4000x3000 region gives 4000/3000.
               val aspectRatio = if (control.previewAspectRatio != null) {
                  control.previewAspectRatio
               } else {
                  val sensorRect = control.cameraControl.cropControl.cropSource.getCropRegion()
                  Rational(sensorRect.width(), sensorRect.height())
               }

               val afPoints = action.getAfPoints()
               val maxAfRegions: Int? = control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
               // A camera that reports no region limit is treated as supporting 0 regions.
               val afRectangles = control.toMeteringRectangles(afPoints, maxAfRegions ?: 0, aspectRatio, cropRegion, 1)
               val aePoints = action.getAePoints()
               val maxAeRegions: Int? = control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
               val aeRectangles = control.toMeteringRectangles(aePoints, maxAeRegions ?: 0, aspectRatio, cropRegion, 2)
               val awbPoints = action.getAwbPoints()
               val maxAwbRegions: Int? = control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB)
               val awbRectangles = control.toMeteringRectangles(awbPoints, maxAwbRegions ?: 0, aspectRatio, cropRegion, 4)
               // The action is rejected only when no AF, AE or AWB point survives the conversion.
               if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                  completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
               } else {
                  // A new request overrides any request still running. The old focus and cancel
                  // completers are failed with a message, and their listeners and the pending
                  // auto-cancel are removed before the new request is stored.
                  control.cameraControl.removeResultListener(control.focusListener)
                  val focusCompleter = control.focusCompleter
                  if (focusCompleter != null) {
                     Utils.failWithMessage("Cancelled by another startFocusAndMetering()", focusCompleter)
                     control.focusCompleter = null
                  }

                  control.cameraControl.removeResultListener(control.cancelListener)
                  val cancelCompleter = control.cancelCompleter
                  if (cancelCompleter != null) {
                     Utils.failWithMessage("Cancelled by another startFocusAndMetering()", cancelCompleter)
                     control.cancelCompleter = null
                  }

                  val pendingAutoCancel = control.autoCancelHandle
                  if (pendingAutoCancel != null) {
                     pendingAutoCancel.cancel(true)
                     control.autoCancelHandle = null
                  }

                  control.focusCompleter = completer
                  val emptyRectangles = FocusMeteringControl.EMPTY_RECTANGLES
                  // The shared empty array is used only as the element type for toArray; each list
                  // gets its own array.
                  val afRects = afRectangles.toArray(emptyRectangles)
                  val aeRects = aeRectangles.toArray(emptyRectangles)
                  val awbRects = awbRectangles.toArray(emptyRectangles)
                  val previousListener = control.focusListener
                  val cameraControl = control.cameraControl
                  cameraControl.removeResultListener(previousListener)
                  val autoCancelHandle = control.autoCancelHandle
                  if (autoCancelHandle != null) {
                     autoCancelHandle.cancel(true)
                     control.autoCancelHandle = null
                  }

                  val focusTimeoutHandle = control.focusTimeoutHandle
                  if (focusTimeoutHandle != null) {
                     focusTimeoutHandle.cancel(true)
                     control.focusTimeoutHandle = null
                  }

                  control.afRects = afRects
                  control.aeRects = aeRects
                  control.awbRects = awbRects
                  val sessionUpdateId: Long
                  // With AF regions, focus is marked as running and not yet complete, and AF is
                  // triggered after the session update. Without them, focus counts as already
                  // complete, so only AE/AWB regions are applied.
                  if (afRects.size > 0) {
                     control.isAfRunning = true
                     control.isFocusCompleted = false
                     control.isFocusSuccessful = false
                     sessionUpdateId = cameraControl.updateSession()
                     control.triggerAf(true)
                  } else {
                     control.isAfRunning = false
                     control.isFocusCompleted = true
                     control.isFocusSuccessful = false
                     sessionUpdateId = cameraControl.updateSession()
                  }

                  control.currentAfState = 0
                  val isAutoFocusMode = cameraControl.getSupportedAfMode(1) == 1
                  // The listener gets the id returned by the session update, together with whether
                  // the camera reports the queried AF mode as supported.
                  val focusListener = FocusResultListener(control, isAutoFocusMode, sessionUpdateId)
                  control.focusListener = focusListener
                  cameraControl.addResultListener(focusListener)
                  // Each request gets the next timeout id, so 4 becomes 5. The scheduled tasks
                  // carry this id, which lets them be told apart from timers of earlier requests.
                  val timeoutId = control.focusTimeoutId + 1L
                  control.focusTimeoutId = timeoutId
                  val timeoutTask = FocusTimeoutTask(1, timeoutId, control)
                  val unit = TimeUnit.MILLISECONDS
                  val scheduler = control.scheduler
                  // The focus timeout fires after 5000 ms. The auto-cancel uses the action's own
                  // duration, in the same milliseconds unit.
                  control.focusTimeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit)
                  if (action.isAutoCancelEnabled()) {
                     control.autoCancelHandle = scheduler.schedule(FocusTimeoutTask(2, timeoutId, control), action.getAutoCancelDuration(), unit)
                  }
               }
            }
         }
         3 -> StateCallbackCompat.onSurfacePrepared((owner as StateCallbackAdapter).callback, input as CameraCaptureSession?, extra as Surface?)
         4 -> {
            val plugin = owner as AnalyticsPlugin
            val value = input as String?
            val completion = extra as TaskCompletion
            // Any exception from the analytics call fails the completion instead of escaping
            // run().
            try {
               plugin.analytics.i(value)
               completion.complete(null)
            } catch (e: Exception) {
               completion.fail(e)
            }
         }
         // Builds the app's info message from its name, options, data-collection flag and plugin
         // constants. An exception at any step fails the completion, and nothing is partly
         // completed.
         5 -> {
            val app = input as CoreApp
            val completion = extra as TaskCompletion
            try {
               val builder = AppInfoBuilder()
               builder.setName(app.getName())
               builder.setOptions(CorePlugin.toOptionsMessage(app.getOptions()))
               builder.setDataCollectionEnabled(app.isDataCollectionDefaultEnabled())
               builder.setPluginConstants(TaskUtils.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)))
               completion.complete(builder.build())
            } catch (e: Exception) {
               completion.fail(e)
            }
         }
         6 -> {
            val monitor = owner as RequestMonitor
            // Logs which listener finished before removing its future from the monitor's pending
            // set.
            Log.d("RequestMonitor", "RequestListener " + (input as RequestListener?) + " done " + monitor)
            monitor.pendingRequests.remove(extra as ListenableFuture<*>?)
         }
         7 -> SessionManager.b(owner as SessionManager?, input as Context?, extra as PerfSessionData?)
         8 -> {
            val completion = input as TaskCompletion
            val app = extra as CoreApp
            val plugin = owner as CrashPlugin
            try {
               val result: MutableMap<String, Any?> = ResultMap(3)
               // Only the app named "[DEFAULT]" gets the collection flag; for any other app the
               // completion receives an empty map.
               if (app.getName() == "[DEFAULT]") {
                  result.put("isCrashlyticsCollectionEnabled", CrashPlugin.readCollectionEnabled(plugin, CoreApp.getInstance()))
               }
               completion.complete(result)
            } catch (e: Exception) {
               completion.fail(e)
            }
         }
         9 -> {
            val arguments = input as Map<*, *>
            val completion = extra as TaskCompletion
            val plugin = owner as CrashPlugin
            try {
               // A missing "enabled" argument throws from requireNonNull and a non-Boolean value
               // throws from the cast. Both are caught below and fail the completion.
               val enabled = Objects.requireNonNull(arguments["enabled"]) as Boolean
               CrashReporter.getInstance().setCollectionEnabled(enabled)
               val result: MutableMap<String, Any?> = ResultMap(2)
               result.put("isCrashlyticsCollectionEnabled", CrashPlugin.readCollectionEnabled(plugin, CoreApp.getInstance()))
               completion.complete(result)
            } catch (e: Exception) {
               completion.fail(e)
            }
         }
         10 -> {
            val call = (owner as CallHolder).call as ExecutorCall
            // A call that was canceled reports failure with IOException("Canceled") instead of
            // delivering the response.
            val canceled = call.delegate.isCanceled()
            val callback = input as ResponseCallback
            if (canceled) {
               callback.onFailure(call, IOException("Canceled"))
            } else {
               callback.onResponse(call, extra as HttpResponse?)
            }
         }
         11 -> {
            // Passes the stored throwable straight to the callback's failure path, whatever the
            // cancellation state.
            val call = (owner as CallHolder).call as ExecutorCall
            (input as ResponseCallback).onFailure(call, extra as Throwable?)
         }
         // Kinds 12, 13 and 14 differ only in which metric field is set on a fresh record builder
         // before sending it with the app state.
         12 -> (owner as MetricSender).send(MetricRecord.newBuilder().setTraceMetric(input as TraceMetric?), extra as AppState?)
         13 -> (owner as MetricSender).send(MetricRecord.newBuilder().setNetworkMetric(input as NetworkMetric?), extra as AppState?)
         14 -> (owner as MetricSender).send(MetricRecord.newBuilder().setGaugeMetric(input as GaugeMetric?), extra as AppState?)
         15 -> {
            val values = owner as Map<*, *>
            val client = input as ConfigClient
            val completion = extra as TaskCompletion
            try {
               val builder = SignalsBuilder()
               // Maps each value by its runtime type. Strings, Longs and Doubles pass through, an
               // Int such as 7 is widened to 7L, and null is stored as a null string. A value of
               // any other type, for example a Boolean, is skipped without error.
               for (entry in values.entries) {
                  val key = entry.key as String?
                  val value = entry.value
                  if (value is String) {
                     builder.putString(key, value)
                     continue
                  }
                  if (value is Long) {
                     builder.putLong(key, value)
                     continue
                  }
                  if (value is Int) {
                     builder.putLong(key, value.toLong())
                     continue
                  }
                  if (value is Double) {
                     builder.putDouble(key, value)
                     continue
                  }
                  if (value == null) {
                     builder.putString(key, null)
                  }
               }
               // The completion is completed only after the value TaskUtils.await returns for
               // setSignals, and any exception fails it instead.
               TaskUtils.await(client.setSignals(builder.build()))
               completion.complete(null)
            } catch (e: Exception) {
               completion.fail(e)
            }
         }
         // Adds the observer with the executor it should be notified on.
         16 -> (owner as StateObservable).addObserver(input as Executor?, extra as StateObserver?)
         17 -> {
            val transport = owner as GnssMeasurementsTransport
            val executor = input as Executor?
            val event = extra as GnssMeasurementsEvent?
            // Events are only delivered while this executor is still the registered one.
            if (transport.executor === executor) {
               transport.callback.onGnssMeasurementsReceived(event)
            }
         }
         18 -> {
            // Same identity check as the measurements branch: if another executor has replaced
            // this one, the status is dropped. The raw status is wrapped with GnssStatusCompat
            // before it reaches the callback.
            val transport = owner as GnssStatusTransport
            val executor = input as Executor?
            val status = extra as GnssStatus?
            if (transport.executor === executor) {
               transport.callback.onStatusChanged(GnssStatusCompat.wrap(status))
            }
         }
         19 -> (owner as ConfigUpdateListener).accept(input as String?, extra as ConfigContainer?)
         20 -> {
            // A non-null error takes precedence, and then the result list in extra is ignored.
            val error = owner as ErrorEvent?
            val dispatch = input as ResultDispatch
            if (error != null) {
               dispatch.listener.onError(error)
            } else {
               dispatch.listener.onResult(extra as List<Any?>?)
            }
         }
         21 -> {
            val items = owner as ArrayList<*>
            val observer = input as U_2?
            val key = extra as String?
            try {
               // Only the first item whose key equals the given key is used. If there is no match
               // or the item has no data, nothing happens, and an IllegalArgumentException from
               // the call is swallowed.
               val found = items.firstOrNull { (it as ObservedItem).getKey() == key } as ObservedItem?
               found?.getData()?.m(observer)
            } catch (e: IllegalArgumentException) {
               // ignored
            }
         }
         22 -> {
            // Each forwarded WebView event gets a fresh ReplyCallback, built the same way in both
            // branches.
            val reply = ReplyCallback(6)
            val client = owner as WebViewClientHost.ClientImpl
            client.api.onReceivedClientCertRequest(client, input as WebView?, extra as ClientCertRequest?, reply)
         }
         23 -> {
            val reply = ReplyCallback(6)
            val client = owner as WebViewClientHost.ClientImpl
            client.api.requestLoading(client, input as WebView?, extra as WebResourceRequest?, reply)
         }
         24 -> {
            val future = owner as SettableTask
            val task = input as Runnable
            val value = extra
            try {
               // A task that is already cancelled neither runs nor sets a value. A Throwable from
               // the task, including an Error, is stored as the task's exception.
               if (!future.isCancelled()) {
                  task.run()
                  future.set(value)
               }
            } catch (e: Throwable) {
               future.setException(e)
            }
         }
         // Hands the player's analytics the value taken from input together with the period key.
         25 -> (owner as PlayerCore).analytics.onQueueUpdated((input as E1_2).e(), extra as MediaPeriodKey?)
         26 -> {
            val collector = ((owner as EventTarget).source as MediaSourceList).eventCollector
            val pair = input as Pair<*, *>
            // The pair's first element is passed as the Int argument and its second as the
            // MediaPeriodKey, with the exception from extra.
            collector.onEventError(pair.first as Int?, pair.second as MediaPeriodKey?, extra as Exception?)
         }
         // Runs exactly one of the two runnables: input when the gate is active, extra otherwise.
         27 -> if ((owner as DispatchGate).active) {
            (input as Runnable).run()
         } else {
            (extra as Runnable).run()
         }
         else -> (owner as EntryProcessor).process(input as EntryContext?, extra as Map.Entry<Any?, Any?>?)
      }
   }
}
